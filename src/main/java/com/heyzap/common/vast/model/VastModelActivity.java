/*
 * Declares an Android Activity subclass that adds no behavior of its own.
 */
package com.heyzap.common.vast.model;

import android.app.Activity;

public class VastModelActivity extends Activity {

}
