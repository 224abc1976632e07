/*
 * Declares an Android Activity subclass that adds no behavior of its own.
 */
package com.heyzap.house.handler;

import android.app.Activity;

public class HandlerActivity extends Activity {
	
}
