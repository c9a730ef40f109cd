/*
 * Shares one image file through the system chooser, exposing it as a content URI from the
 * FileProvider registered under AUTHORITY.
 */
package com.norbedex.answer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {
    public static final String AUTHORITY = "com.norbedex.answer.fileprovider";

    /**
     * Offers the picture file to the apps that take an image.
     */
    public static void shareFile(Context context, File file) {
        // The file must lie in a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the URI without needing storage access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享图片"));
    }
}
