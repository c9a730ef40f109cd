/*
 * Builds the Intents for the camera and the gallery and turns a gallery result back into a file
 * path. It also scales bitmaps so that neither side is over 1080 pixels. The camera writes to the
 * caller's file through a FileProvider Uri, so that file is readable by path once the capture
 * returns. Gallery Uris are resolved with a file-scheme shortcut, then a media-store query.
 */
package com.norbedex.answer.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents for taking and picking a photo, and the file path of a picked one.
 */
public class CameraUtils {
    /**
     * A cap on the longer side, in pixels, used by compression.
     */
    private static final int MAX_SIDE = 1080;

    public static Intent getTakePhotoIntent(Context context, File outputImagePath) {
        // The camera app gets a content Uri from ShareUtils.AUTHORITY rather than a file path. The
        // file must sit in a folder that provider shares.
        Uri uri = FileProvider.getUriForFile(context, ShareUtils.AUTHORITY, outputImagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Both grants let the camera app write the photo into the Uri it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Intent getSelectPhotoIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * Only delegates, so both names resolve a picked image the same way.
     */
    public static String getImageOnKitKatPath(Intent data, Context context) {
        return getImageBeforeKitKatPath(data, context);
    }

    public static String getImageBeforeKitKatPath(Intent data, Context context) {
        // A missing Intent or one with no data Uri gives null, which callers treat as no image.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // A file-scheme Uri already holds the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reads the DATA column of the first row. An empty or null cursor falls through to return
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * Scales the bitmap down so that its longer side is at most 1080 pixels.
     */
    public static Bitmap compression(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A bitmap already within the limit is returned as the same object, not a copy.
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        // Scales both sides by the same factor. For 4000×3000, scale is 0.27, giving 1080×810.
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
