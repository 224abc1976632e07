/*
 * Declares an Activity subclass with no members, so all of its behavior comes from
 * android.app.Activity.
 */
package com.heyzap.mediation.abstr;

import android.app.Activity;

public class PlaceholderActivity
    extends Activity {
}
