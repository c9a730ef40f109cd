/*
 * Converts dp to whole pixels: 40 dp at density 2.75 gives 110.
 */
package com.norbedex.answer.ad;

import android.content.Context;

public class UIUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
