package com.heyzap.http;

import android.app.Activity;

/**
 * Empty subclass of Activity; it adds no state or behaviour of its own.
 */
public class HttpActivity extends Activity {
	
}
