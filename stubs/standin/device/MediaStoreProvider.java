/* Stand-in for the device's media store (the host's; Robolectric's own fake takes no deletes by
 * path), registered under Robolectric by the start and the tests: audio rows kept in memory. */
package standin.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The item's id, or -1 for a table uri. */
    private long id(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private ContentValues row(Uri uri) {
        return rows.get(id(uri));
    }

    /** The rows an item uri or a "column=?" selection names. */
    private boolean matches(Uri uri, Map.Entry<Long, ContentValues> entry, String selection, String[] args) {
        if (id(uri) != -1) {
            return entry.getKey() == id(uri);
        }
        // Only one "column=?" test against the first argument is understood here, where the media
        // store takes any SQL selection.
        return selection == null || args[0].equals(entry.getValue().getAsString(selection.replace("=?", "").trim()));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        for (String column : values.keySet()) {
            if (values.get(column) instanceof Boolean) {
                row.put(column, values.getAsBoolean(column) ? 1 : 0);
            }
        }
        rows.put(nextId, row);
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        for (Iterator<Map.Entry<Long, ContentValues>> it = rows.entrySet().iterator(); it.hasNext(); ) {
            if (matches(uri, it.next(), selection, selectionArgs)) {
                it.remove();
                deleted++;
            }
        }
        return deleted;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Sort order is ignored; rows come back in insertion order.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map.Entry<Long, ContentValues> entry : rows.entrySet()) {
            if (matches(uri, entry, selection, selectionArgs)) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    row.add(column.equals(MediaStore.MediaColumns._ID) ? entry.getKey() : entry.getValue().get(column));
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates throw here, though the media store accepts them.
        throw new UnsupportedOperationException("media rows are not updated here");
    }
}
