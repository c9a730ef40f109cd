/*
 * Binds each post from the entry one past its row, so the count is one less than the list; every
 * row gets its own PyqPichowAdapter on a three-column grid, and BiaoQingUtils writes the text.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.utils.BiaoQingUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The feed's posts: every entry after the first, the owner shown on the cover.
 */
public class PyqShowAdapter extends PyqBaseAdapter<PyqShouYeBean, Integer> {
    public PyqShowAdapter(Context context, List<PyqShouYeBean> list) {
        super(context, list, R.layout.pyq_show_item);
    }

    @Override
    protected void bind(View view, int position) {
        // With five entries the rows are 0 to 3 and show entries 1 to 4.
        PyqShouYeBean bean = list.get(position + 1);
        load(view, R.id.iv_head, bean.getHead(), R.mipmap.head1);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        BiaoQingUtils.setText(view.findViewById(R.id.tv_content), bean.getText());
        // Type 3 holds pictures, 4 and 5 a video, 2 only empty slots.
        PyqPichowAdapter pichowAdapter = new PyqPichowAdapter(mContext);
        // A null image counts as "", which splits into one empty slot that PyqPichowAdapter drops,
        // leaving the grid empty.
        String image = bean.getImage() == null ? "" : bean.getImage();
        // "a.png;b.png" gives two pictures; only type 3 hides the play mark.
        pichowAdapter.setData(Arrays.asList(image.split(";")), bean.getType() == 3 ? 1 : 2);
        RecyclerView rlPic = view.findViewById(R.id.rl_pic);
        rlPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rlPic.setAdapter(pichowAdapter);
        // The link text only shows for type 5; show() hides a view whose text is empty or null.
        show(view.findViewById(R.id.tv_url), bean.getType() == 5 ? bean.getUrlText() : "");
        show(view.findViewById(R.id.tv_address), bean.getAddress());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getTime());
    }

    private void show(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // max keeps the count at 0 for an empty list instead of -1.
        return Math.max(0, super.getItemCount() - 1);
    }
}
