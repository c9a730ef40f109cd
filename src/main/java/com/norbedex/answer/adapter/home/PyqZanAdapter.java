package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.bean.VipListBean;
import com.norbedex.answer.bean.home.PageComeBean;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.WxDanBean;

import java.util.ArrayList;
import java.util.List;

// TODO skeleton
public class PyqZanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PyqZanAdapter(Context context) {
    }

    public void setData(List<String> list) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
