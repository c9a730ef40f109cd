/*
 * Fills dan_item with each bill entry's name, time and amount through PyqBaseAdapter, which
 * inflates the rows and reports taps as the Integer position.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.WxDanBean;

import java.util.List;

/**
 * Bill entries: name, time and amount. A tap is passed on with the row's position.
 */
public class DanAdapter extends PyqBaseAdapter<WxDanBean, Integer> {
    public DanAdapter(Context mContext, List<WxDanBean> wxDanBeans) {
        super(mContext, wxDanBeans, R.layout.dan_item);
    }

    @Override
    protected void bind(View view, int position) {
        // A num printing as 50 reads +50.00 and one printing as -20 reads -20.00; zero gets no
        // sign.
        WxDanBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getTime());
        //收入带+号，支出自带-号
        ((TextView) view.findViewById(R.id.tv_num)).setText((bean.getNum() > 0 ? "+" : "") + bean.getNum() + ".00");
    }
}
