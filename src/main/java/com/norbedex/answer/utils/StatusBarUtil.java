package com.norbedex.answer.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {
    /**
     * Dark status bar icons on a light background when dark is true, light icons otherwise.
     */
    public static void darkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
