/*
 * Empty Activity subclass that adds nothing to Android's Activity behavior.
 */
package com.heyzap.common.io;

import android.app.Activity;

public class IoActivity extends Activity {

}
