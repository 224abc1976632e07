/*
 * Drives the app under Robolectric with no device. The single test finds the launcher activity,
 * opens it, prints what the screen shows, then replays the comma-separated taps from the "taps"
 * system property, settling and printing after each one. The screens list works as a back stack of
 * activity controllers, and its last entry is the current screen: open pushes an entry or moves
 * one to the top, and settle removes finished ones. Fields kept between taps (the pending result,
 * the last permission request, the last dialog, the toast count, the write-settings flag) let
 * later taps such as "pick", "grant" and "yes" act on what an earlier tap caused, so those taps
 * depend on settle having recorded it.
 */
package com.elvano.ltsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.device.ContactsProvider;
import standin.device.MediaStoreProvider;

/**
 * The start: does the host's part (Android's, here Robolectric's) and no more. It starts the
 * launcher screen, prints what it shows, then performs the taps given in -Dtaps, in order, and
 * prints what shows after each. Run: mvn -q test -Dtest=StartApp -Dtaps="open 3,tap setRingtone"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Back stack of open screens. The last element is the one taps act on and print reads, so open
     * must have run once before screen() is called.
     */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Last intent the current screen started for a result. "pick" answers it, so "pick" needs an
     * earlier tap that started one.
     */
    ShadowActivity.IntentForResult pendingResult;
    ShadowActivity.PermissionsRequest permissionsSeen;
    /**
     * Reflects only the last intent drained by settle: it is true when that intent asked for the
     * manage-write-settings screen.
     */
    boolean writeSettingsAsked;
    AlertDialog dialogSeen;
    /**
     * Number of toasts already printed, so settle prints a toast only when the shown count has
     * grown.
     */
    int toastsSeen;

    /** The device: its contacts, media playback, and the user's write-settings choice. */
    static void host() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Every media data source reports a 200 ms duration and no preparation delay, so playback
        // can be prepared from any source.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The user's switch on the app's "modify system settings" screen. */
    static void allowWriteSettings(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        // allowed maps to MODE_ALLOWED and not allowed to MODE_ERRORED, for this app's own uid and
        // package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, app.getApplicationInfo().uid, app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    Activity screen() {
        // The current screen is the top of the stack.
        return screens.get(screens.size() - 1).get();
    }

    @Test
    public void start() {
        host();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent; with none, get(0) throws.
        open(app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name, launch);
        print();
        String taps = System.getProperty("taps", "");
        // Example: "open 3,tap setRingtone" runs "open 3" and then "tap setRingtone". The default
        // "" splits to one empty entry, which is skipped, so only the first print happens.
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + tap.trim());
            // Splits at the first space only: "tap setRingtone" becomes ["tap", "setRingtone"].
            perform(tap.trim().split(" ", 2));
            settle();
        }
    }

    void perform(String[] tap) {
        Activity screen = screen();
        // Taps without an argument, such as "back", get an empty string.
        String arg = tap.length > 1 ? tap[1].trim() : "";
        switch (tap[0]) {
            case "play": {
                ListView list = screen.findViewById(R.id.soundList);
                // Taps number rows from 1, so "play 3" clicks position 2. The row view is built
                // fresh and passed as the clicked view, with the position also used as the id.
                int row = Integer.parseInt(arg) - 1;
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                break;
            }
            case "open": {
                ListView list = screen.findViewById(R.id.soundList);
                // "open" clicks the transfer button inside the row, not the row itself.
                list.getAdapter().getView(Integer.parseInt(arg) - 1, null, list).findViewById(R.id.transferbutton).performClick();
                break;
            }
            case "tap":
                // Looks up the id by its resource name in this package, e.g. "setRingtone" for
                // R.id.setRingtone.
                screen.findViewById(screen.getResources().getIdentifier(arg, "id", screen.getPackageName())).performClick();
                break;
            case "yes":
            case "no":
                // Acts on the last dialog settle printed.
                dialogSeen.getButton(tap[0].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
                break;
            case "grant":
                // One "grant" answers both the write-settings screen and a runtime permission
                // request, whichever of them was recorded.
                if (writeSettingsAsked) {
                    allowWriteSettings(true);
                }
                if (permissionsSeen != null) {
                    String[] permissions = permissionsSeen.requestedPermissions;
                    shadowOf(screen.getApplication()).grantPermissions(permissions);
                    // A new int array is all zeros, which is PERMISSION_GRANTED, so every
                    // requested permission is reported as granted.
                    int[] results = new int[permissions.length];
                    screen.onRequestPermissionsResult(permissionsSeen.requestCode, permissions, results);
                }
                break;
            case "pick":
                // Returns the chosen contact as a URI: "pick 5" gives the Contacts content URI
                // with "/5" appended.
                shadowOf(screen).receiveResult(pendingResult.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, arg)));
                break;
            case "back":
                screen.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown tap: " + tap[0]);
        }
    }

    /** Runs what the tap queued, then prints what shows; follows intents as Android would. */
    void settle() {
        // Runs the main-looper work the tap posted, so the intents, toasts and dialogs it queued
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = screen();
        ShadowActivity shadow = shadowOf(screen);
        // Kept for a later "pick"; left unchanged when the screen has no pending for-result start.
        if (shadow.peekNextStartedActivityForResult() != null) {
            pendingResult = shadow.peekNextStartedActivityForResult();
        }
        boolean opened = false;
        // Drains started intents in order. Permission-request intents are not printed as intents;
        // they are reported from getLastRequestedPermission below.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                System.out.println("intent: " + describe(started));
            }
            writeSettingsAsked = Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(started.getAction());
            // Only intents aimed at this app's own components open a screen. Intents for outside
            // screens are printed and nothing more.
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(screen.getPackageName())) {
                open(started.getComponent().getClassName(), started);
                opened = true;
            }
        }
        // Looks up the controller of the screen that was current before any new screen opened.
        ActivityController<? extends Activity> done = controllerOf(screen);
        if (screen.isFinishing() && done != null) {
            screens.remove(done);
            // A finishing screen leaves the stack and is torn down. The screen below is restarted
            // only when this tap opened nothing new on top.
            done.pause().stop().destroy();
            if (!opened) {
                screens.get(screens.size() - 1).restart().resume();
            }
        }
        print();
        // ShadowToast counts every toast shown in the test. Comparing with toastsSeen prints just
        // the latest one, once, even if several were shown.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The identity check prints each dialog once. A dialog that is no longer showing by now is
        // skipped.
        if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
            dialogSeen = dialog;
            System.out.println("dialog: " + shadowOf(dialog).getMessage() + " ["
                    + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " / "
                    + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
        // Calls screen() again because an intent above may have changed the top screen.
        ShadowActivity.PermissionsRequest request = shadowOf(screen()).getLastRequestedPermission();
        if (request != null && request != permissionsSeen) {
            permissionsSeen = request;
            System.out.println("permission request: " + String.join(", ", request.requestedPermissions));
        }
    }

    /**
     * Identity search; returns null when no controller holds the activity.
     */
    ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        return null;
    }

    /** Opens the screen, or brings the one already open to the front. */
    @SuppressWarnings("unchecked")
    void open(String className, Intent intent) {
        // An open, unfinished instance of the class is moved to the top and gets the intent
        // through newIntent, instead of a second instance being built.
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get().getClass().getName().equals(className) && !controller.get().isFinishing()) {
                screens.remove(controller);
                screens.add(controller);
                controller.newIntent(intent).restart().resume();
                // Returning right after changing the list keeps the for-each loop from going on
                // over a modified list.
                return;
            }
        }
        // Pauses and stops the old top unless it is finishing, since settle tears finishing
        // screens down itself.
        if (!screens.isEmpty() && !screen().isFinishing()) {
            screens.get(screens.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            // setup() takes the new activity through create, start, resume and visible.
            screens.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Runs work posted during creation before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A screen without soundList prints its visible texts on one line. A list screen prints one
     * line per row, marked [stop] when the row icon came from the stopbutton drawable and [play]
     * otherwise.
     */
    void print() {
        Activity screen = screen();
        StringBuilder line = new StringBuilder("screen: " + screen.getClass().getSimpleName());
        ListView list = screen.findViewById(R.id.soundList);
        if (list == null) {
            printTexts(screen.getWindow().getDecorView(), line);
        }
        System.out.println(line);
        if (list != null) {
            // Each row is rebuilt through the adapter, so its state is read from the data and not
            // from on-screen recycled views.
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                View view = list.getAdapter().getView(row, null, list);
                ImageView icon = view.findViewById(R.id.imageView1);
                boolean stop = shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.stopbutton;
                System.out.println((row + 1) + ". " + ((TextView) view.findViewById(R.id.ringText)).getText() + (stop ? " [stop]" : " [play]"));
            }
        }
    }

    void printTexts(View view, StringBuilder line) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The first branch that matches wins. An empty TextView adds nothing, but its children are
        // still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            line.append(" | [").append(view.getContentDescription()).append("]");
        } else if (view.getId() == R.id.adspaceMenu) {
            line.append(" | [ad space]");
        } else if (view instanceof AdView && view.getBackground() != null) {
            line.append(" | [banner]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }

    /**
     * Builds the action, short class name, data, type and extras as key=value. An Intent extra is
     * described the same way inside parentheses, and a null action prints as "null".
     */
    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getComponent() != null) {
            text.append(" ").append(intent.getComponent().getShortClassName());
        }
        if (intent.getData() != null) {
            text.append(" ").append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(" ").append(key).append("=").append(value instanceof Intent ? "(" + describe((Intent) value) + ")" : value);
            }
        }
        return text.toString();
    }
}
