/*
 * Content provider for the "media" authority that serves one image for picker tests. `pick` writes
 * a blank JPEG of the given size to the app's files directory, registers this provider, and makes
 * the resolver open that file's bytes for a fixed content URI, which it returns. `query` answers
 * any request with a single `_data` row that holds the file's path. Both paths therefore read the
 * same static `image`, which must be set by `pick` before any query arrives.
 */
package com.zentano.customer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** The host's media store in the tests: one picked image, answered by its row (with the file path) and its bytes. */
public class HostMedia extends ContentProvider {
    /**
     * Written by `pick` and read by `query` and by the stream supplier; a query made before `pick`
     * throws on the null file.
     */
    static File image;

    /** Makes a width x height JPEG the picked image, as the camera or gallery would leave it; returns its address. */
    static Uri pick(Context context, int width, int height) throws IOException {
        image = new File(context.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Compresses an ARGB_8888 bitmap of the requested size as JPEG at quality 90.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(HostMedia.class, "media");
        Uri picked = Uri.parse("content://media/internal/images/media/7");
        // Each open of the URI reads the file afresh, so the picked image can be read more than
        // once.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(image);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return picked;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // The only column is `_data`, the path column that media-store lookups read; the URI and
        // selection are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        cursor.addRow(new Object[]{image.getPath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
