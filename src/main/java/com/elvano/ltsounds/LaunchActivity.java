/*
 * Declares an activity with no members of its own beyond what Activity provides.
 */
package com.elvano.ltsounds;

import android.app.Activity;

public class LaunchActivity extends Activity {
}
