/*
 * Empty Activity subclass; it inherits all of Android's Activity behavior unchanged.
 */
package com.heyzap.common.banner;

import android.app.Activity;

public class BannerActivity extends Activity {

}
