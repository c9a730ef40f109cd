package com.norbedex.answer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.norbedex.answer.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji of the moments editor. An emoji is written into the text as an img tag whose src is
 * its drawable id, and shown as that picture.
 */
public class BiaoQingUtils {
    public static Map<String, Integer> getMap() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("[微笑]", R.drawable.bq_weixiao);
        map.put("[大笑]", R.drawable.bq_daxiao);
        map.put("[害羞]", R.drawable.bq_haixiu);
        map.put("[流泪]", R.drawable.bq_liulei);
        map.put("[发怒]", R.drawable.bq_fanu);
        map.put("[惊讶]", R.drawable.bq_jingya);
        map.put("[爱心]", R.drawable.bq_aixin);
        map.put("[点赞]", R.drawable.bq_dianzan);
        return map;
    }

    public static BiaoQingUtils getFaceUtil() {
        return new BiaoQingUtils();
    }

    /**
     * Inserts html at the cursor, shown as the picture resId.
     */
    public void addFaceToEditText(Context context, EditText editText, String html, int resId) {
        SpannableString face = new SpannableString(html);
        face.setSpan(new ImageSpan(face(context, resId, editText)), 0, html.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.getText().insert(editText.getSelectionStart(), face);
    }

    /**
     * Shows text written by the editor, its emoji as pictures.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(HtmlCompat.fromHtml(text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY,
                src -> face(textView.getContext(), Integer.parseInt(src), textView), null));
    }

    private static Drawable face(Context context, int resId, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int size = (int) (textView.getTextSize() * 1.2f);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
