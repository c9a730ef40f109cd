/*
 * Shows the members in pyq_member_item with avatar (head1 on failure), name and a tick for the
 * checked one; empty until setData gives the list.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PyqShouYeBean;

/**
 * The members to publish as; the checked one carries a tick.
 */
public class PyqMemberAdapter extends PyqBaseAdapter<PyqShouYeBean, Integer> {
    public PyqMemberAdapter(Context context) {
        super(context, null, R.layout.pyq_member_item);
    }

    @Override
    protected void bind(View view, int position) {
        PyqShouYeBean bean = list.get(position);
        load(view, R.id.iv_head, bean.getHead(), R.mipmap.head1);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        // INVISIBLE instead of GONE keeps the tick's space, so rows line up either way.
        view.findViewById(R.id.iv_check).setVisibility(bean.getIsCheck() ? View.VISIBLE : View.INVISIBLE);
    }
}
