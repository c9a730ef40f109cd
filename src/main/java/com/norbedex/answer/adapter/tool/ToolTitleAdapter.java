/*
 * Renders one expandable row per category, with a title, an icon and an arrow. Each row holds a
 * nested RecyclerView that lists only the tools whose categoryId matches that category. The click
 * flag on each category bean is the only state the rows share. It decides whether a row's nested
 * list is visible and which arrow image is shown. A tap rewrites the flags and redraws every row,
 * so after any tap at most one category is expanded.
 */
package com.norbedex.answer.adapter.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.ToolBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class ToolTitleAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ToolBean.DataBean toolBean;

    public ToolTitleAdapter(Context mContext, ToolBean.DataBean toolBean) {
        this.mContext = mContext;
        this.toolBean = toolBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.videos_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Both the category list and the tool list come from the one DataBean given to the
        // constructor.
        ToolBean.DataBean.CategoryListBean categoryListBean = toolBean.getCategoryList().get(position);
        myHolder.tv_title.setText(toolBean.getCategoryList().get(position).getCategoryName());
        // getPic() is used as a drawable resource id.
        Drawable drawable = mContext.getResources().getDrawable(categoryListBean.getPic());
        // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
        // would have zero size. Here it is fixed at 50 by 50 pixels.
        drawable.setBounds(0, 0, 50, 50);
        myHolder.tv_title.setCompoundDrawables(drawable, null, null, null);

        // An expanded row shows its tool list and the xia_jian arrow; a collapsed row hides the
        // list with GONE and shows xia_tou.
        if (categoryListBean.isClick()) {
            myHolder.rl_list.setVisibility(View.VISIBLE);
            myHolder.iv_xia.setImageResource(R.mipmap.xia_jian);
        } else {
            myHolder.rl_list.setVisibility(View.GONE);
            myHolder.iv_xia.setImageResource(R.mipmap.xia_tou);
        }
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accordion rule: the tapped row's flag flips and every other flag is cleared. For
                // example, with three categories and row 1 open, tapping row 1 leaves all three
                // closed. Tapping row 2 opens row 2 and closes row 1.
                for (int i = 0; i < toolBean.getCategoryList().size(); i++) {
                    if (position == i) {
                        if (toolBean.getCategoryList().get(i).isClick()) {
                            toolBean.getCategoryList().get(i).setClick(false);
                        } else {
                            toolBean.getCategoryList().get(i).setClick(true);
                        }
                    } else {
                        toolBean.getCategoryList().get(i).setClick(false);
                    }
                }
                // Many rows may change state at once, so the whole list is rebound rather than a
                // single item.
                notifyDataSetChanged();
            }
        });

        // Rebuilt on every bind by a linear scan over all tools. A tool whose categoryId matches
        // no category appears in no row.
        List<ToolBean.DataBean.ToolListBean> toolListBeans = new ArrayList<>();
        int categoryId = toolBean.getCategoryList().get(position).getCategoryId();
        for (int i = 0; i < toolBean.getToolList().size(); i++) {
            if (categoryId == toolBean.getToolList().get(i).getCategoryId()) {
                toolListBeans.add(toolBean.getToolList().get(i));
            }
        }
        // A new Flexbox manager and adapter are set on every bind, so the nested list always
        // reflects the current tool list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);  //是否反向显示，竖直上下反向,水平左右反向
        layoutManager.setFlexWrap(FlexWrap.WRAP);  //是否换行，不换行，换行，换行并且底部对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); //水平方向从起点开始布局
        myHolder.rl_list.setLayoutManager(layoutManager);
        ToolAdapter toolAdapter = new ToolAdapter(mContext, toolListBeans);
        myHolder.rl_list.setAdapter(toolAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per category; the tool count does not affect this number.
        return toolBean.getCategoryList().size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_xia;
        RecyclerView rl_list;

        public MyHolder(View itemView) {
            super(itemView);
            iv_xia = itemView.findViewById(R.id.iv_xia);
            tv_title = itemView.findViewById(R.id.tv_title);
            rl_list = itemView.findViewById(R.id.rl_list);
        }
    }
}
