/*
 * Bare Activity subclass that adds nothing to Activity's defaults.
 */
package com.heyzap.internal;

import android.app.Activity;

public class PlaceholderActivity extends Activity {
}
