package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;

import com.norbedex.answer.R;

import java.util.List;

/**
 * The picture slots of a new post ("" for an empty one); the filled slots show, then one empty
 * slot to add the next picture.
 */
public class PyqPicListAdapter extends PyqBaseAdapter<String, Integer> {
    public PyqPicListAdapter(Context context, List<String> list) {
        super(context, list, R.layout.pyq_pic_item);
    }

    @Override
    protected void bind(View view, int position) {
        load(view, R.id.iv_pic, list.get(position), android.R.drawable.ic_input_add);
    }

    @Override
    public int getItemCount() {
        int empty = list.indexOf("");
        return empty < 0 ? list.size() : empty + 1;
    }
}
