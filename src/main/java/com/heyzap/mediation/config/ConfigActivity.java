/*
 * An Android Activity subclass that adds nothing to Activity.
 */
package com.heyzap.mediation.config;

import android.app.Activity;

public class ConfigActivity extends Activity {
}
