/*
 * Custom view whose whole state is the isOpen flag. Clicks and setIsClick both change it and
 * redraw, and onDraw paints the track and knob from that flag alone. Only a click notifies the
 * listener, and only after the flag has flipped.
 */
package com.norbedex.answer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob; a tap flips it and tells the
 * listener.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isOpen;
    private OnSwitchListener onSwitchListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Flips first, so the branch below reads the new state: going from off to on calls
            // openButton.
            setIsClick(getContext(), !isOpen);
            if (onSwitchListener != null) {
                if (isOpen) {
                    onSwitchListener.openButton();
                } else {
                    onSwitchListener.closeButton();
                }
            }
        });
    }

    /**
     * Sets the state from code without calling the listener.
     */
    public void setIsClick(Context context, boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(isOpen ? 0xFF07C160 : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is half the height minus 3 pixels, centred half a height from the right
        // end when open and from the left when closed, e.g. w=100, h=40 gives x=80 or 20.
        canvas.drawCircle(isOpen ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }

    public interface OnSwitchListener {
        void openButton();

        void closeButton();
    }
}
