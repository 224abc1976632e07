/*
 * Another Activity subclass with no body; every lifecycle callback falls through to Activity.
 */
package com.heyzap.mediation.handler;

import android.app.Activity;

public class MediationHandlerActivity extends Activity {

}
