/*
 * Shows each like's avatar from the list in pyq_icon_item, head1 when it fails to load; empty
 * until setData gives the list.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;

import com.norbedex.answer.R;

/**
 * The avatars of the likes.
 */
public class PyqZanAdapter extends PyqBaseAdapter<String, Integer> {
    public PyqZanAdapter(Context context) {
        super(context, null, R.layout.pyq_icon_item);
    }

    @Override
    protected void bind(View view, int position) {
        load(view, R.id.iv_pic, list.get(position), R.mipmap.head1);
    }
}
