package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pages of zhpan's BannerViewPager, which no registry here serves: a subclass
 * makes a page's view and binds an item to it.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> data = new ArrayList<>();
    BannerViewPager.OnPageClickListener clickListener;

    protected abstract View createView(ViewGroup parent);

    protected abstract void bindData(View view, T item, int position, int pageSize);

    void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createView(parent);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindData(holder.itemView, data.get(position), position, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPageClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts just the items, unlike zhpan's adapter, which when looping reports a huge count
        // and maps positions back onto the data.
        return data.size();
    }
}
