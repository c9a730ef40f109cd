// Stand-in for Android-PickerView 3.x (com.bigkoo:pickerview, not served by any registry): picks a date
// and/or time with the framework's DatePickerDialog and TimePickerDialog (24h); labels, colours and sizes are ignored.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show(View v) {
        Calendar c = Calendar.getInstance();
        // Seconds stay zero here because type[5] is never read, unlike the library, which shows a
        // seconds wheel when that flag is true.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (builder.type[0] || builder.type[1] || builder.type[2]) {
            new DatePickerDialog(builder.context, (picker, y, m, d) -> {
                c.set(y, m, d);
                pickTime(c, v);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            pickTime(c, v);
        }
    }

    private void pickTime(Calendar c, View v) {
        if (builder.type[3] || builder.type[4]) {
            new TimePickerDialog(builder.context, (picker, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                builder.listener.onTimeSelect(c.getTime(), v);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        } else {
            builder.listener.onTimeSelect(c.getTime(), v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, false};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        /**
         * This stub ignores the view group and opens framework dialogs, while the library adds its
         * picker into the given view.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
