/*
 * An Activity subclass that adds nothing, so every lifecycle method keeps the default Activity
 * behaviour.
 */
package com.heyzap.sdk.integrations.mopub;

import android.app.Activity;

public class EmptyActivity extends Activity {}
