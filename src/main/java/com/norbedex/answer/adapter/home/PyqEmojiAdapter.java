/*
 * Shows each drawable id in the list in pyq_icon_item with no error picture; the list is null
 * until setData, so it starts empty.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;

import com.norbedex.answer.R;

/**
 * The emoji pictures (drawable ids) to pick from.
 */
public class PyqEmojiAdapter extends PyqBaseAdapter<Integer, Integer> {
    public PyqEmojiAdapter(Context context) {
        super(context, null, R.layout.pyq_icon_item);
    }

    @Override
    protected void bind(View view, int position) {
        load(view, R.id.iv_pic, list.get(position), 0);
    }
}
