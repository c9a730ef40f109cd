/*
 * Drawable that tiles the label lines across its bounds on a rotated canvas. The constructor fixes
 * the colour and a text size scaled from sp. draw measures the widest label to space the columns,
 * then fills a square as wide as the bounds' diagonal so the rotation leaves no bare corners.
 * Alpha and colour filter both go to the one shared paint.
 */
package com.norbedex.answer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Covers its bounds with rows of the watermark lines, rotated by degrees.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(0x40AEAEAE);
        // fontSize is taken in sp and turned into pixels with scaledDensity.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        float lineHeight = paint.getTextSize() * 1.5f;
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // Column pitch is the widest label plus two text heights of gap; with no labels it is just
        // the gap, and nothing is drawn.
        float step = textWidth + paint.getTextSize() * 2;
        // A square with this side, centred on the bounds, stays over every corner at any rotation
        // angle.
        int diagonal = (int) Math.hypot(width, height);
        canvas.save();
        canvas.rotate(degrees, width / 2f, height / 2f);
        int row = 0;
        // Each block of lines is followed by two blank line heights, e.g. two labels at 1.5 times
        // the text size give rows 6 text sizes apart.
        for (float y = (height - diagonal) / 2f; y < (height + diagonal) / 2f; y += lineHeight * (labels.size() + 2), row++) {
            // Odd rows start half a column earlier, which staggers the grid.
            for (float x = (width - diagonal) / 2f - (row % 2) * step / 2; x < (width + diagonal) / 2f; x += step) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + lineHeight * i, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
