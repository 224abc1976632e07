/*
 * Declares an Android Activity subclass that adds no behavior of its own.
 */
package com.heyzap.house;

import android.app.Activity;

public class HouseActivity extends Activity {
	
}
