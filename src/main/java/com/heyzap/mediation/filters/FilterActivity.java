/*
 * An Android Activity subclass that adds nothing to Activity.
 */
package com.heyzap.mediation.filters;

import android.app.Activity;

public class FilterActivity extends Activity {
}
