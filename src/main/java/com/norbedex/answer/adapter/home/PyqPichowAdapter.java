package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;

import com.norbedex.answer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pictures of a shown post; type 1 is pictures, any other a video cover with a play mark.
 */
public class PyqPichowAdapter extends PyqBaseAdapter<String, Integer> {
    private int type;

    public PyqPichowAdapter(Context context) {
        super(context, null, R.layout.pyq_pic_item);
    }

    public void setData(List<String> list, int type) {
        this.type = type;
        // Empty slots are no pictures.
        List<String> pics = new ArrayList<>(list);
        pics.removeAll(Collections.singleton(""));
        setData(pics);
    }

    @Override
    protected void bind(View view, int position) {
        load(view, R.id.iv_pic, list.get(position), 0);
        view.findViewById(R.id.iv_play).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }
}
