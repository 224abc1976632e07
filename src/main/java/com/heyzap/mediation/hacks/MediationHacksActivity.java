/*
 * An Activity subclass with no body, so it behaves exactly like Activity.
 */
package com.heyzap.mediation.hacks;

import android.app.Activity;

public class MediationHacksActivity extends Activity {

}
