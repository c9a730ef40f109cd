package com.norbedex.answer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class SimpleUtils {
    /**
     * Draws the view as it is laid out now into a new bitmap of its size.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
