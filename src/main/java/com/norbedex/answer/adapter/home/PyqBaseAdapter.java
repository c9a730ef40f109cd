package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A list whose items all use one layout, filled in bind(); a tap hands clicked(position) to the
 * listener.
 */
public abstract class PyqBaseAdapter<T, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> list;
    private final int layout;
    private OnItemClickListener<C> onItemClickListener;

    PyqBaseAdapter(Context mContext, List<T> list, int layout) {
        this.mContext = mContext;
        this.list = list;
        this.layout = layout;
    }

    public interface OnItemClickListener<C> {
        void onItemClick(C item);
    }

    public void setOnItemClickListener(OnItemClickListener<C> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * What a tap reports: the position, unless a subclass reports something else.
     */
    @SuppressWarnings("unchecked")
    protected C clicked(int position) {
        return (C) Integer.valueOf(position);
    }

    protected abstract void bind(View view, int position);

    /**
     * Loads model into the ImageView id of view; error shows when there is no picture.
     */
    protected void load(View view, int id, Object model, int error) {
        Glide.with(mContext).load(model).error(error).into((ImageView) view.findViewById(id));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(clicked(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
