package com.elvano.ltsounds;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is itself the Facebook interstitial listener, so the load, error, display,
 * impression and dismiss events of facebookInterstitial arrive in the overridden methods of this
 * class. The banner and the Appnext interstitial report instead to anonymous callbacks registered
 * in onCreate.
 */
public class MenuActivity extends Activity implements InterstitialAdListener {

    /**
     * Target folder for copies set as the default ringtone. The path is built once per instance
     * from the primary external storage root. The ringtone handler's saveSound creates the folder
     * with mkdirs before it writes.
     */
    private final File ringtonesDir = new File(
            Environment.getExternalStorageDirectory() +
                    "/RingtoneSounds/Ringtones");
    /**
     * Target folder for copies set as the default alarm, under the same external root. The alarm
     * handler's saveSound creates it on first use.
     */
    private final File alarmsDir = new File(
            Environment.getExternalStorageDirectory() +
                    "/RingtoneSounds/Alarms");
    /**
     * Target folder for copies set as the default notification sound, which is what the SMS button
     * changes. It is created on demand by the SMS handler's saveSound.
     */
    private final File notificationsDir = new File(
            Environment.getExternalStorageDirectory() +
                    "/RingtoneSounds/Notification");
    /**
     * Target folder for the copy that onActivityResult stores as a contact's ringtone. It is
     * created by saveContactFile in the contact handler.
     */
    private final File contactRingtonesDir = new File(
            Environment.getExternalStorageDirectory() +
                    "/RingtoneSounds/Contact Ringtones");
    /**
     * The copy made by the ringtone handler's last saveSound. registerSound reads this field, so
     * saveSound must assign it first. It stays null until the first ringtone save in this
     * instance.
     */
    private File ringtoneFile;
    /**
     * The copy made by the alarm handler's last saveSound, and the file its registerSound points
     * the alarm default at.
     */
    private File alarmFile;
    /**
     * The copy made by the SMS handler's last saveSound, and the file its registerSound points the
     * notification default at.
     */
    private File notificationFile;
    /**
     * Assigned by saveContactFile and read later in onActivityResult. The contact handler starts
     * the picker and then calls saveContactFile in the same click, so the field is set before the
     * picker's result can be delivered on the main thread.
     */
    private File contactFile;
    Button ringtoneButton;
    Button contactButton;
    Button smsButton;
    Button alarmButton;
    TextView nameText;
    /**
     * Created in onCreate. loadInterstitialAd asks it again on every call, so the interstitial
     * follows the connection state at the moment of each save rather than at start-up.
     */
    NetworkChecker checker;
    /**
     * Last connectivity answer. In onCreate a false value hides the banner frame. In
     * loadInterstitialAd it is refreshed, and a false value stops any interstitial request.
     */
    Boolean adsAllowed = false;
    String appName;
    /**
     * Facebook placement id for the interstitial. onCreate reads it from the interstitial string
     * resource before facebookInterstitial is built from it.
     */
    String interstitialId;
    /**
     * Facebook placement id for the banner, read from the banner string resource in onCreate and
     * passed to the AdView there.
     */
    String bannerId;
    /**
     * The most recent success toast from the ringtone, SMS or alarm handler. Each showSetToast
     * cancels it before showing its own, so quick repeated saves replace the message instead of
     * queueing behind it.
     */
    Toast toast;
    FrameLayout adSpace;
    private AdView bannerAd;
    ImageButton shareButton;
    ImageButton marketButton;
    ImageButton rateButton;
    /**
     * Incremented by the SMS, alarm and contact click handlers. The ringtone handler does not add
     * to it.
     */
    int clickCount = 0;
    /**
     * Latch for loadInterstitialAd. It is set true only when a request actually goes out, and
     * nothing in this class clears it, so later saves in the same activity instance send no
     * further interstitial request.
     */
    boolean adRequested = false;
    /**
     * Built in onCreate with this activity as its listener. It is loaded only from
     * loadInterstitialAd and shown from onAdLoaded.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Appnext interstitial built in onCreate. It is loaded either as the 60-in-100 choice of
     * loadInterstitialAd or as the fallback in onError, and its adLoaded callback shows it.
     */
    Interstitial appnextInterstitial;
    /**
     * Last draw in loadInterstitialAd, from 0 to 99. Draws 60 to 99 pick Facebook and draws 0 to
     * 59 pick Appnext.
     */
    int randomValue;
    /**
     * True between onCreate or onResume and the next onPause or onDestroy. Both interstitial load
     * callbacks test it, so an ad that finishes loading while the screen is paused or gone is not
     * shown.
     */
    boolean resumed;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    private String padText1;
    private String padText2;
    private double padValue1;
    private String padText3;
    private String padText4;
    private double padValue2;
    private String padText5;
    private double padValue3;
    private String padText6;
    private double padValue4;
    private double padValue5;
    private String padText7;
    private double padValue6;
    private double padValue7;
    private double padValue8;
    private double padValue9;
    private String padText8;
    private String padText9;

    // Filler computation without side effects.
    public String initDefaults(){
        padText1 = "VQ2sMDA4qiCB";
        padText2 = "AKuxVjRK2GoT";
        padValue1 = 3.90391689651824E223;
        padText3 = "sI3b3ahfVBIA";
        padText4 = "EZ7rAI5mCiAV";
        padValue2 = -1.4651974178734642e-164;
        padText5 = "YJn6gBnQr4VU";
        padValue3 = -1.1975041857208319E294;
        padText6 = "HVPDvSXK6ZJm";
        padValue4 = 5.021681388309345E58;
        padValue5 = -4.756288522179909e-24;
        padText7 = "D3GmPFuuVtFj";
        padValue6 = 1.280145878236148e-98;
        padValue7 = -3.8194424556271614E89;
        padValue8 = 1.877166813123718e-247;
        padValue9 = -31744.0;
        padText8 = "kd6TP7mATBUV";
        padText9 = "sWjyjg1tPSHj";
        double d = padValue5 - padValue6;
        double d1 = padValue6 - padValue2;
        double d2 = padValue2 - padValue8;
        padText9.concat(padText8);
        double d3 = padValue8 - padValue4;
        double d4 = padValue4 - padValue1;
        return "VdXueeDqYXgiMQOMXhL8";
    }

    public MenuActivity(){
        Troll();
        initDefaults();
    }

