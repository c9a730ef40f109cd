/*
 * Shows one category's tools as rows of titles, each inflated from tool_item. Tapping a row
 * handles the tool in one of two ways. If the tool name contains any of seven listed keywords, its
 * URL goes to Utils.copy. Otherwise X5WebViewActivity starts with the URL and the name as extras.
 * ToolTitleAdapter builds one instance per category row, passing a list already filtered to that
 * category.
 */
package com.norbedex.answer.adapter.tool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.activity.tool.x5.X5WebViewActivity;
import com.norbedex.answer.bean.ToolBean;
import com.norbedex.answer.utils.Utils;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor, so getItemCount and every bind read whatever the
     * caller's list holds.
     */
    private List<ToolBean.DataBean.ToolListBean> toolList;
    private Context mContext;

    public ToolAdapter(Context mContext, List<ToolBean.DataBean.ToolListBean> toolList) {
        this.mContext = mContext;
        this.toolList = toolList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tool_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // position indexes toolList directly, one row per list entry.
        myHolder.tv_title.setText(toolList.get(position).getToolName());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read again when the row is tapped, from the position this row was
                // bound at.
                String toolName = toolList.get(position).getToolName();
                // Plain substring checks: a name matching any one keyword, anywhere in the string,
                // takes the copy branch.
                if (toolName.contains("影视") || toolName.contains("剧") || toolName.contains("动漫") || toolName.contains("直播")
                        || toolName.contains("小说") || toolName.contains("皇帝") || toolName.contains("杂志")) {
                    // The third argument is the message Utils.copy receives along with the URL.
                    Utils.copy(mContext, toolList.get(position).getToolUrl(), "复制成功,请从浏览器打开链接");
                } else {
                    // Every other tool opens in the in-app web view, with "tool_url" and "title"
                    // as the extra keys.
                    Intent intent = new Intent(mContext, X5WebViewActivity.class);
                    intent.putExtra("tool_url", toolList.get(position).getToolUrl());
                    intent.putExtra("title", toolList.get(position).getToolName());
                    mContext.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always equals the list size, so an empty list shows no rows.
        return toolList.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
