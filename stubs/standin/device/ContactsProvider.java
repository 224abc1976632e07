/* Stand-in for the device's contacts provider (the host's), registered under Robolectric by the
 * start and the tests: a few contacts, each answering its row and taking a custom ringtone. */
package standin.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

public class ContactsProvider extends ContentProvider {
    private final String[] names = {"Ana Souza", "Bruno Lima", "Carla Dias"};
    private final String[] ringtones = new String[names.length];

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The contact at content://com.android.contacts/contacts/N, N from 1. */
    private int index(Uri uri) {
        return Integer.parseInt(uri.getLastPathSegment()) - 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, arguments and sort order are ignored, and a table uri throws
        // NumberFormatException in index, where the device's provider lists every contact.
        int i = index(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        if (i >= 0 && i < names.length) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                row.add(column.equals(Contacts._ID) ? String.valueOf(i + 1)
                        : column.equals(Contacts.DISPLAY_NAME) ? names[i]
                        : column.equals(Contacts.CUSTOM_RINGTONE) ? ringtones[i]
                        : column.equals(Contacts.HAS_PHONE_NUMBER) ? "1" : null);
            }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int i = index(uri);
        if (i < 0 || i >= names.length || !values.containsKey(Contacts.CUSTOM_RINGTONE)) {
            return 0;
        }
        ringtones[i] = values.getAsString(Contacts.CUSTOM_RINGTONE);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        // The item type even for a table uri, unlike the device's provider.
        return Contacts.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("contacts are not added here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("contacts are not deleted here");
    }
}
