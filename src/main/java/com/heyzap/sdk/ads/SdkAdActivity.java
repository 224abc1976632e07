package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Declares no members of its own, so it behaves exactly as a plain Activity.
 */
public class SdkAdActivity extends Activity {
}
