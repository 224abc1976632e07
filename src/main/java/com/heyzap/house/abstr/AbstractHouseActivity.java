/*
 * Declares an Android Activity subclass that adds no behavior of its own.
 */
package com.heyzap.house.abstr;

import android.app.Activity;

public class AbstractHouseActivity extends Activity {
	
}