    // Filler computation without side effects.
    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3+trollvar4;
        double varmethod3 = trollvar6-trollvar5;
        double a = varmethod2 + varmethod3;
        varmethod1 = varmethod1.concat(String.valueOf(a));
        initDefaults();
        return varmethod1;
    }

    /**
     * Settings.System.canWrite exists only from API 23. Callers reach it only inside an SDK_INT >=
     * VERSION_CODES.M check.
     */
    public static boolean canWriteSettings(Context context) {
        // Reports whether this app holds the modify-system-settings grant.
        // RingtoneManager.setActualDefaultRingtoneUri needs that grant to change a default sound,
        // and every button handler tests it before going further.
        return Settings.System.canWrite(context);
    }

    protected void openDeveloperPage() {
        // Opens the store's search for this developer's name. With no app for market: links it
        // shows the error toast.
        Uri marketUri = Uri.parse("market://search?q=pub:\"" + getString(R.string.devName));
        // startActivity throws ActivityNotFoundException synchronously when no installed app
        // handles the market: scheme. That is the only failure the catch below turns into a toast.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Error, please try again.", Toast.LENGTH_SHORT).show();
        }
        Troll();
        initDefaults();
    }

    /**
     * This function shares the app using default Android's share dialog. User can select which app he will use to share.
     */

    protected void shareApp(String shareSubject, String shareText) {
        // ACTION_SEND with the text/plain type lets any app that accepts shared text receive both
        // the subject and the body.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser always shows a picker titled with the ShareIntentText string, instead of
        // silently reusing an app the user chose as default earlier.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.ShareIntentText)));
        Troll();
        initDefaults();
    }


    protected void loadInterstitialAd(){
        // Connectivity is checked again on each call. A device that went offline since onCreate
        // gets no interstitial request, even though the banner frame may still be visible.
        adsAllowed = checker.isOnline();
        Random rand = new Random();
        // nextInt(100) returns 0 to 99 inclusive, so the split below gives 40 values to Facebook
        // and 60 to Appnext. For example, a draw of 73 loads the Facebook interstitial, and a draw
        // of 12 loads the Appnext one.
        randomValue = rand.nextInt(100);
        if (randomValue >= 60) {
            // The latch is set only when a request is actually sent. A call made while offline
            // therefore leaves it open, and a later save made while online can still request an
            // ad.
            if (!adRequested && adsAllowed) {
                // The Facebook result comes back to this activity: onAdLoaded shows the ad, and
                // onError loads the Appnext ad instead.
                facebookInterstitial.loadAd();
                adRequested = true;
            }
        }else if(randomValue < 60) {
            if (!adRequested && adsAllowed) {
                // Loading shows nothing by itself. The adLoaded callback set in onCreate shows the
                // ad once it arrives, if the screen is still resumed.
                appnextInterstitial.loadAd();
                adRequested = true;
            }
        }
        Troll();
        initDefaults();
    }
    /**
     * Applies the saved contact ringtone file to the contact picked in the contact chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 is handled, and the contact handler uses that code for its picker.
        // Any other code passes through the switch untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case 111: {
                // A cancelled pick returns a result other than RESULT_OK. In that case the contact
                // is left as it was and no toast appears.
                if (resultCode == RESULT_OK) {
                    try {
                        // getData is the picked contact's URI. A null intent or a null URI throws
                        // here, and the catch below turns that into the error toast.
                        Uri result = data.getData();
                        // The last segment of the picked URI. For a URI ending in /42 this is
                        // "42", which is later written as RAW_CONTACT_ID.
                        String id = result.getLastPathSegment();

                        String[] projection = new String[]{
                                ContactsContract.Contacts._ID,
                                ContactsContract.Contacts.DISPLAY_NAME,
                                ContactsContract.Contacts.HAS_PHONE_NUMBER};

                        // The query runs against the picked URI itself rather than a whole table,
                        // so the result holds just the picked contact. A null cursor makes the
                        // next line throw into the catch.
                        Cursor cursor = getContentResolver().query(result, projection, null, null, null);
                        // Moves to the single row. On an empty result the getString calls below
                        // throw, and the catch shows the error toast.
                        cursor.moveToFirst();

                        // getColumnIndexOrThrow throws instead of returning -1 when the column is
                        // absent, so a bad projection cannot silently read the wrong column.
                        int idCol = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                        String id1 = cursor.getString(idCol);

                        int nameCol = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                        String name = cursor.getString(nameCol);
                        // The row's own _ID, appended to the Contacts table URI, is the target of
                        // the update. With an _ID of 42 it becomes the Contacts content URI
                        // followed by /42.
                        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id1);

                        // The cursor is closed as soon as the id and the name have been copied
                        // out, before any further provider call.
                        cursor.close();

                        // A failed copy left no file, so no ringtone is written for the contact.
                        if (!contactFile.exists()) {
                            throw new IllegalStateException("No copy at " + contactFile.getPath());
                        }
                        // The ringtone is stored as the absolute path string of the copy in the
                        // contact folder, not as a media store URI. The copy is never registered
                        // with the media store on this path.
                        ContentValues vals = new ContentValues();
                        // RAW_CONTACT_ID takes the id taken from the picked URI's last segment. It
                        // is written in the same update as the ringtone.
                        vals.put(ContactsContract.Data.RAW_CONTACT_ID, id);
                        vals.put(ContactsContract.Contacts.CUSTOM_RINGTONE, contactFile.getAbsolutePath());
                        // Writes both values to the row at lookupUri in a single call, with no
                        // selection, so only the row addressed by the URI is targeted.
                        getContentResolver().update(lookupUri, vals, null, null);
                        // The sound name is read again from the launching intent, with the same
                        // trim as in onCreate. If NAME were absent this line would throw, and the
                        // success toast would become the error toast.
                        String soundName = getIntent().getStringExtra("NAME").trim();
                        // The message is the sound name, the contactSet string, the contact's
                        // display name and a full stop, separated by single spaces.
                        Toast.makeText(this, soundName+" "+getString(R.string.contactSet)+" " + name +".", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // One catch covers every step from getData to the update. A null intent,
                        // an empty cursor, an absent copy or a refused update all end in this same
                        // toast.
                        Toast.makeText(this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
        Troll();
        initDefaults();
    }
    @Override
    public void onAdClicked(Ad ad) {
        Troll();
        initDefaults();
    }

    /**
     * Displaying Facebook interstitial ad if the activity is in the foreground
     */

    @Override
    public void onAdLoaded(Ad ad) {
        // The Facebook interstitial is shown only while the activity is resumed. An ad that loads
        // after onPause stays unshown, and onResume does not show it later.
        if (resumed) {
            facebookInterstitial.show();
        }
        Troll();
        initDefaults();
    }


    @Override
    public void onBackPressed() {
        // In the default Activity behaviour this call finishes the screen. The lines after it
        // still run within the same call.
        super.onBackPressed();
        Intent intent = new Intent(MenuActivity.this, CentralActivity.class);
        // REORDER_TO_FRONT brings an existing CentralActivity instance in the task to the front,
        // instead of stacking a second copy of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // This must come right after startActivity so that the slide animations replace the
        // default transition of that launch.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        // Removes this screen from the task after the launch, so moving back from CentralActivity
        // does not return here.
        finish();
        Troll();
        initDefaults();
    }

    /**
     * This function runned when menu Activity is runned.
     * It initializes local variables and listeners, sets listeners for buttons and adds 2 types of ads.
     */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, because every view lookup in this
        // method depends on it.
        setContentView(R.layout.menu);
        // The flag starts true, so an interstitial that loads before the first onResume can still
        // be shown. onResume sets it again in any case.
        resumed = true;
        // While this screen is in front, the volume keys adjust the music stream instead of the
        // ringer volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // getExtras returns null for an intent without extras, which would make the next line
        // throw. The caller must supply PATH, NAME and FILE.
        Bundle extras = getIntent().getExtras();
        // PATH is the raw resource id that every save method copies. getInt yields 0 for an absent
        // key, and openRawResource cannot resolve 0, so each copy would then fail.
        final int soundResId = extras.getInt("PATH");
        // NAME becomes the TITLE of each media store row and the first word of every success
        // toast. trim throws if the extra is absent.
        final String soundName = getIntent().getStringExtra("NAME").trim();
        // FILE names the copy inside each target folder, so the four folders can each hold a file
        // of this name for the sound. Every save method reuses an existing file of that name
        // instead of copying again.
        final String fileName = getIntent().getStringExtra("FILE").trim();
        this.ringtoneButton = findViewById(R.id.setRingtone);
        contactButton = findViewById(R.id.setContact);
        smsButton = findViewById(R.id.setSMS);
        alarmButton = findViewById(R.id.setAlarm);
        nameText = findViewById(R.id.nameText);
        appName = getResources().getString(R.string.app_name);
        interstitialId = getResources().getString(R.string.interstitial);
        bannerId = getResources().getString(R.string.banner);
        // Shows the sound's name as the screen's heading text.
        nameText.setText(soundName);
        // The checker is kept in a field so that loadInterstitialAd can ask it again at each save.
        checker = new NetworkChecker(getApplicationContext());
        // First connectivity check. Its result decides below whether the banner frame is hidden.
        adsAllowed = checker.isOnline();
        adSpace = findViewById(R.id.adspaceMenu);
        // The Facebook interstitial is created here but not loaded. Loading waits until the first
        // registration calls loadInterstitialAd.
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        // This activity is the listener, so onAdLoaded, onError and the other
        // InterstitialAdListener methods of this class receive the interstitial's events.
        facebookInterstitial.setAdListener(this);
        shareButton = findViewById(R.id.sbutton1menu);
        marketButton = findViewById(R.id.mbutton3menu);
        rateButton = findViewById(R.id.rbutton2menu);

        /**
         * This function initializes the 3 buttons on menu screen (share, rate, market)
         */

        //Share application button functionality
        shareButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private double padValue2;
            private int padCount1;
            private String padText1;
            private int padCount2;
            private double padValue3;
            private double padValue4;
            private int padCount3;
            private int padCount4;
            private String padText2;
            private int padCount5;
            private String padText3;
            private double padValue5;
            private String padText4;
            private int padCount6;
            private int padCount7;
            private double padValue6;
            private String padText5;
            private int padCount8;
            private String padText6;
            private String padText7;
            private double padValue7;
            private String padText8;
            private int padCount9;
            private double padValue8;

            {
                Troll();
                sharePadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                sharePadding();
                return varmethod1;
            }

            public String sharePadding(){
                padValue1 = -2.925204940020326E119;
                padValue2 = -6.038339879714466E169;
                padCount1 = 3;
                padText1 = "maGwErdHJ1sw";
                padCount2 = 76;
                padValue3 = -5.1054678564908005e-123;
                padValue4 = -1.640438043587259E100;
                padCount3 = 46;
                padCount4 = 18;
                padText2 = "d641H8Hzt7qH";
                padCount5 = 12;
                padText3 = "KTEbN44WVwWd";
                padValue5 = 4.8627135572824136E179;
                padText4 = "QY31LaKi5u2y";
                padCount6 = 2;
                padCount7 = 95;
                padValue6 = 1.7692465000317607E67;
                padText5 = "YsbrJPjWwWid";
                padCount8 = 78;
                padText6 = "GVW28AKFTFQV";
                padText7 = "qvAhWKgbpPnn";
                padValue7 = 1.0299661126854364E30;
                padText8 = "bbouZtd7LbQR";
                padCount9 = 49;
                padValue8 = 6.001029662254962E219;
                double d = padValue5 - padValue6;
                int i = padCount6 + padCount9;
                padText4.concat(padText6);
                return "POIiFlh7mjUvRCkuvniu";
            }

            public void onClick(View v) {
                // The subject is the app name followed by the shareText string. The body is the
                // Play Store page built from getPackageName, so the link follows the installed
                // package id.
                shareApp(appName + " " + getString(R.string.shareText), "https://play.google.com/store/apps/details?id=" + getPackageName());
                Troll();
                sharePadding();
            }
        });
        //Open developer page on market
        marketButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private int padCount1;
            private int padCount2;
            private int padCount3;
            private String padText1;
            private double padValue2;
            private String padText2;

            {
                Troll();
                developerPagePadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                developerPagePadding();
                return varmethod1;
            }

            public String developerPagePadding(){
                padValue1 = 4.4947450330613543E207;
                padCount1 = 89;
                padCount2 = 20;
                padCount3 = 22;
                padText1 = "E5YIRwvF67QW";
                padValue2 = 6.64613997892458E35;
                padText2 = "Je7z4D1B9RiB";
                int i = padCount3 + padCount2;
                double d = padValue2 - padValue1;
                return "toFOqV3H6CIll9oifLti";
            }

            public void onClick(View v) {
                // Opens the store's page of this developer's apps, or shows the error toast when
                // no app handles market links.
                openDeveloperPage();
                Troll();
                developerPagePadding();
            }
        });
        //Rate app on Google play market
        rateButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private String padText1;
            private int padCount1;
            private String padText2;
            private int padCount2;
            private double padValue1;
            private double padValue2;
            private int padCount3;
            private String padText3;
            private String padText4;
            private double padValue3;
            private int padCount4;
            private int padCount5;
            private double padValue4;
            private int padCount6;
            private String padText5;
            private int padCount7;
            private double padValue5;
            private int padCount8;
            private String padText6;
            private String padText7;
            private double padValue6;
            private int padCount9;
            private int padCount10;
            private double padValue7;

            {
                Troll();
                ratePadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                ratePadding();
                return varmethod1;
            }

            public void onClick(View v) {
                // The market: scheme opens the store app directly. With no store installed it shows
                // the error toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // MenuActivity.this is needed here because plain this would be the anonymous
                    // click listener, which is not a Context.
                    Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                }
                Troll();
                ratePadding();
            }

            public String ratePadding(){
                padText1 = "Wcv9QTJ2Jn5Q";
                padCount1 = 34;
                padText2 = "utCAvZB2mwtR";
                padCount2 = 43;
                padValue1 = -1.8999521285301738E49;
                padValue2 = -8.57467328535794e-276;
                padCount3 = 51;
                padText3 = "BrPTBi9aJZwX";
                padText4 = "JHuSIgXrfuue";
                padValue3 = 5.095756654624987E210;
                padCount4 = 40;
                padCount5 = 47;
                padValue4 = 3.176918650862687E197;
                padCount6 = 63;
                padText5 = "OKB2gUMgpg3C";
                padCount7 = 26;
                padValue5 = -4.26239470782443e-254;
                padCount8 = 20;
                padText6 = "ZmVat8C2ZPYp";
                padText7 = "QH1mPvKWU9Zs";
                padValue6 = -2.5638032913551457e-64;
                padCount9 = 43;
                padCount10 = 63;
                padValue7 = 4.4031290417167903e-234;
                int i = padCount6 + padCount4;
                double d = padValue3 - padValue1;
                padText2.concat(padText4);
                int i1 = padCount4 + padCount1;
                double d1 = padValue1 - padValue5;
                double d2 = padValue5 - padValue2;
                int i2 = padCount1 + padCount2;
                return "zWj4hdqUOqdnMwOInuhI";
            }
        });

        //Adding the Facebook banner ad to the menu screen
        bannerAd = new AdView(this, bannerId, AdSize.RECTANGLE_HEIGHT_250);

        // Add the ad view to your activity layout

        adSpace.addView(bannerAd);
        // The banner is attached before this check, so starting offline only hides its frame.
        // loadAd below still runs in both cases.
        if (!adsAllowed) {
            // Hiding the FrameLayout for ads when ads can't be shown
            adSpace.setVisibility(View.GONE);
        }

        // The banner's error callback hides the whole frame, so a failed banner leaves no empty
        // 250-high block. Its loaded and clicked callbacks change no views.
        bannerAd.setAdListener(new AdListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private String padText1;
            private double padValue2;
            private double padValue3;
            private double padValue4;
            private int padCount1;
            private int padCount2;
            private int padCount3;
            private String padText2;
            private String padText3;
            private String padText4;
            private double padValue5;
            private double padValue6;
            private String padText5;
            private String padText6;

            {
                Troll();
                bannerPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                bannerPadding();
                return varmethod1;
            }

            public String bannerPadding(){
                padValue1 = 3.3484643974570854E299;
                padText1 = "XsOEcasNG1T2";
                padValue2 = 2.1506740800288106e-57;
                padValue3 = 2.4985081147661487E134;
                padValue4 = 6.8650672022810255e-245;
                padCount1 = 34;
                padCount2 = 70;
                padCount3 = 43;
                padText2 = "IheImJuDpEK1";
                padText3 = "EzHvn4HxN1Uh";
                padText4 = "ZF4BCapzx7tU";
                padValue5 = -4.440892098500626e-16;
                padValue6 = -4.2588206501695716E133;
                padText5 = "nmGasaNEyQxr";
                padText6 = "Vvj1gcfN6i3K";
                padText5.concat(padText4);
                double d = padValue6 - padValue5;
                double d1 = padValue5 - padValue3;
                return "rUKaXWYpcBjBcOzYRLos";
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                adSpace.setVisibility(View.GONE);
                Troll();
                bannerPadding();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Troll();
                bannerPadding();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Troll();
                bannerPadding();
            }
        });
        // The load is requested after the listener is set, so even an error reported at once
        // reaches onError.
        bannerAd.loadAd();

        //Initializing Appnext ad
        final InterstitialConfig config = new InterstitialConfig();
        // Lets the device's Back key close the Appnext interstitial while it is on screen.
        config.setBackButtonCanClose(true);
        // Built from the AppnextInterstitial string id and the config above. It is not loaded
        // here, only in loadInterstitialAd or as the fallback in the activity's onError.
        appnextInterstitial = new Interstitial(this, getString(R.string.AppnextInterstitial), config);
        appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private int padCount1;
            private double padValue1;
            private int padCount2;
            private int padCount3;
            private String padText1;
            private String padText2;
            private double padValue2;
            private String padText3;
            private String padText4;
            private int padCount4;
            private String padText5;
            private double padValue3;
            private double padValue4;
            private double padValue5;
            private double padValue6;
            private int padCount5;
            private int padCount6;
            private int padCount7;
            private double padValue7;
            private double padValue8;
            private String padText6;
            private String padText7;
            private int padCount8;
            private double padValue9;
            private String padText8;
            private int padCount9;
            private String padText9;
            private int padCount10;

            {
                Troll();
                adLoadedPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                adLoadedPadding();
                return varmethod1;
            }

            @Override
            public void adLoaded() {
                // Applies the same resumed gate as the Facebook onAdLoaded, so a load that
                // completes while the screen is paused is dropped.
                if (resumed) {
                    appnextInterstitial.showAd();
                }
                Troll();
                adLoadedPadding();
            }

            public String adLoadedPadding(){
                padCount1 = 95;
                padValue1 = 1.562993992725273E139;
                padCount2 = 46;
                padCount3 = 2;
                padText1 = "zRmTanK6PwQL";
                padText2 = "CqYlikSJHP3G";
                padValue2 = 5.405246990154148E235;
                padText3 = "mzVC7unx7qW5";
                padText4 = "C5mlZrD7W7xT";
                padCount4 = 33;
                padText5 = "MWgSu51wltaD";
                padValue3 = -5.422319696481489e-181;
                padValue4 = 2.271919407036514e-28;
                padValue5 = -1.0764147899393575E199;
                padValue6 = -3.3500008700656255e-223;
                padCount5 = 55;
                padCount6 = 89;
                padCount7 = 36;
                padValue7 = -4.617015438047225e-228;
                padValue8 = -3.186546943261807e-158;
                padText6 = "Y5SUfQwgHGNz";
                padText7 = "Hymdjj4XpVw7";
                padCount8 = 84;
                padValue9 = -0.0004730224609375;
                padText8 = "tkhAyYF5MnbS";
                padCount9 = 81;
                padText9 = "Mbr9ofp6DS5D";
                padCount10 = 57;
                int i = padCount2 + padCount3;
                int i1 = padCount3 + padCount9;
                int i2 = padCount9 + padCount6;
                double d = padValue4 - padValue6;
                return "iQDqcetHHvmn5aSPu7f9";
            }
        });

        appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private double padValue2;
            private double padValue3;
            private String padText1;
            private String padText2;
            private String padText3;
            private String padText4;
            private int padCount1;
            private double padValue4;
            private String padText5;
            private int padCount2;
            private String padText6;
            private int padCount3;
            private double padValue5;
            private String padText7;
            private double padValue6;
            private String padText8;
            private int padCount4;
            private int padCount5;
            private double padValue7;
            private double padValue8;

            {
                Troll();
                adClickedPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                adClickedPadding();
                return varmethod1;
            }

            @Override
            public void adClicked() {
                Troll();
                adClickedPadding();
            }

            public String adClickedPadding(){
                padValue1 = 1.1546319456101628e-14;
                padValue2 = -1.4731176533798892e-265;
                padValue3 = 2.232651669045855e-203;
                padText1 = "y2Jcuxyapxa4";
                padText2 = "Qf6nJlTkARuL";
                padText3 = "dLuwVxJwAmHN";
                padText4 = "sqpOXgSUbgNr";
                padCount1 = 10;
                padValue4 = -4.151347843832217E294;
                padText5 = "ZhJ9Uwdnr5YX";
                padCount2 = 17;
                padText6 = "fWTGDcCKByaY";
                padCount3 = 58;
                padValue5 = 9.253728939895087E223;
                padText7 = "IyOBXDvPMTM9";
                padValue6 = -3.9040071144304335E209;
                padText8 = "U7khyXesoOty";
                padCount4 = 5;
                padCount5 = 8;
                padValue7 = -3.004766406249599e-199;
                padValue8 = 1.347997333357532E67;
                int i = padCount3 + padCount5;
                padText2.concat(padText1);
                double d = padValue7 - padValue2;
                double d1 = padValue2 - padValue3;
                double d2 = padValue3 - padValue8;
                padText1.concat(padText3);
                return "a4knxGU2OeeQ3h4vRHtk";
            }
        });

        // closed
        appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private String padText1;
            private String padText2;
            private int padCount1;
            private String padText3;
            private double padValue2;
            private int padCount2;
            private int padCount3;
            private int padCount4;
            private String padText4;
            private int padCount5;
            private int padCount6;
            private int padCount7;
            private String padText5;
            private double padValue3;
            private int padCount8;
            private double padValue4;
            private double padValue5;
            private String padText6;
            private double padValue6;

            {
                Troll();
                adClosedPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                adClosedPadding();
                return varmethod1;
            }

            public String adClosedPadding(){
                padValue1 = 7.002292912141195E214;
                padText1 = "vRs5f7HZo2kR";
                padText2 = "hLS6EyF5Dtas";
                padCount1 = 75;
                padText3 = "LXoLyTdgPQrn";
                padValue2 = 1.8893284719073722E264;
                padCount2 = 72;
                padCount3 = 13;
                padCount4 = 77;
                padText4 = "pxfcxeGLHyuH";
                padCount5 = 21;
                padCount6 = 84;
                padCount7 = 56;
                padText5 = "axHfUPG7zVey";
                padValue3 = 6.783321379043816e-165;
                padCount8 = 79;
                padValue4 = -2.7231195920781516E180;
                padValue5 = -2.1849749693660706E245;
                padText6 = "jYVu6QNaeQLO";
                padValue6 = -3.269984763141685E298;
                int i = padCount2 + padCount8;
                double d = padValue5 - padValue4;
                int i1 = padCount8 + padCount4;
                padText2.concat(padText5);
                padText5.concat(padText4);
                double d1 = padValue4 - padValue2;
                padText4.concat(padText1);
                padText1.concat(padText6);
                int i2 = padCount4 + padCount1;
                padText6.concat(padText3);
                return "SMQfomZN3LPrSitaDOgE";
            }

            @Override
            public void onAdClosed() {
                Troll();
                adClosedPadding();
            }
        });

        // error
        appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private String padText1;
            private double padValue2;
            private String padText2;
            private double padValue3;
            private String padText3;
            private double padValue4;
            private String padText4;
            private double padValue5;
            private int padCount1;
            private int padCount2;
            private String padText5;
            private String padText6;
            private int padCount3;
            private double padValue6;
            private double padValue7;
            private int padCount4;
            private String padText7;

            {
                Troll();
                adErrorPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                adErrorPadding();
                return varmethod1;
            }

            @Override
            public void adError(String error) {
                Troll();
                adErrorPadding();
            }

            public String adErrorPadding(){
                padValue1 = 1.1798840216193347E281;
                padText1 = "paUMu7cJrYGQ";
                padValue2 = 2.0590230357872116e-84;
                padText2 = "VmodLrE3OH1y";
                padValue3 = 2.7169066615262406E231;
                padText3 = "gLm3DWXprb7p";
                padValue4 = 2.8034829846461945E96;
                padText4 = "PQkRJaWIQJ8o";
                padValue5 = -3.3735033418337674e-80;
                padCount1 = 80;
                padCount2 = 8;
                padText5 = "bkrX9QZVnHmf";
                padText6 = "wpZTJPMTEyEc";
                padCount3 = 99;
                padValue6 = -5.7220458984375e-05;
                padValue7 = 4.9911167503788255e-286;
                padCount4 = 26;
                padText7 = "W7zrNHPcXuSu";
                padText6.concat(padText1);
                double d = padValue5 - padValue3;
                padText1.concat(padText3);
                padText3.concat(padText4);
                return "JiRAp7OD947DwQqXUWRw";
            }
        });

        /**
         * Setting buttons onclick listeners
         */
        //Below is the function for setting the ringtone to chosen file
        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private int padCount1;
            private int padCount2;
            private int padCount3;
            private int padCount4;
            private int padCount5;
            private int padCount6;

            {
                Troll();
                ringtonePadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                ringtonePadding();
                return varmethod1;
            }

            /*
             * This method saves the sound file on SD card for backup and then registers it
             */
            private void saveSound() {
                // Boxed flag whose true value means skip the registerSound call at the end, either
                // because registerSound already ran or because the copy failed.
                Boolean result = false;
                // Assigns the shared outer field that registerSound reads. The path is the
                // Ringtones folder plus the FILE extra.
                ringtoneFile = new File(ringtonesDir, fileName);
                // mkdirs creates the RingtoneSounds and Ringtones folders when needed. Its result
                // is ignored, because a folder that still does not exist makes the
                // FileOutputStream below throw into the catch.
                ringtonesDir.mkdirs();
                // An existing file with this name is treated as a finished earlier copy and reused
                // without comparing its contents.
                if (!ringtoneFile.exists()) {
                    Resources resources = getResources();
                    InputStream in = null;
                    try {
                        // The output file is opened before the raw resource. Even an early failure
                        // can therefore leave an empty file behind, and the catch deletes it.
                        FileOutputStream out = new FileOutputStream(ringtoneFile.getPath());
                        in = resources.openRawResource(soundResId);
                        // A 1 KiB buffer. For example, a 10,000-byte sound takes nine full
                        // 1,024-byte writes and a final 784-byte write.
                        byte[] buff = new byte[1024];
                        int read = 0;
                        try {
                            // read returns -1 at the end of the stream. Each pass writes only the
                            // bytes actually read, so the last short buffer adds no stray bytes to
                            // the copy.
                            while ((read = in.read(buff)) > 0) {
                                out.write(buff, 0, read);
                            }
                        } finally {
                            // Both streams are closed in finally, so a failed read or write still
                            // releases them before the outer catch deletes the file.
                            in.close();
                            out.close();
                        }
                    } catch (Exception e) {
                        // A failed copy is removed and reported, and nothing is registered.
                        ringtoneFile.delete();
                        Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                        // Here true means do not register: there is no usable copy to point the
                        // media store at.
                        result = true;
                    }
                } else {
                    // An earlier copy already exists, so it is registered at once, and the flag
                    // keeps the call at the end from repeating it.
                    result = true;
                    registerSound();
                }
                // result is true when the file already existed, and that branch has already
                // registered it, or when the copy failed. registerSound therefore runs at most once.
                if (!result) {
                    registerSound();
                }
                Troll();
                ringtonePadding();
            }
            /**
             * This function sets restration for the sound file. After this registration chosen song will be
             * viewable for the OS ringtones files. Becaouse of this saveSounds will need to run first.
             */
            private void registerSound() {
                // The interstitial request starts before the media store is touched, so the ad can
                // load while the registration runs. loadInterstitialAd decides whether anything is
                // actually requested.
                loadInterstitialAd();
                ContentValues values = new ContentValues();
                // DATA is the absolute path of the copy in external storage, and the new row
                // points at that file.
                values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, soundName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values.put(MediaStore.Audio.Media.ARTIST, " ");
                // Of the four type flags only IS_RINGTONE is true, so ringtone lists built from
                // these columns include the row, and notification and alarm lists do not.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                // getContentUriForPath picks the external audio table for a path under the
                // external storage root, which is where these folders are built, and the internal
                // table otherwise.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
                // Removes any earlier row for the same path before inserting, so setting the same
                // sound twice leaves one row instead of two. The selection matches the DATA column
                // exactly against the absolute path.
                if (ringtoneFile.exists()) {
                    getContentResolver().delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            new String[]{ringtoneFile.getAbsolutePath()});
                }
                // insert returns the content URI of the new row, and that URI becomes the default
                // ringtone below.
                Uri newUri = getContentResolver().insert(uri, values);
                try {
                    // insert returns null when the media store took no row. That is reported like
                    // any other failure, and the default ringtone is left as it was.
                    if (newUri == null) {
                        throw new IllegalStateException("No media store row for " + soundName);
                    }
                    // Writes the default ringtone into system settings. From API 23 this needs the
                    // modify-system-settings grant that onClick checks first. A refusal throws and
                    // is shown as the error toast by the Throwable catch.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            MenuActivity.this,
                            RingtoneManager.TYPE_RINGTONE,
                            newUri
                    );
                    // Reached only when the settings write returned without throwing.
                    showSetToast();
                } catch (Throwable t) {
                    Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                }
                Troll();
                ringtonePadding();
            }

            /**
             * Showing success Android's Toast after the sound was set as ringtone
             */

            private void showSetToast() {
                // Cancelling the previous toast makes a second success within the short duration
                // replace the old message at once. Both branches then build and show the same
                // message.
                if (toast != null) {
                    toast.cancel();
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.ringtoneSet), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.ringtoneSet), Toast.LENGTH_SHORT);
                    toast.show();
                }
                Troll();
                ringtonePadding();
            }

            public void onClick(View v) {
                // The runtime grant APIs used below (canWrite, checkSelfPermission,
                // shouldShowRequestPermissionRationale and requestPermissions) exist from API 23.
                // Older devices go straight to saveSound and rely on the permissions granted at
                // install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The settings grant is checked first, because RingtoneManager cannot change a
                    // default without it. When the grant is absent, this click only shows the
                    // explanation dialog and saves nothing.
                    if(!canWriteSettings(MenuActivity.this)){
                        // ContextThemeWrapper gives the dialog the Material light alert theme
                        // whatever theme the activity uses. That theme exists from API 21, and
                        // this branch runs only on API 23 and later.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                        builder.setMessage("To set a sound as a ringtone "+appName+" needs " +
                                "permission to modify system settings. Without this permission this app will not be able to " +
                                "set any ringtone on your device. To enable this permission click on Open Settings and enable " +
                                "\"Allow modify system sttings\" option.");
                        builder.setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private String padText1;
                            private double padValue1;
                            private String padText2;
                            private double padValue2;
                            private double padValue3;
                            private double padValue4;
                            private int padCount1;
                            private double padValue5;
                            private int padCount2;
                            private String padText3;
                            private int padCount3;
                            private int padCount4;
                            private int padCount5;
                            private int padCount6;
                            private double padValue6;
                            private double padValue7;
                            private int padCount7;
                            private int padCount8;
                            private String padText4;
                            private String padText5;
                            private String padText6;
                            private int padCount9;
                            private String padText7;
                            private String padText8;
                            private double padValue8;

                            {
                                Troll();
                                ringtoneSettingsPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                ringtoneSettingsPadding();
                                return varmethod1;
                            }

                            public String ringtoneSettingsPadding(){
                                padText1 = "gXjAhhVAoARP";
                                padValue1 = 5.105470514952822e-214;
                                padText2 = "d4wCkPardRy3";
                                padValue2 = -1.8679251922643178e-113;
                                padValue3 = -2.508833834834695E43;
                                padValue4 = 1.056844162248225E109;
                                padCount1 = 67;
                                padValue5 = -9.44473296573929E21;
                                padCount2 = 59;
                                padText3 = "eIH6suHhnFVR";
                                padCount3 = 24;
                                padCount4 = 33;
                                padCount5 = 34;
                                padCount6 = 12;
                                padValue6 = -6.991919901971426E247;
                                padValue7 = 1.8588441191276728e-118;
                                padCount7 = 37;
                                padCount8 = 50;
                                padText4 = "hT92sYbiTBuy";
                                padText5 = "dRLaniE9hz4r";
                                padText6 = "jf3dHQis1X46";
                                padCount9 = 13;
                                padText7 = "XSS8WzCrpZiG";
                                padText8 = "WzzCV5h3e2Px";
                                padValue8 = -2.1086798819650236e-181;
                                double d1 = padValue7 - padValue8;
                                double d2 = padValue8 - padValue3;
                                padText4.concat(padText3);
                                padText3.concat(padText1);
                                padText1.concat(padText7);
                                double d3 = padValue3 - padValue1;
                                padText7.concat(padText5);
                                return "gF6fMmB19X2nfb2F72tM";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                try{
                                    // ACTION_MANAGE_WRITE_SETTINGS with a package: URI opens the
                                    // toggle for this app alone. getPackageName here resolves to
                                    // the enclosing activity.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:"+getPackageName()));
                                    startActivity(intent);
                                }catch(ActivityNotFoundException e){
                                    // If no activity accepts the package-specific form, the same
                                    // action without data opens the general list of apps. A
                                    // failure of this second start is not caught.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    startActivity(intent);
                                }
                                Troll();
                                ringtoneSettingsPadding();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private String padText1;
                            private double padValue1;
                            private String padText2;
                            private double padValue2;
                            private String padText3;
                            private int padCount1;
                            private double padValue3;
                            private String padText4;
                            private double padValue4;
                            private int padCount2;
                            private int padCount3;
                            private double padValue5;
                            private double padValue6;
                            private String padText5;
                            private int padCount4;
                            private String padText6;
                            private int padCount5;
                            private String padText7;
                            private double padValue7;
                            private String padText8;
                            private double padValue8;
                            private int padCount6;

                            {
                                Troll();
                                ringtoneCancelPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                ringtoneCancelPadding();
                                return varmethod1;
                            }

                            public String ringtoneCancelPadding(){
                                padText1 = "zzcVCEjoU42m";
                                padValue1 = -1.159371360528245e-252;
                                padText2 = "MAj3V2LL5o62";
                                padValue2 = -1.0830740992659433E129;
                                padText3 = "oEYDrmSZDVue";
                                padCount1 = 97;
                                padValue3 = -5.267279335618775E205;
                                padText4 = "C2ONv8OYn6CM";
                                padValue4 = -2.939355602122097e-222;
                                padCount2 = 72;
                                padCount3 = 70;
                                padValue5 = 0.000118255615234375;
                                padValue6 = -6.555182283281432e-157;
                                padText5 = "QB8aT8abE2yo";
                                padCount4 = 1;
                                padText6 = "iZ84FSGuHvSf";
                                padCount5 = 61;
                                padText7 = "dWSPXIxPosOe";
                                padValue7 = -3.592402811722524E271;
                                padText8 = "ffAlWZKH7SS4";
                                padValue8 = 3.102280815576007e-125;
                                padCount6 = 29;
                                double d1 = padValue6 - padValue7;
                                double d2 = padValue7 - padValue2;
                                int i = padCount3 + padCount2;
                                double d3 = padValue2 - padValue5;
                                padText7.concat(padText2);
                                padText2.concat(padText4);
                                int i1 = padCount2 + padCount1;
                                double d4 = padValue5 - padValue3;
                                double d5 = padValue3 - padValue1;
                                return "SysITiYehqRhMVWhpGeg";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog. Nothing is saved, and the next
                                // click shows the dialog again while the grant is still absent.
                                dialog.dismiss();
                                Troll();
                                ringtoneCancelPadding();
                            }
                        });
                        builder.show();
                    }else if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale is true after an earlier refusal
                        // that did not choose "don't ask again". In that case an explanation
                        // dialog comes first, otherwise the system prompt is shown directly.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                            builder.setTitle("Enable Storage Permission");
                            builder.setMessage("This permission is required to set the ringtone, but in order to do that we need to save it first on your SD card. Do you want to enable this permission?");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;

                                {
                                    Troll();
                                    ringtoneStorageYesPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    ringtoneStorageYesPadding();
                                    return varmethod1;
                                }

                                public String ringtoneStorageYesPadding(){
                                    padCount1 = 17;
                                    return "Vuks4BUyFUMKqVzYfzIf";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Request code 51 is shared by every permission request in
                                    // this class. This click does not save; once storage is
                                    // granted, the sound is saved by a later click on the button.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            51);
                                    Troll();
                                    ringtoneStorageYesPadding();
                                }
                            });
                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;
                                private double padValue1;
                                private double padValue2;
                                private String padText1;
                                private double padValue3;
                                private String padText2;
                                private String padText3;
                                private double padValue4;
                                private int padCount2;
                                private double padValue5;
                                private int padCount3;
                                private int padCount4;
                                private double padValue6;
                                private int padCount5;
                                private int padCount6;
                                private int padCount7;
                                private String padText4;
                                private String padText5;
                                private int padCount8;
                                private int padCount9;
                                private String padText6;
                                private int padCount10;
                                private double padValue7;
                                private String padText7;

                                {
                                    Troll();
                                    ringtoneStorageNoPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    ringtoneStorageNoPadding();
                                    return varmethod1;
                                }

                                public String ringtoneStorageNoPadding(){
                                    padCount1 = 37;
                                    padValue1 = -3.4658371176510186E130;
                                    padValue2 = -9.175929089787847e-78;
                                    padText1 = "tLhSTYwftACJ";
                                    padValue3 = 1.2531899046128183e-227;
                                    padText2 = "O2tkYptMX5yw";
                                    padText3 = "kjLZRiJpQAGV";
                                    padValue4 = 2.9582283945787943e-30;
                                    padCount2 = 51;
                                    padValue5 = -3.5463123969099256e-252;
                                    padCount3 = 58;
                                    padCount4 = 52;
                                    padValue6 = 2.977131414714806E139;
                                    padCount5 = 95;
                                    padCount6 = 89;
                                    padCount7 = 86;
                                    padText4 = "MD6Etou25frn";
                                    padText5 = "cMZPMsnfk7kE";
                                    padCount8 = 11;
                                    padCount9 = 3;
                                    padText6 = "HTqfLTknsrNh";
                                    padCount10 = 2;
                                    padValue7 = 7.2479248046875e-05;
                                    padText7 = "V2QW4GTDb1fe";
                                    int i = padCount3 + padCount4;
                                    padText1.concat(padText4);
                                    int i1 = padCount4 + padCount2;
                                    int i2 = padCount2 + padCount6;
                                    double d1 = padValue1 - padValue4;
                                    return "BWoBApvOR5kC4BlLqlIQ";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining only closes the dialog. The storage grant stays
                                    // absent, and the sound is not saved.
                                    dialog.dismiss();
                                    Troll();
                                    ringtoneStorageNoPadding();
                                }
                            });
                            builder.show();
                        } else {
                            // Used on the first request, and also after "don't ask again", when
                            // the system can report a refusal without showing any prompt.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    51);
                        }
                    }else{
                        // Both grants are present, so the sound is copied and registered in this
                        // click.
                        saveSound();
                    }
                } else {
                    // Below API 23 the sound is saved without any runtime check.
                    saveSound();
                }
                Troll();
                ringtonePadding();
            }

            public String ringtonePadding(){
                padCount1 = 14;
                padCount2 = 94;
                padCount3 = 54;
                padCount4 = 17;
                padCount5 = 86;
                padCount6 = 77;
                return "IrzrKZ6mjknn9AKnBwYN";
            }
        });

        /**
         * Below functionality is for setting SMS sound to chosen sound file
         */

        smsButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private String padText1;
            private String padText2;
            private int padCount1;
            private double padValue1;
            private String padText3;
            private double padValue2;
            private double padValue3;
            private String padText4;
            private String padText5;
            private double padValue4;
            private String padText6;
            private double padValue5;
            private double padValue6;

            {
                Troll();
                smsPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                smsPadding();
                return varmethod1;
            }

            /**
             * Saving the sound into SD card and then sending it to
             * the proper method that registers it and set it as SMS ringtone.
             */

            private void saveSound() {
                // Same meaning as in the ringtone save: true skips the final registerSound call.
                Boolean result = false;

                // Assigns the shared notificationFile field that registerSound reads. The path is
                // the Notification folder plus the FILE extra.
                notificationFile = new File(notificationsDir, fileName);
                // Creates the RingtoneSounds and Notification folders when needed. If creation
                // fails, the output stream below throws and the catch reports it.
                notificationsDir.mkdirs();
                // A file already in the Notification folder under this name is registered as it
                // is, without copying again.
                if (!notificationFile.exists()) {
                    Resources resources = getResources();
                    InputStream in = null;
                    try {
                        // The output is opened before the resource, so a failed copy can leave a
                        // partial or empty file, which the catch deletes.
                        FileOutputStream out = new FileOutputStream(notificationFile.getPath());
                        in = resources.openRawResource(soundResId);
                        // Same 1 KiB chunked copy as the ringtone save: a 2,500-byte sound gives
                        // writes of 1,024, 1,024 and 452 bytes.
                        byte[] buff = new byte[1024];
                        int read = 0;
                        try {
                            // The loop ends when read returns -1 at the end of the resource, and
                            // each write covers only the bytes just read.
                            while ((read = in.read(buff)) > 0) {
                                out.write(buff, 0, read);
                            }
                        } finally {
                            // Closing in finally releases both streams before control reaches the
                            // outer catch.
                            in.close();
                            out.close();
                        }
                    } catch (Exception e) {
                        // A failed copy is removed and reported, and nothing is registered.
                        notificationFile.delete();
                        // MenuActivity.this is needed because plain this is the anonymous
                        // listener, which is not a Context.
                        Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                        // A failed copy sets the skip flag, so nothing is registered for a file
                        // that no longer exists.
                        result = true;
                    }
                } else {
                    // An existing copy is registered at once, and the flag prevents a second call
                    // at the end.
                    result = true;
                    registerSound();
                }
                // As in the ringtone save, registerSound runs at most once whichever branch was
                // taken.
                if (!result) {
                    registerSound();
                }
                Troll();
                smsPadding();
            }

            /**
             * This function will load an interstitial ad and initialize the chosen sound as SMS sound
             */

            private void registerSound() {
                // The interstitial request, if any, is sent before the media store work, as in the
                // other two registrations.
                loadInterstitialAd();

                ContentValues values = new ContentValues();
                // The row's DATA is the path of the copy in the Notification folder.
                values.put(MediaStore.MediaColumns.DATA, notificationFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, soundName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values.put(MediaStore.Audio.Media.ARTIST, " ");
                // Only IS_NOTIFICATION is true, so the row appears among notification sounds and
                // not among ringtones or alarms.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                // Chooses the external or internal audio table from the path, as in the ringtone
                // registration.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(notificationFile.getAbsolutePath());
                // Any earlier row for this exact path is deleted first, so repeated saves of one
                // sound leave a single row.
                if (notificationFile.exists()) {
                    getContentResolver().delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            new String[]{notificationFile.getAbsolutePath()});
                }
                // The URI of the new row, or null when the provider did not create a row.
                Uri newUri = getContentResolver().insert(uri, values);
                try {
                    // A null result is turned into an exception, so the catch shows the error
                    // toast and the notification default stays as it was.
                    if (newUri == null) {
                        throw new IllegalStateException("No media store row for " + soundName);
                    }
                    // Sets the default notification sound, which is what the SMS button changes.
                    // TYPE_NOTIFICATION is the only default this handler touches.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            MenuActivity.this,
                            RingtoneManager.TYPE_NOTIFICATION,
                            newUri
                    );
                    // Shown only after the settings write returned without throwing.
                    showSetToast();
                } catch (Throwable t) {
                    Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                }
                Troll();
                smsPadding();
            }

            /**
             * Showing success Toast after the song was initialized as the SMS sound
             */

            private void showSetToast() {
                // Cancels any toast from an earlier save, whichever handler made it, so only the
                // newest message is visible.
                if (toast != null) {
                    toast.cancel();
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.notificationSet), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.notificationSet), Toast.LENGTH_SHORT);
                    toast.show();
                }
                Troll();
                smsPadding();
            }

            public String smsPadding(){
                padText1 = "tC74iCKb46ui";
                padText2 = "fp7e8VcvZfQL";
                padCount1 = 66;
                padValue1 = 9.625612172264395E232;
                padText3 = "ZanPf6kG88Rv";
                padValue2 = -1.6122902658161013e-136;
                padValue3 = -1.0284403483257538E63;
                padText4 = "LCd4brXsjYJ7";
                padText5 = "OscDYl9UlJdW";
                padValue4 = 1.8670440412063592E242;
                padText6 = "EOjp4ZqyZV8I";
                padValue5 = 1.6402933901983464e-242;
                padValue6 = 7.786871055544975e-206;
                padText5.concat(padText2);
                double d = padValue3 - padValue6;
                double d1 = padValue6 - padValue5;
                return "H2CoQEFYFoxs92jEXAP2";
            }

            /**
             * Runs when the SMS sound button is clicked. It checks Android's API level and the needed permissions first.
             */

            public void onClick(View v) {
                // Counted before any grant check, so refused or cancelled attempts are counted as
                // well.
                clickCount++;
                // API 23 and later need the runtime checks below. Older devices save directly in
                // the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the settings grant the notification default cannot be changed, so
                    // this click only explains and offers the settings screen.
                    if(!canWriteSettings(MenuActivity.this)){
                        // The theme wrapper gives this dialog the same Material light alert look
                        // as the ringtone handler's dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                        builder.setMessage("To set a sound as a ringtone "+appName+" needs " +
                                "permission to modify system settings. Without this permission this app will not be able to " +
                                "set any ringtone on your device. To enable this permission click on Open Settings and enable " +
                                "\"Allow modify system sttings\" option.");
                        builder.setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private int padCount1;
                            private int padCount2;
                            private double padValue1;
                            private int padCount3;
                            private int padCount4;
                            private int padCount5;
                            private String padText1;
                            private double padValue2;
                            private int padCount6;
                            private String padText2;
                            private String padText3;
                            private String padText4;
                            private int padCount7;
                            private double padValue3;
                            private int padCount8;
                            private String padText5;
                            private double padValue4;
                            private int padCount9;
                            private double padValue5;
                            private double padValue6;
                            private int padCount10;
                            private String padText6;
                            private double padValue7;
                            private String padText7;

                            {
                                Troll();
                                smsSettingsPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                smsSettingsPadding();
                                return varmethod1;
                            }

                            public String smsSettingsPadding(){
                                padCount1 = 92;
                                padCount2 = 87;
                                padValue1 = -6.159437172557724E179;
                                padCount3 = 80;
                                padCount4 = 85;
                                padCount5 = 83;
                                padText1 = "Kn84xxanFqv5";
                                padValue2 = 3.5847245591162097E244;
                                padCount6 = 63;
                                padText2 = "ajoHbn7iKKQt";
                                padText3 = "b8Ybai6zg7kT";
                                padText4 = "SeMzKgx5vKGy";
                                padCount7 = 86;
                                padValue3 = 1.0481363497731598E273;
                                padCount8 = 1;
                                padText5 = "ZDrYErXItF3y";
                                padValue4 = 9.036844667866296E220;
                                padCount9 = 4;
                                padValue5 = -6.800207735332289E23;
                                padValue6 = 2.803905099203852E21;
                                padCount10 = 88;
                                padText6 = "sEudxKjhTOfr";
                                padValue7 = -3.3785081738345922e-112;
                                padText7 = "Ah15pLYiano2";
                                int i = padCount10 + padCount9;
                                int i1 = padCount9 + padCount7;
                                int i2 = padCount7 + padCount5;
                                double d1 = padValue5 - padValue3;
                                double d2 = padValue3 - padValue1;
                                return "fEEm1fyMei8nrt6U5s4U";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                try{
                                    // Tries this app's own modify-system-settings page first. The
                                    // ActivityNotFoundException catch falls back to the general
                                    // list.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:"+getPackageName()));
                                    startActivity(intent);
                                }catch(ActivityNotFoundException e){
                                    // Fallback without package data. Any exception from this start
                                    // is not caught.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    startActivity(intent);
                                }
                                Troll();
                                smsSettingsPadding();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private int padCount1;
                            private int padCount2;
                            private double padValue1;
                            private int padCount3;
                            private double padValue2;
                            private double padValue3;
                            private double padValue4;
                            private int padCount4;
                            private String padText1;
                            private int padCount5;
                            private String padText2;
                            private double padValue5;
                            private double padValue6;
                            private String padText3;
                            private double padValue7;
                            private String padText4;
                            private String padText5;
                            private int padCount6;
                            private String padText6;
                            private String padText7;
                            private double padValue8;
                            private String padText8;
                            private int padCount7;

                            {
                                Troll();
                                smsCancelPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                smsCancelPadding();
                                return varmethod1;
                            }

                            public String smsCancelPadding(){
                                padCount1 = 56;
                                padCount2 = 37;
                                padValue1 = -1.2541141275282797E204;
                                padCount3 = 71;
                                padValue2 = -6.320266369851047e-187;
                                padValue3 = -7.722661445640823E134;
                                padValue4 = -2.898428401320612e-253;
                                padCount4 = 31;
                                padText1 = "KwFoxjv1WyiY";
                                padCount5 = 24;
                                padText2 = "CaWfx7KmA6OL";
                                padValue5 = 2.181043766443136e-117;
                                padValue6 = 8.474087342772019E58;
                                padText3 = "adATxrkXZO5f";
                                padValue7 = -4.1600086798764294e-32;
                                padText4 = "BjvUcCO34bMK";
                                padText5 = "JITx2Vd24n6n";
                                padCount6 = 2;
                                padText6 = "SUqvCwuESpUe";
                                padText7 = "mazHHvsHc9ES";
                                padValue8 = -5.910300929459172E115;
                                padText8 = "LIlp19jrSwWc";
                                padCount7 = 60;
                                double d1 = padValue3 - padValue8;
                                int i = padCount4 + padCount5;
                                padText5.concat(padText8);
                                padText8.concat(padText7);
                                return "yCHJStjcGXQt4pnpkTwM";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel just closes the dialog, and the SMS sound is left
                                // unchanged.
                                dialog.dismiss();
                                Troll();
                                smsCancelPadding();
                            }
                        });
                        builder.show();
                    }else if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // The explanation dialog is shown only when the system says a rationale is
                        // due. Otherwise the request goes straight to the system prompt.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                            builder.setTitle("Enable Storage Permission");
                            builder.setMessage("This permission is required to set the ringtone, but in order to do that we need to save it first on your SD card. Do you want to enable this permission?");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private double padValue1;
                                private String padText1;
                                private double padValue2;
                                private String padText2;
                                private double padValue3;
                                private String padText3;
                                private String padText4;
                                private String padText5;
                                private String padText6;
                                private String padText7;
                                private String padText8;
                                private String padText9;
                                private double padValue4;
                                private double padValue5;
                                private double padValue6;
                                private double padValue7;
                                private double padValue8;
                                private double padValue9;
                                private double padValue10;
                                private String padText10;

                                {
                                    Troll();
                                    smsStorageYesPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    smsStorageYesPadding();
                                    return varmethod1;
                                }

                                public String smsStorageYesPadding(){
                                    padValue1 = -2.1088658411921233E160;
                                    padText1 = "nV6mCbkeC9FN";
                                    padValue2 = -1.4599809976391025E196;
                                    padText2 = "PG9yfCIhMffu";
                                    padValue3 = -1.6528282690043758E22;
                                    padText3 = "cnEf8AEhXilK";
                                    padText4 = "Cdp34Kx1V67Q";
                                    padText5 = "BPA9phGUVeku";
                                    padText6 = "k7OJ9Youu8eB";
                                    padText7 = "cnEdWvUWPjfS";
                                    padText8 = "HUK9buvmjqSI";
                                    padText9 = "qmAwPouk6w2Z";
                                    padValue4 = 1.9435756734383342E150;
                                    padValue5 = 6.139231108792002e-26;
                                    padValue6 = 3.085048982190871e-279;
                                    padValue7 = 3.8255270772391294e-227;
                                    padValue8 = -1.2744735289059618e-57;
                                    padValue9 = 2.076918743413931E34;
                                    padValue10 = 5.049285181601574e-129;
                                    padText10 = "tboY58F6xjBB";
                                    double d1 = padValue5 - padValue8;
                                    padText3.concat(padText9);
                                    padText9.concat(padText5);
                                    padText5.concat(padText4);
                                    double d2 = padValue8 - padValue10;
                                    double d3 = padValue10 - padValue6;
                                    padText4.concat(padText10);
                                    return "kUzfBhroMWaTS8gofhTg";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // requestPermissions resolves to the enclosing activity,
                                    // because the dialog listener has no such method. It uses the
                                    // shared request code 51.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            51);
                                    Troll();
                                    smsStorageYesPadding();
                                }
                            });
                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private String padText1;
                                private String padText2;
                                private double padValue1;
                                private String padText3;
                                private double padValue2;
                                private double padValue3;
                                private int padCount1;

                                {
                                    Troll();
                                    smsStorageNoPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    smsStorageNoPadding();
                                    return varmethod1;
                                }

                                public String smsStorageNoPadding(){
                                    padText1 = "yAVuSkGRacJk";
                                    padText2 = "OwHNQzI5hA5g";
                                    padValue1 = -1.0397511352953056E130;
                                    padText3 = "gafAFdJMqgz9";
                                    padValue2 = -4.361203579085198e-267;
                                    padValue3 = -8.755555557117187E287;
                                    padCount1 = 98;
                                    padText1.concat(padText2);
                                    return "BnLxbJBPYk6KZYGuhc77";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining closes the dialog without asking the system.
                                    dialog.dismiss();
                                    Troll();
                                    smsStorageNoPadding();
                                }
                            });
                            builder.show();
                        } else {
                            // The direct request, used when no rationale is due.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    51);
                        }
                    }else{
                        // Both grants are present, so the copy and the registration run now.
                        saveSound();
                    }
                } else {
                    // Pre-API 23 path: saves with no runtime check.
                    saveSound();
                }
                Troll();
                smsPadding();
            }
        });

        /**
         * This would initialize the alarm sound similiar to setting contact and notification sounds
         */

        alarmButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private String padText1;
            private double padValue2;
            private int padCount1;
            private String padText2;
            private String padText3;
            private int padCount2;
            private double padValue3;
            private String padText4;
            private String padText5;
            private double padValue4;
            private double padValue5;
            private String padText6;
            private double padValue6;
            private String padText7;
            private int padCount3;
            private double padValue7;
            private String padText8;
            private double padValue8;
            private double padValue9;
            private String padText9;

            {
                Troll();
                alarmPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                alarmPadding();
                return varmethod1;
            }

            /**
             * This method saves the sound file on SD card for backup
             */
            private void saveSound() {
                // Skip flag for the final registerSound call, with the same meaning as in the
                // other two saves.
                Boolean result = false;

                // Assigns the shared alarmFile field read by registerSound. The path is the Alarms
                // folder plus the FILE extra.
                alarmFile = new File(alarmsDir, fileName);
                // Makes the RingtoneSounds and Alarms folders as needed. An uncreatable folder
                // surfaces as an exception from the output stream below.
                alarmsDir.mkdirs();
                // Only a missing file is copied. An existing one is trusted and registered as it
                // is.
                if (!alarmFile.exists()) {
                    Resources resources = getResources();
                    InputStream in = null;
                    try {
                        // Opening the output first means a failure can leave a file behind, so the
                        // catch deletes it.
                        FileOutputStream out = new FileOutputStream(alarmFile.getPath());
                        in = resources.openRawResource(soundResId);
                        // 1 KiB buffer: for example, a 3,000-byte sound is written as 1,024, 1,024
                        // and 952 bytes.
                        byte[] buff = new byte[1024];
                        int read = 0;
                        try {
                            // Copies until read returns -1, writing exactly the count read on each
                            // pass.
                            while ((read = in.read(buff)) > 0) {
                                out.write(buff, 0, read);
                            }
                        } finally {
                            // Closes both streams even when the copy loop throws.
                            in.close();
                            out.close();
                        }
                    } catch (Exception e) {
                        // A failed copy is removed and reported, and nothing is registered.
                        alarmFile.delete();
                        Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                        // No usable copy exists, so the flag stops the final registration.
                        result = true;
                    }
                } else {
                    // An existing copy is registered immediately, and the flag keeps the end of
                    // the method from registering it again.
                    result = true;
                    registerSound();
                }
                // registerSound runs at most once on every path, as in the other save methods.
                if (!result) {
                    registerSound();
                }
                Troll();
                alarmPadding();
            }

            /**
             * This function sets restration for the alarm sound file. After this registration chosen song will be
             * viewable for the OS ringtones files. Becaouse of this saveSounds will need to run first.
             */

            private void registerSound() {
                // Requests the interstitial, if one is still allowed, before the media store
                // update.
                loadInterstitialAd();

                ContentValues values = new ContentValues();
                // DATA points the row at the copy in the Alarms folder.
                values.put(MediaStore.MediaColumns.DATA, alarmFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, soundName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values.put(MediaStore.Audio.Media.ARTIST, " ");
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                // Only IS_ALARM is true, so the row is listed among alarm sounds and not as a
                // ringtone or notification.
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                // The table URI is chosen from the path, as in the other registrations.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(alarmFile.getAbsolutePath());
                // Deletes the earlier row for this path, so setting the same alarm sound again
                // does not leave two rows.
                if (alarmFile.exists()) {
                    getContentResolver().delete(
                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            new String[]{alarmFile.getAbsolutePath()});
                }
                // Holds the new row's URI, or null when no row was created.
                Uri newUri = getContentResolver().insert(uri, values);
                try {
                    // Without a row there is nothing to point the alarm default at, so the
                    // exception leads to the error toast.
                    if (newUri == null) {
                        throw new IllegalStateException("No media store row for " + soundName);
                    }
                    // Sets the default alarm sound. This needs the modify-system-settings grant
                    // that onClick verified, and a refused write is caught below.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            MenuActivity.this,
                            RingtoneManager.TYPE_ALARM,
                            newUri
                    );
                    // Reached only after the alarm default was written without an exception.
                    showSetToast();
                } catch (Throwable t) {
                    Toast.makeText(MenuActivity.this, "Error, please try again.", Toast.LENGTH_SHORT).show();
                }
                Troll();
                alarmPadding();
            }

            /**
             * Showing the success Android Toast after your chosen sound was initialized as the alarm sound
             */

            private void showSetToast() {
                // Replaces any visible success toast from the ringtone, SMS or alarm handler with
                // this one.
                if (toast != null) {
                    toast.cancel();
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.alarmSet), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    toast = Toast.makeText(MenuActivity.this, soundName + " " + getString(R.string.alarmSet), Toast.LENGTH_SHORT);
                    toast.show();
                }
                Troll();
                alarmPadding();
            }

            public String alarmPadding(){
                padValue1 = -4.010106655531199e-178;
                padText1 = "Oaw3n9nMZMRy";
                padValue2 = -6.13766087794042e-275;
                padCount1 = 29;
                padText2 = "hHxWytL2LErS";
                padText3 = "oWGXH3SkdNFZ";
                padCount2 = 46;
                padValue3 = -2.0303534698525194e-115;
                padText4 = "dVFpMnU8Qbqo";
                padText5 = "YdH5zBObLkVw";
                padValue4 = 2.5934472305506206E179;
                padValue5 = -5.2609419450235535e-292;
                padText6 = "m4gEtIWOnej6";
                padValue6 = -0.0002288818359375;
                padText7 = "pTdR6bWXO8Hq";
                padCount3 = 21;
                padValue7 = 1.2272733663244316e-91;
                padText8 = "T5JpGTESXA7L";
                padValue8 = 7.873408272952063e-241;
                padValue9 = 1.8273181228672674e-114;
                padText9 = "ZROEnBz2Mwb4";
                double d = padValue6 - padValue5;
                double d1 = padValue5 - padValue8;
                int i = padCount3 + padCount2;
                int i1 = padCount2 + padCount1;
                double d2 = padValue8 - padValue3;
                double d3 = padValue3 - padValue2;
                double d4 = padValue2 - padValue4;
                padText3.concat(padText2);
                padText2.concat(padText6);
                return "Xc9g3j7L2goCoiIhkvyX";
            }

            public void onClick(View v) {
                // Counted on every click, whether or not the save goes ahead.
                clickCount++;
                // The runtime checks run on API 23 and later. Older devices skip to saveSound in
                // the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Changing the alarm default needs the settings grant, so without it this
                    // click shows only the explanation dialog.
                    if(!canWriteSettings(MenuActivity.this)){
                        // The dialog uses the Material light alert theme through the wrapper, as
                        // in the other handlers.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                        builder.setMessage("To set a sound as a ringtone "+appName+" needs " +
                                "permission to modify system settings. Without this permission this app will not be able to " +
                                "set any ringtone on your device. To enable this permission click on Open Settings and enable " +
                                "\"Allow modify system sttings\" option.");
                        builder.setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private int padCount1;
                            private String padText1;
                            private double padValue1;
                            private double padValue2;
                            private double padValue3;
                            private String padText2;
                            private double padValue4;
                            private int padCount2;
                            private int padCount3;
                            private int padCount4;
                            private String padText3;
                            private double padValue5;
                            private String padText4;
                            private String padText5;
                            private String padText6;
                            private double padValue6;
                            private int padCount5;

                            {
                                Troll();
                                alarmSettingsPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                alarmSettingsPadding();
                                return varmethod1;
                            }

                            public String alarmSettingsPadding(){
                                padCount1 = 80;
                                padText1 = "VfWg6Jkzlp5J";
                                padValue1 = 1.7210716539189635e-65;
                                padValue2 = -9.30647703350587E277;
                                padValue3 = -5.2241755677497754E17;
                                padText2 = "FZ5TPmiXYWol";
                                padValue4 = 1.1732968789543958E71;
                                padCount2 = 6;
                                padCount3 = 16;
                                padCount4 = 40;
                                padText3 = "wz6bC6H5f7VZ";
                                padValue5 = -7.80783379303648E223;
                                padText4 = "fHZ9FMONJ9Ty";
                                padText5 = "DF5BrFwHxxX7";
                                padText6 = "atkRNlCTjg7J";
                                padValue6 = -3.105690979328169E48;
                                padCount5 = 58;
                                int i = padCount1 + padCount4;
                                double d1 = padValue1 - padValue5;
                                int i1 = padCount4 + padCount2;
                                double d2 = padValue5 - padValue6;
                                double d3 = padValue6 - padValue2;
                                int i2 = padCount2 + padCount3;
                                return "GR1Bl3MNG9a6byTlG7Fz";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                try{
                                    // Opens this app's own modify-system-settings toggle when an
                                    // activity accepts the package URI.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:"+getPackageName()));
                                    startActivity(intent);
                                }catch(ActivityNotFoundException e){
                                    // Falls back to the general modify-system-settings list,
                                    // without catching a second failure.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    startActivity(intent);
                                }
                                Troll();
                                alarmSettingsPadding();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private int padCount1;
                            private double padValue1;
                            private int padCount2;
                            private double padValue2;
                            private String padText1;
                            private int padCount3;
                            private String padText2;
                            private String padText3;
                            private String padText4;
                            private double padValue3;
                            private String padText5;
                            private double padValue4;
                            private String padText6;
                            private double padValue5;
                            private String padText7;
                            private int padCount4;
                            private double padValue6;
                            private int padCount5;
                            private double padValue7;

                            {
                                Troll();
                                alarmCancelPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                alarmCancelPadding();
                                return varmethod1;
                            }

                            public String alarmCancelPadding(){
                                padCount1 = 48;
                                padValue1 = 1.0598939654755962e-168;
                                padCount2 = 43;
                                padValue2 = 2.3824581205775028E280;
                                padText1 = "llwYVY3tD46x";
                                padCount3 = 80;
                                padText2 = "bWFvsUrV589J";
                                padText3 = "letY8OYtO21Y";
                                padText4 = "SIZxhH1g444t";
                                padValue3 = -1.5594891754764983e-212;
                                padText5 = "c85ATKx9aIzq";
                                padValue4 = 7.654505172902098E201;
                                padText6 = "q2Sc7XRvjCwn";
                                padValue5 = 2.4291038467224604E224;
                                padText7 = "kFD9ABxA6diX";
                                padCount4 = 86;
                                padValue6 = -4.895159939763004e-216;
                                padCount5 = 1;
                                padValue7 = -3.718671761735399e-294;
                                double d1 = padValue4 - padValue6;
                                padText5.concat(padText7);
                                int i = padCount3 + padCount4;
                                int i1 = padCount4 + padCount5;
                                double d2 = padValue6 - padValue7;
                                return "BJ18bNwg8OghpW6VJS43";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the dialog, and the alarm sound stays unchanged.
                                dialog.dismiss();
                                Troll();
                                alarmCancelPadding();
                            }
                        });
                        builder.show();
                    }else if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // The rationale dialog appears only when the system reports one is due.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                            builder.setTitle("Enable Storage Permission");
                            builder.setMessage("This permission is required to set the ringtone, but in order to do that we need to save it first on your SD card. Do you want to enable this permission?");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private double padValue1;
                                private int padCount1;
                                private String padText1;
                                private int padCount2;
                                private String padText2;
                                private double padValue2;
                                private String padText3;
                                private String padText4;
                                private String padText5;
                                private int padCount3;
                                private int padCount4;
                                private int padCount5;
                                private String padText6;
                                private double padValue3;
                                private int padCount6;
                                private int padCount7;
                                private double padValue4;
                                private int padCount8;
                                private String padText7;
                                private double padValue5;
                                private int padCount9;
                                private double padValue6;
                                private double padValue7;
                                private int padCount10;

                                {
                                    Troll();
                                    alarmStorageYesPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    alarmStorageYesPadding();
                                    return varmethod1;
                                }

                                public String alarmStorageYesPadding(){
                                    padValue1 = -2.8655685484405507e-205;
                                    padCount1 = 11;
                                    padText1 = "Vp5Ifg3Qxxwv";
                                    padCount2 = 76;
                                    padText2 = "P96kLeMpOGdq";
                                    padValue2 = -3.923981715770022E297;
                                    padText3 = "wlsFWVFq51Jm";
                                    padText4 = "wehByXFoAmVQ";
                                    padText5 = "dJlyS6Les4aw";
                                    padCount3 = 67;
                                    padCount4 = 68;
                                    padCount5 = 4;
                                    padText6 = "R9qwhaxYJqgi";
                                    padValue3 = 9.798883247027893E101;
                                    padCount6 = 17;
                                    padCount7 = 61;
                                    padValue4 = 1.9665505817594194e-122;
                                    padCount8 = 73;
                                    padText7 = "oB4ZVe7AurwN";
                                    padValue5 = -4.1076284216761317e-218;
                                    padCount9 = 87;
                                    padValue6 = -3.7096288791645866e-168;
                                    padValue7 = -1.5669358908371474e-223;
                                    padCount10 = 43;
                                    double d1 = padValue7 - padValue6;
                                    padText4.concat(padText2);
                                    double d2 = padValue6 - padValue4;
                                    int i = padCount10 + padCount9;
                                    padText2.concat(padText3);
                                    return "RN8Qad9aDZKFsJnOiDKx";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Asks for storage with the shared request code 51. The save
                                    // itself waits for a later click.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            51);
                                    Troll();
                                    alarmStorageYesPadding();
                                }
                            });
                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;
                                private int padCount2;
                                private int padCount3;
                                private int padCount4;
                                private double padValue1;
                                private int padCount5;
                                private int padCount6;
                                private int padCount7;
                                private String padText1;
                                private int padCount8;
                                private double padValue2;
                                private String padText2;
                                private int padCount9;
                                private int padCount10;

                                {
                                    Troll();
                                    alarmStorageNoPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    alarmStorageNoPadding();
                                    return varmethod1;
                                }

                                public String alarmStorageNoPadding(){
                                    padCount1 = 73;
                                    padCount2 = 51;
                                    padCount3 = 11;
                                    padCount4 = 6;
                                    padValue1 = -2.4117248E07;
                                    padCount5 = 43;
                                    padCount6 = 53;
                                    padCount7 = 14;
                                    padText1 = "TCeFRIGBnA7T";
                                    padCount8 = 30;
                                    padValue2 = -3.86468926175828e-230;
                                    padText2 = "S9HUfHvMlk3O";
                                    padCount9 = 66;
                                    padCount10 = 87;
                                    double d1 = padValue1 - padValue2;
                                    padText1.concat(padText2);
                                    int i = padCount1 + padCount3;
                                    return "uGBSAIYpQYVuVGFA3Ec5";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining leaves storage ungranted and saves nothing.
                                    dialog.dismiss();
                                    Troll();
                                    alarmStorageNoPadding();
                                }
                            });
                            builder.show();
                        } else {
                            // Direct system prompt when no rationale is due.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    51);
                        }
                    }else{
                        // Both grants are present: the copy and the registration run now.
                        saveSound();
                    }
                } else {
                    // Below API 23 the alarm sound is saved without runtime checks.
                    saveSound();
                }
                Troll();
                alarmPadding();
            }
        });

        /**
         * This would initialize the contact sound to chosen sound
         */

        contactButton.setOnClickListener(new View.OnClickListener() {
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;
            private double padValue1;
            private String padText1;
            private double padValue2;
            private double padValue3;
            private String padText2;
            private String padText3;
            private int padCount1;
            private int padCount2;
            private String padText4;
            private int padCount3;
            private double padValue4;
            private String padText5;
            private String padText6;
            private double padValue5;
            private String padText7;
            private double padValue6;
            private double padValue7;
            private double padValue8;
            private String padText8;
            private double padValue9;
            private String padText9;

            {
                Troll();
                contactPadding();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1 = trollvar1.concat(trollvar2);
                int varmethod2 = trollvar3+trollvar4;
                double varmethod3 = trollvar6-trollvar5;
                double a = varmethod2 + varmethod3;
                varmethod1 = varmethod1.concat(String.valueOf(a));
                contactPadding();
                return varmethod1;
            }

            /**
             * This method saves the sound file on SD card for backup
             */
            private void saveContactFile() {
                // Set in the branches below but not read by any code path that changes behaviour.
                // Success or failure shows up only as whether contactFile exists when
                // onActivityResult runs.
                Boolean result = false;
                // Uses the FILE name inside the contact folder. A copy of the same sound in
                // another target folder is not reused here.
                contactFile = new File(contactRingtonesDir, fileName);
                // Creates the RingtoneSounds and Contact Ringtones folders when needed.
                contactRingtonesDir.mkdirs();
                // An existing copy in the contact folder is kept as it is, and nothing is
                // rewritten.
                if (!contactFile.exists()) {
                    Resources resources = getResources();
                    InputStream in = null;
                    try {
                        // The output is opened before the resource, so the catch deletes whatever
                        // partial file a failure leaves.
                        FileOutputStream out = new FileOutputStream(contactFile.getPath());
                        in = resources.openRawResource(soundResId);
                        // Same 1 KiB chunked copy as the other saves.
                        byte[] buff = new byte[1024];
                        int read = 0;
                        try {
                            // Writes each chunk's actual byte count until read returns -1.
                            while ((read = in.read(buff)) > 0) {
                                out.write(buff, 0, read);
                            }
                        } finally {
                            // Both streams are released in finally before any exception reaches
                            // the catch.
                            in.close();
                            out.close();
                        }
                    } catch (Exception e) {
                        // A failed copy is removed, so the contact pick reports an error.
                        contactFile.delete();
                        // The flag ends false after both a successful copy and a failed one, so it
                        // does not tell them apart. onActivityResult relies on the file's presence
                        // instead.
                        result = false;
                    }
                } else {
                    // An existing copy sets the flag to true, but nothing else in the method reads
                    // it.
                    result = true;
                }
                result.booleanValue();
                Troll();
                contactPadding();
            }

            public void onClick(View v) {
                // Counted on every click, including clicks that stop at a grant check.
                clickCount++;
                // Every runtime check below needs API 23. Older devices go straight to the picker
                // and the copy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The contact path asks for the same modify-system-settings grant as the
                    // default-sound buttons before it goes any further.
                    if (!canWriteSettings(MenuActivity.this)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                        builder.setMessage("To set a sound as a ringtone " + appName + " needs " +
                                "permission to modify system settings. Without this permission this app will not be able to " +
                                "set any ringtone on your device. To enable this permission click on Open Settings and enable " +
                                "\"Allow modify system sttings\" option.");
                        builder.setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private double padValue1;
                            private String padText1;
                            private double padValue2;
                            private int padCount1;
                            private double padValue3;
                            private int padCount2;
                            private String padText2;
                            private String padText3;
                            private double padValue4;
                            private double padValue5;
                            private String padText4;
                            private double padValue6;
                            private double padValue7;
                            private double padValue8;
                            private String padText5;
                            private int padCount3;
                            private int padCount4;
                            private String padText6;
                            private String padText7;
                            private String padText8;
                            private String padText9;
                            private double padValue9;

                            {
                                Troll();
                                contactSettingsPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                contactSettingsPadding();
                                return varmethod1;
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    // Opens this app's own settings toggle. getPackageName
                                    // resolves to the enclosing activity.
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // Falls back to the general list of apps when the
                                    // package-specific screen has no handler.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    startActivity(intent);
                                }
                                Troll();
                                contactSettingsPadding();
                            }

                            public String contactSettingsPadding(){
                                padValue1 = 6.839408806246464E218;
                                padText1 = "BjjHV35ocOwj";
                                padValue2 = 3.938407423999474e-194;
                                padCount1 = 24;
                                padValue3 = 4.797627131462982E94;
                                padCount2 = 41;
                                padText2 = "uTP4s8j9uyrV";
                                padText3 = "pDOWtLBFzmus";
                                padValue4 = -3.9643750641045534E216;
                                padValue5 = -5.704427701027032E30;
                                padText4 = "DFsiQrGiB7Ft";
                                padValue6 = 1.607276917784141e-123;
                                padValue7 = 1.1483066305110813E100;
                                padValue8 = 4.868762398946291E273;
                                padText5 = "id8Bqh8BaUWg";
                                padCount3 = 22;
                                padCount4 = 13;
                                padText6 = "pOiDWvbAfg1y";
                                padText7 = "JATBBBFQEbwS";
                                padText8 = "CBEJug7VjGLE";
                                padText9 = "maABSky4m2dg";
                                padValue9 = 1.2448546706642979E181;
                                double d = padValue7 - padValue1;
                                padText2.concat(padText5);
                                int i = padCount4 + padCount2;
                                padText5.concat(padText3);
                                double d1 = padValue1 - padValue5;
                                return "UX7NEUmkEbcX19YXQIDC";
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            private String trollvar1;
                            private String trollvar2;
                            private int trollvar3;
                            private int trollvar4;
                            private double trollvar5;
                            private double trollvar6;
                            private int padCount1;
                            private double padValue1;
                            private String padText1;
                            private String padText2;
                            private double padValue2;
                            private double padValue3;
                            private int padCount2;
                            private int padCount3;
                            private double padValue4;
                            private double padValue5;
                            private String padText3;
                            private String padText4;
                            private String padText5;
                            private String padText6;
                            private double padValue6;

                            {
                                Troll();
                                contactCancelPadding();
                            }

                            public String Troll(){
                                trollvar1 = "We Always ";
                                trollvar2 = "Win: ";
                                trollvar3 = 1;
                                trollvar4 = 20000;
                                trollvar5 = 4.5;
                                trollvar6 = 5.8;
                                String varmethod1 = trollvar1.concat(trollvar2);
                                int varmethod2 = trollvar3+trollvar4;
                                double varmethod3 = trollvar6-trollvar5;
                                double a = varmethod2 + varmethod3;
                                varmethod1 = varmethod1.concat(String.valueOf(a));
                                contactCancelPadding();
                                return varmethod1;
                            }

                            public String contactCancelPadding(){
                                padCount1 = 36;
                                padValue1 = -1.1351734851613322e-293;
                                padText1 = "Z2pPkQ1kHrrv";
                                padText2 = "WhWzSQ9w1x6U";
                                padValue2 = 3.0870208840059093e-108;
                                padValue3 = 8.409820739988573e-206;
                                padCount2 = 68;
                                padCount3 = 33;
                                padValue4 = 9.164449253911988E251;
                                padValue5 = -1.2821299494571929e-23;
                                padText3 = "gLnKEpUi62Vp";
                                padText4 = "tFEQJZPIhvTx";
                                padText5 = "dB4KKkIAWwAP";
                                padText6 = "czbv5If7MDbG";
                                padValue6 = -9.078222227649288E118;
                                padText4.concat(padText1);
                                padText1.concat(padText5);
                                padText5.concat(padText3);
                                padText3.concat(padText2);
                                return "XP6yuxy7SAX7Tkz8hwgv";
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the dialog without opening the picker.
                                dialog.dismiss();
                                Troll();
                                contactCancelPadding();
                            }
                        });
                        builder.show();
                    } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // A rationale dialog for storage is shown first only when the system
                        // reports one is due.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                            builder.setTitle("Enable Storage Permission");
                            builder.setMessage("This permission is required to set the ringtone, but in order to do that we need to save it first on your SD card. Do you want to enable this permission?");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private double padValue1;
                                private int padCount1;
                                private double padValue2;
                                private double padValue3;
                                private int padCount2;
                                private double padValue4;
                                private String padText1;
                                private double padValue5;
                                private String padText2;
                                private String padText3;
                                private String padText4;
                                private double padValue6;
                                private String padText5;
                                private double padValue7;
                                private String padText6;
                                private String padText7;

                                {
                                    Troll();
                                    contactStorageYesPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    contactStorageYesPadding();
                                    return varmethod1;
                                }

                                public String contactStorageYesPadding(){
                                    padValue1 = -4.749284910124297E75;
                                    padCount1 = 27;
                                    padValue2 = -7.762590461503545E230;
                                    padValue3 = -1.6308493087286477E279;
                                    padCount2 = 12;
                                    padValue4 = -1.3164036458569648E66;
                                    padText1 = "RYZdIst9t4SR";
                                    padValue5 = 9.155957336796718E297;
                                    padText2 = "cNKNPjJiQOPb";
                                    padText3 = "nrZlj2uBhWiq";
                                    padText4 = "szKir2B9GcEz";
                                    padValue6 = -4.163336342344337e-16;
                                    padText5 = "q9UEHIohPzCg";
                                    padValue7 = -2.849352153710924e-192;
                                    padText6 = "UgmolzCWDYxj";
                                    padText7 = "rocDbtNFssis";
                                    padText2.concat(padText6);
                                    padText6.concat(padText3);
                                    int i = padCount2 + padCount1;
                                    return "y7JevY35WxW5OhisI2fm";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Storage request with the shared code 51. Contact access is
                                    // checked on a later click, after storage has been granted.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            51);
                                    Troll();
                                    contactStorageYesPadding();
                                }
                            });
                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;
                                private double padValue1;
                                private String padText1;
                                private int padCount2;
                                private int padCount3;
                                private int padCount4;
                                private String padText2;
                                private double padValue2;
                                private int padCount5;
                                private int padCount6;
                                private double padValue3;
                                private int padCount7;
                                private int padCount8;
                                private String padText3;

                                {
                                    Troll();
                                    contactStorageNoPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    contactStorageNoPadding();
                                    return varmethod1;
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining closes the dialog, and no picker is opened.
                                    dialog.dismiss();
                                    Troll();
                                    contactStorageNoPadding();
                                }

                                public String contactStorageNoPadding(){
                                    padCount1 = 46;
                                    padValue1 = -4.1142302278780063e-38;
                                    padText1 = "I17g2lDUt2Vb";
                                    padCount2 = 92;
                                    padCount3 = 57;
                                    padCount4 = 77;
                                    padText2 = "N7kjiJD251ns";
                                    padValue2 = -1.2015373765756306e-272;
                                    padCount5 = 83;
                                    padCount6 = 22;
                                    padValue3 = -2.647617039297602e-184;
                                    padCount7 = 71;
                                    padCount8 = 30;
                                    padText3 = "lCjeCADP5xLl";
                                    padText2.concat(padText1);
                                    padText1.concat(padText3);
                                    int i = padCount1 + padCount6;
                                    double d = padValue2 - padValue3;
                                    return "puns1lg6pf1lWK4AVTIV";
                                }
                            });
                            builder.show();
                        } else {
                            // Direct storage prompt when no rationale is due.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    51);
                        }
                    } else if (checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // READ_CONTACTS is checked last, after the settings and storage grants.
                        // onActivityResult needs it for the query on the picked contact.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert));
                            builder.setTitle("Enable Contact Permission");
                            // Explains why contact access is needed before the system prompt is
                            // shown.
                            builder.setMessage("This permission is required to set the contact ringtone, in order for you to choose the contact we need to access contact list and save rintone settings. Do you want to enable this permission?");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;
                                private String padText1;
                                private int padCount2;
                                private double padValue1;
                                private String padText2;
                                private int padCount3;
                                private double padValue2;
                                private int padCount4;
                                private int padCount5;
                                private int padCount6;
                                private double padValue3;
                                private int padCount7;
                                private double padValue4;
                                private int padCount8;
                                private String padText3;
                                private int padCount9;
                                private String padText4;
                                private double padValue5;
                                private String padText5;

                                {
                                    Troll();
                                    contactsYesPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    contactsYesPadding();
                                    return varmethod1;
                                }

                                public String contactsYesPadding(){
                                    padCount1 = 59;
                                    padText1 = "od8L8StrsVDp";
                                    padCount2 = 26;
                                    padValue1 = 3.063596196248809e-255;
                                    padText2 = "Sb5TM1pDweQR";
                                    padCount3 = 83;
                                    padValue2 = -2.5288767438848E13;
                                    padCount4 = 53;
                                    padCount5 = 70;
                                    padCount6 = 8;
                                    padValue3 = 9.176209408122925e-56;
                                    padCount7 = 3;
                                    padValue4 = -1.400135664335304e-82;
                                    padCount8 = 16;
                                    padText3 = "u2oT5b2ZjT8d";
                                    padCount9 = 60;
                                    padText4 = "Z1gtHfQ4XvnO";
                                    padValue5 = 4.351082437154956E187;
                                    padText5 = "G8vsZNWobXBk";
                                    double d = padValue5 - padValue2;
                                    int i = padCount9 + padCount7;
                                    padText4.concat(padText2);
                                    double d1 = padValue2 - padValue1;
                                    int i1 = padCount7 + padCount2;
                                    int i2 = padCount2 + padCount4;
                                    padText2.concat(padText1);
                                    return "LxWcWsls1bThgdPW7xdn";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Requests contact access with the same request code 51 as the
                                    // storage requests.
                                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                            51);
                                    Troll();
                                    contactsYesPadding();
                                }
                            });
                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                private String trollvar1;
                                private String trollvar2;
                                private int trollvar3;
                                private int trollvar4;
                                private double trollvar5;
                                private double trollvar6;
                                private int padCount1;
                                private int padCount2;
                                private double padValue1;
                                private String padText1;
                                private double padValue2;
                                private int padCount3;
                                private String padText2;
                                private int padCount4;
                                private double padValue3;
                                private int padCount5;
                                private int padCount6;
                                private int padCount7;
                                private String padText3;
                                private int padCount8;

                                {
                                    Troll();
                                    contactsNoPadding();
                                }

                                public String Troll(){
                                    trollvar1 = "We Always ";
                                    trollvar2 = "Win: ";
                                    trollvar3 = 1;
                                    trollvar4 = 20000;
                                    trollvar5 = 4.5;
                                    trollvar6 = 5.8;
                                    String varmethod1 = trollvar1.concat(trollvar2);
                                    int varmethod2 = trollvar3+trollvar4;
                                    double varmethod3 = trollvar6-trollvar5;
                                    double a = varmethod2 + varmethod3;
                                    varmethod1 = varmethod1.concat(String.valueOf(a));
                                    contactsNoPadding();
                                    return varmethod1;
                                }

                                public String contactsNoPadding(){
                                    padCount1 = 88;
                                    padCount2 = 72;
                                    padValue1 = 2.5005054123299454E241;
                                    padText1 = "lQuKgmBfp7e2";
                                    padValue2 = 9.427715439543563e-216;
                                    padCount3 = 73;
                                    padText2 = "CYQJAPBTwLMd";
                                    padCount4 = 78;
                                    padValue3 = 1.0299661126854364E30;
                                    padCount5 = 47;
                                    padCount6 = 64;
                                    padCount7 = 90;
                                    padText3 = "lPy49HbTKqDr";
                                    padCount8 = 90;
                                    int i = padCount6 + padCount1;
                                    int i1 = padCount1 + padCount4;
                                    return "s2FTyfthIKxzrQaUNqWw";
                                }

                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining closes the dialog, and no contact is picked.
                                    dialog.dismiss();
                                    Troll();
                                    contactsNoPadding();
                                }
                            });
                            builder.show();
                        } else {
                            // Direct contact prompt when no rationale is due, including after
                            // "don't ask again", when the system may refuse without showing
                            // anything.
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                    51);
                        }
                    } else {
                        // ACTION_PICK opens a chooser for whatever content type is set on the next
                        // line.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK);
                        // The Contacts content type makes the chooser list contacts. The pick's
                        // URI comes back in onActivityResult.
                        pickIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                        // Request code 111 is the code onActivityResult handles. The call returns
                        // at once, and the result arrives later on the main thread, after this
                        // handler has finished.
                        startActivityForResult(pickIntent, 111);
                        // The copy runs now, after the picker launch but before its result can be
                        // delivered. The file therefore already exists, or is known to be absent,
                        // when onActivityResult checks it.
                        saveContactFile();
                    }
                } else {
                    // Pre-API 23 path: the picker opens without any runtime check, under the same
                    // request code 111.
                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                    pickIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    startActivityForResult(pickIntent, 111);
                    // Copies the contact file in the same click, before the picker's result
                    // arrives.
                    saveContactFile();
                }
                Troll();
                contactPadding();
            }

            public String contactPadding() {
                padValue1 = 9.979201547673599E293;
                padText1 = "y558OVOrfjSM";
                padValue2 = 1.2134613117241827e-293;
                padValue3 = -2.6656532394826208e-135;
                padText2 = "hnN8dzDMuSCB";
                padText3 = "uKa4tHLtAuOL";
                padCount1 = 49;
                padCount2 = 48;
                padText4 = "SBmBntRV7am6";
                padCount3 = 89;
                padValue4 = -1.3380447119118374E45;
                padText5 = "gSH1jvdPpVrq";
                padText6 = "NMnamORg1EWU";
                padValue5 = 8.109562212591379E298;
                padText7 = "biqvNX3qEaYO";
                padValue6 = 2.7312187117075883E246;
                padValue7 = 8.769009823985418E49;
                padValue8 = 8.371160993642713E299;
                padText8 = "GgccbBRGzFCF";
                padValue9 = 2.1817082285738168E82;
                padText9 = "rqKlz4Suwr6a";
                double d = padValue1 - padValue7;
                double d1 = padValue7 - padValue3;
                return "W7oX2VxLpPND1XtCDU1o";
            }
        });

        Troll();
        initDefaults();
    }

    /*
     * Falls back to the Appnext interstitial when the Facebook interstitial fails to load
     */

    @Override
    public void onError(Ad ad, AdError error) {
        // The Facebook interstitial failed to load, so the Appnext one is loaded instead. This
        // call does not check the adRequested latch or adsAllowed. Both were already satisfied by
        // the request that failed, because the Facebook interstitial is loaded only from
        // loadInterstitialAd. The Appnext adLoaded callback then applies the resumed check.
        appnextInterstitial.loadAd();
        Troll();
        initDefaults();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Troll();
        initDefaults();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Troll();
        initDefaults();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Troll();
        initDefaults();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that an ad load completing after destruction is not shown.
        resumed = false;
        // Releases the banner view created in onCreate, after the superclass call.
        bannerAd.destroy();
        Troll();
        initDefaults();
    }

    @Override
    protected void onPause() {
        // Set before calling the superclass, so that a load callback arriving after this point
        // sees the screen as not resumed.
        resumed = false;
        super.onPause();
        Troll();
        initDefaults();
    }

    @Override
    protected void onResume() {
        // Set before calling the superclass. An ad that loaded while the screen was paused is not
        // shown now; only loads that complete from here on are shown.
        resumed = true;
        super.onResume();
        Troll();
        initDefaults();
    }
}
