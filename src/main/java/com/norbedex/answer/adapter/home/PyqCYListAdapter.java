package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PyqShouYeBean;

import java.util.List;

/**
 * The members (avatar and name) or, with detail, a post's pictures, whose last item is the add
 * slot. A tap reports the tapped bean.
 */
public class PyqCYListAdapter extends PyqBaseAdapter<PyqShouYeBean, PyqShouYeBean> {
    private final boolean detail;

    public PyqCYListAdapter(Context context, List<PyqShouYeBean> list, boolean detail) {
        super(context, list, R.layout.pyq_cy_item);
        this.detail = detail;
    }

    public interface OnItemClickListener extends PyqBaseAdapter.OnItemClickListener<PyqShouYeBean> {
    }

    @Override
    protected void bind(View view, int position) {
        PyqShouYeBean bean = list.get(position);
        load(view, R.id.iv_head, bean.getHead(), detail ? android.R.drawable.ic_input_add : R.mipmap.head1);
        ((TextView) view.findViewById(R.id.tv_name)).setText(detail ? "" : bean.getName());
    }

    @Override
    protected PyqShouYeBean clicked(int position) {
        // A tap on the add slot puts a new empty picture in front of it and reports that one.
        if (detail && position == list.size() - 1) {
            PyqShouYeBean bean = new PyqShouYeBean();
            bean.setHead("");
            list.add(position, bean);
            notifyItemInserted(position);
        }
        return list.get(position);
    }
}
