/*
 * Drives the sound app under Robolectric as a user would. Each test starts on the list screen,
 * taps rows to preview sounds, opens the menu screen through a row's image, and checks the storage
 * copies, media rows, system settings, toasts, dialogs, permission requests, started intents and
 * ads that follow. Helpers build rows from the adapter, read a row's icon, and drain the main
 * looper so posted work runs before assertions.
 */
package com.elvano.ltsounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.MediaStoreProvider;

/** The app's jobs, run from the launcher screen as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class SoundJobsTest {
    Context app;
    CentralActivity central;
    ListView list;

    @Before
    public void startApp() {
        // Runs before the activity is built, so what it sets up is in place when
        // CentralActivity.onCreate runs.
        StartApp.host();
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the list and its adapter
        // exist when the tests look them up.
        central = Robolectric.buildActivity(CentralActivity.class).setup().get();
        list = central.findViewById(R.id.soundList);
    }

    /**
     * Builds a fresh row with no recycled view, so it reflects the adapter's state at call time,
     * such as after notifyDataSetChanged in the click handler.
     */
    View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the drawable resource the row's play/stop image was created from; the tests compare
     * it with playbutton and stopbutton.
     */
    int icon(int position) {
        return shadowOf(((ImageView) row(position).findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Goes through the list's item click path, so CentralActivity's OnItemClickListener receives
     * the position; the id passed is also the position.
     */
    void play(int position) {
        list.performItemClick(row(position), position, position);
    }

    /** Taps the row's image and opens the menu screen with the intent it sends. */
    ActivityController<MenuActivity> open(int position) {
        // Clicking the image, not the row, opens the menu; getNextStartedActivity then takes the
        // intent the list screen started.
        row(position).findViewById(R.id.transferbutton).performClick();
        Intent intent = shadowOf(central).getNextStartedActivity();
        return Robolectric.buildActivity(MenuActivity.class, intent).setup();
    }

    void idle() {
        // Runs tasks posted to the main looper, such as work queued by a click, before the test
        // checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static byte[] bytes(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void browseListsEverySoundWithNameImageAndPlayIcon() {
        String[] names = app.getResources().getStringArray(R.array.sounds);
        // 35 is the expected length of the sounds array; the loop checks each row against that
        // array by position.
        assertEquals(35, list.getAdapter().getCount());
        for (int position = 0; position < 35; position++) {
            View row = row(position);
            assertEquals(names[position], ((TextView) row.findViewById(R.id.ringText)).getText().toString());
            assertEquals(R.drawable.item, shadowOf(((ImageView) row.findViewById(R.id.transferbutton)).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.playbutton, icon(position));
        }
    }

    @Test
    public void previewPlaysStopsSwitchesAndEnds() {
        // The asserted resources show row 2 playing position3 and row 6 playing position7, each
        // one higher than the row.
        play(2);
        assertTrue(CentralActivity.playing);
        assertTrue(CentralActivity.player.isPlaying());
        assertEquals(R.drawable.stopbutton, icon(2));
        assertEquals(R.drawable.playbutton, icon(1));
        assertEquals(R.raw.position3, shadowOf(CentralActivity.player).getSourceResId());

        // Tapping the playing row again counts as the same row, so the handler stops the preview
        // and starts nothing.
        play(2);
        assertFalse(CentralActivity.playing);
        assertEquals(R.drawable.playbutton, icon(2));

        // Tapping row 6 while row 4 plays stops 4 first and then starts 6, so only row 6 shows the
        // stop icon.
        play(4);
        play(6);
        assertEquals(R.drawable.playbutton, icon(4));
        assertEquals(R.drawable.stopbutton, icon(6));
        assertEquals(R.raw.position7, shadowOf(CentralActivity.player).getSourceResId());

        // Advancing the main looper 300 ms lets the preview reach its end; its completion listener
        // clears playing and refreshes the icons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(CentralActivity.playing);
        assertEquals(R.drawable.playbutton, icon(6));
    }

    @Test
    public void openingASoundStopsThePreviewAndBackReturnsToTheList() {
        // Opening the menu while a preview plays must stop it: afterwards playing is false and row
        // 1 shows the play icon again.
        play(1);
        MenuActivity menu = open(1).get();
        assertFalse(CentralActivity.playing);
        assertEquals(R.drawable.playbutton, icon(1));
        assertEquals("Soft Chime", ((TextView) menu.findViewById(R.id.nameText)).getText().toString());

        // Back does more than finish: the menu starts CentralActivity with REORDER_TO_FRONT, which
        // brings the existing list screen forward, and finishes itself.
        menu.onBackPressed();
        Intent back = shadowOf(menu).getNextStartedActivity();
        assertEquals(CentralActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(menu.isFinishing());
    }

    /** Sets row's sound through one of the menu buttons, with settings and storage allowed. */
    MenuActivity setSound(int position, int button) {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuActivity menu = open(position).get();
        menu.findViewById(button).performClick();
        // Lets the posted copy and settings work finish before the caller asserts.
        idle();
        return menu;
    }

    void assertSet(String folder, String column, String setting, int toastText) throws Exception {
        // The copy goes to RingtoneSounds/<folder>/ on external storage, named after the sound
        // with .mp3; row 2 is Quick Beep, and its bytes must match the raw resource.
        File copy = new File(Environment.getExternalStorageDirectory(), "RingtoneSounds/" + folder + "/Quick Beep.mp3");
        assertArrayEquals(bytes(app.getResources().openRawResource(R.raw.position3)), Files.readAllBytes(copy.toPath()));
        // The setting holds a media store URI; querying it checks that the row points at the copy
        // and has the type's flag column set to 1.
        Uri uri = Uri.parse(Settings.System.getString(app.getContentResolver(), setting));
        try (Cursor row = app.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA, column}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(copy.getAbsolutePath(), row.getString(0));
            assertEquals(1, row.getInt(1));
        }
        // The toast is the sound name, a space, and then the type's message string.
        assertEquals("Quick Beep " + app.getString(toastText), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsRingtoneCopiesRegistersAndMakesItTheDefault() throws Exception {
        setSound(2, R.id.setRingtone);
        assertSet("Ringtones", MediaStore.Audio.Media.IS_RINGTONE, Settings.System.RINGTONE, R.string.ringtoneSet);
    }

    @Test
    public void setAsSmsSoundMakesItTheDefaultNotification() throws Exception {
        setSound(2, R.id.setSMS);
        assertSet("Notification", MediaStore.Audio.Media.IS_NOTIFICATION, Settings.System.NOTIFICATION_SOUND, R.string.notificationSet);
    }

    @Test
    public void setAsAlarmMakesItTheDefaultAlarm() throws Exception {
        setSound(2, R.id.setAlarm);
        assertSet("Alarms", MediaStore.Audio.Media.IS_ALARM, Settings.System.ALARM_ALERT, R.string.alarmSet);
    }

    /** A media store that takes no row: insert answers null. */
    public static class MediaStoreTakingNoRow extends MediaStoreProvider {
        /**
         * Returning null makes the media store refuse every insert, so no row is created for the
         * copy.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void aSoundTheMediaStoreDoesNotTakeLeavesTheDefaultAndShowsTheError() {
        // Registered under MediaStore.AUTHORITY, this provider answers the app's media store calls
        // in this test.
        Robolectric.setupContentProvider(MediaStoreTakingNoRow.class, MediaStore.AUTHORITY);
        // A prior ringtone value, which lets the test show that a failed insert leaves it
        // untouched.
        String before = "content://media/internal/audio/media/7";
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, before);
        setSound(2, R.id.setRingtone);
        assertEquals(before, Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Error, please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingAgainKeepsTheCopyAndReplacesTheOlderMediaRow() throws Exception {
        File copy = new File(Environment.getExternalStorageDirectory(), "RingtoneSounds/Ringtones/Quick Beep.mp3");
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        MenuActivity menu = setSound(2, R.id.setRingtone);
        menu.findViewById(R.id.setRingtone).performClick();
        // The file keeps its 3 bytes after two sets, so an existing copy is kept rather than
        // rewritten.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        Uri table = MediaStore.Audio.Media.getContentUriForPath(copy.getAbsolutePath());
        try (Cursor rows = app.getContentResolver().query(table, new String[] {MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[] {copy.getAbsolutePath()}, null)) {
            // After two sets, exactly one media row points at the copy, and it is the one the
            // default ringtone names, so the second set replaced the first row.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).getLastPathSegment(), rows.getString(0));
        }
    }

    @Test
    public void withoutWriteSettingsADialogOpensThisAppsSettingsOrCancels() {
        // With write-settings access off, the alarm button opens an explanation dialog instead of
        // setting anything.
        StartApp.allowWriteSettings(false);
        MenuActivity menu = open(0).get();
        menu.findViewById(R.id.setAlarm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("permission to modify system settings"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(menu).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        menu.findViewById(R.id.setAlarm).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog without any runtime permission request.
        assertNull(shadowOf(menu).getLastRequestedPermission());
    }

    @Test
    public void storageIsRequestedWithTheExplanationAfterARefusal() {
        MenuActivity menu = open(0).get();
        menu.findViewById(R.id.setSMS).performClick();
        // Without the storage grant, the first tap requests WRITE_EXTERNAL_STORAGE directly, and
        // no toast is shown.
        ShadowActivity.PermissionsRequest first = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, first.requestedPermissions);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once the system says a rationale should be shown, the next tap shows the explanation
        // dialog instead of asking, so the last request is still the first one until the positive
        // button is pressed.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        menu.findViewById(R.id.setSMS).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable Storage Permission", shadowOf(dialog).getTitle().toString());
        assertSame(first, shadowOf(menu).getLastRequestedPermission());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(first, shadowOf(menu).getLastRequestedPermission());
        assertEquals(51, shadowOf(menu).getLastRequestedPermission().requestCode);
    }

    @Test
    public void setAsContactRingtoneAsksInOrderThenSetsThePickedContact() throws Exception {
        // Each tap asks for the next missing permission, storage and then contacts; only when both
        // are granted does a tap copy the sound and open the contact picker.
        MenuActivity menu = open(2).get();
        menu.findViewById(R.id.setContact).performClick();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(menu).getLastRequestedPermission().requestedPermissions);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu.findViewById(R.id.setContact).performClick();
        assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS}, shadowOf(menu).getLastRequestedPermission().requestedPermissions);
        grant(Manifest.permission.READ_CONTACTS);
        menu.findViewById(R.id.setContact).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(111, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The copy is made before the picker opens, so the file already exists here.
        File copy = new File(Environment.getExternalStorageDirectory(), "RingtoneSounds/Contact Ringtones/Quick Beep.mp3");
        assertArrayEquals(bytes(app.getResources().openRawResource(R.raw.position3)), Files.readAllBytes(copy.toPath()));

        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "2");
        // A cancelled result is ignored even when contact data is attached, so no toast appears.
        shadowOf(menu).receiveResult(picker.intent, Activity.RESULT_CANCELED, new Intent().setData(contact));
        assertNull(ShadowToast.getTextOfLatestToast());
        // An OK result writes the copy's path into the contact's CUSTOM_RINGTONE and shows a toast
        // with the sound, the message and the contact's name.
        shadowOf(menu).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(contact));
        try (Cursor row = app.getContentResolver().query(contact, new String[] {ContactsContract.Contacts.CUSTOM_RINGTONE}, null, null, null)) {
            row.moveToFirst();
            assertEquals(copy.getAbsolutePath(), row.getString(0));
        }
        assertEquals("Quick Beep " + app.getString(R.string.contactSet) + " Bruno Lima.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserForThePlainTextStoreLink() {
        MenuActivity menu = open(0).get();
        menu.findViewById(R.id.sbutton1menu).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name) + " " + app.getString(R.string.shareText), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.elvano.ltsounds", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        MenuActivity menu = open(0).get();
        menu.findViewById(R.id.rbutton2menu).performClick();
        assertEquals("market://details?id=com.elvano.ltsounds", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void developerPageOpensTheStoreSearchForTheDeveloper() {
        MenuActivity menu = open(0).get();
        menu.findViewById(R.id.mbutton3menu).performClick();
        Intent developer = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("pub:\"" + app.getString(R.string.devName), developer.getData().getQueryParameter("q"));
    }

    /**
     * Drains every activity the screen started and returns the action of the first one that shows
     * an interstitial from either ad library, or null when none did.
     */
    String shownAd(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so a later call sees only newer
        // starts.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (InterstitialAd.SHOW_ACTION.equals(intent.getAction()) || Interstitial.SHOW_ACTION.equals(intent.getAction())) {
                return intent.getAction();
            }
        }
        return null;
    }

    @Test
    public void theBannerSitsInTheAdSpaceAndOneInterstitialShowsPerScreen() {
        // Setting a sound on a fresh menu screen shows one interstitial; a second set on the same
        // screen shows none.
        MenuActivity menu = setSound(0, R.id.setRingtone);
        FrameLayout adSpace = menu.findViewById(R.id.adspaceMenu);
        assertTrue(adSpace.getChildAt(0) instanceof AdView);
        assertNotNull(adSpace.getChildAt(0).getBackground());
        assertEquals(View.VISIBLE, adSpace.getVisibility());
        assertNotNull(shownAd(menu));
        menu.findViewById(R.id.setSMS).performClick();
        idle();
        assertNull(shownAd(menu));
    }

    @Test
    public void noInterstitialShowsOverAnotherScreen() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen is paused right after the click and before the looper runs, so the work
        // posted by the click finds the screen in the background and shows no interstitial.
        ActivityController<MenuActivity> controller = open(0);
        controller.get().findViewById(R.id.setAlarm).performClick();
        controller.pause();
        idle();
        assertNull(shownAd(controller.get()));
    }

    @Test
    public void offlineTheAdSpaceIsHiddenAndNoInterstitialLoads() {
        // A null active network is what NetworkChecker.isOnline treats as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MenuActivity menu = setSound(0, R.id.setRingtone);
        assertEquals(View.GONE, menu.findViewById(R.id.adspaceMenu).getVisibility());
        assertNull(shownAd(menu));
    }

    @Test
    public void aFacebookLoadErrorFallsBackToAppnext() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens fresh menus, up to 40 of them, until one has a randomValue of 60 or more. Only
        // that case is asserted: there the failed InterstitialAd load must end with the other
        // library's Interstitial shown.
        for (int tries = 0; tries < 40; tries++) {
            // Makes the next InterstitialAd load report a no-fill error.
            InterstitialAd.failNextLoad(new AdError("No fill"));
            MenuActivity menu = open(0).get();
            menu.findViewById(R.id.setRingtone).performClick();
            idle();
            if (menu.randomValue >= 60) {
                assertEquals(Interstitial.SHOW_ACTION, shownAd(menu));
                return;
            }
        }
        throw new AssertionError("the Facebook interstitial was never chosen");
    }
}
