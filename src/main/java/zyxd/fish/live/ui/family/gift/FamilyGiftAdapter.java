/*
 * The outer adapter has one item per page, and each item is a nested grid filled by PageAdapter.
 * All pages share one selected field. A tap sets it, then notifies both the page and the outer
 * adapter so that a highlight on another page is cleared. recycle drops the activity, listeners
 * and selection once the panel is done.
 */
package zyxd.fish.live.ui.family.gift;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.FamilyGiftItem;
import com.callenia.baselibrary.callback.MsgCallback;
import com.callenia.baselibrary.utils.GlideUtilNew;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.utils.DataUtil;

/**
 * The gift panel's pages: each a grid of its gifts (icon, name, price), in which a tap selects a
 * gift and tells the click listener. Placeholders (id 0) show as empty cells.
 */
public class FamilyGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Hears that a gift was spent and the lists should be fetched again. */
    public interface UpdateCallback {
        void onUpdate(long giftId);
    }

    private Activity activity;
    /**
     * Raw list of pages, each a List of FamilyGiftItem; the casts below depend on that shape.
     */
    private List pages;
    /**
     * Each grid gets pageSize / 2 columns, e.g. 8 gives 4 columns over two rows; a pageSize of 1
     * still gives 1 column.
     */
    private final int pageSize;
    private MsgCallback clickListener;
    private UpdateCallback updateCallback;
    private FamilyGiftItem selected;
    private int clickTabPosition;

    /**
     * A null pages becomes an empty list. lastSelected is matched by id a across all pages. The
     * item found in these lists is the one kept. With duplicates, the last match wins because the
     * loop does not stop.
     */
    public FamilyGiftAdapter(Activity activity, List pages, FamilyGiftItem lastSelected, int pageSize, MsgCallback clickListener) {
        this.activity = activity;
        this.pages = pages == null ? new ArrayList() : pages;
        this.pageSize = pageSize;
        this.clickListener = clickListener;
        if (lastSelected != null) {
            for (Object page : this.pages) {
                for (Object item : (List) page) {
                    if (((FamilyGiftItem) item).getA() == lastSelected.getA()) {
                        selected = (FamilyGiftItem) item;
                    }
                }
            }
        }
    }

    /**
     * After this, taps are no longer reported, and icon paths are no longer given the source
     * domain because activity is null.
     */
    public void recycle() {
        activity = null;
        clickListener = null;
        updateCallback = null;
        selected = null;
    }

    /** The first page of the tab picked by its title. */
    public void setClickTabPosition(int position) {
        clickTabPosition = position;
        updateCheck(position);
    }

    /** Draws the page at pagerPosition again with the current selection. */
    public void updateCheck(int pagerPosition) {
        // Out-of-range positions are ignored, e.g. -1 or a page index beyond lists that have
        // shrunk.
        if (pagerPosition >= 0 && pagerPosition < getItemCount()) {
            notifyItemChanged(pagerPosition);
        }
    }

    /** Where the selected gift has giftId, newItem (null: nothing) becomes the selection. */
    public void replaceSelectedGift(long giftId, FamilyGiftItem newItem) {
        // Matches on id a only, while drawing compares both a and m.
        if (selected != null && selected.getA() == giftId) {
            selected = newItem;
        }
    }

    /**
     * Nothing is redrawn here, so the caller must notify afterwards. selected is kept; drawing
     * matches it by a and m, so a gift that is still in the new lists stays marked.
     */
    public void updateGiftList(List pages) {
        this.pages = pages == null ? new ArrayList() : pages;
    }

    /** The selected gift, null when none is. */
    public FamilyGiftItem getSendGift() {
        return selected;
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page is a full-size nested RecyclerView whose columns are set from pageSize.
        RecyclerView grid = new RecyclerView(parent.getContext());
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setLayoutManager(new GridLayoutManager(parent.getContext(), Math.max(1, pageSize / 2)));
        return new RecyclerView.ViewHolder(grid) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerView) holder.itemView).setAdapter(new PageAdapter((List) pages.get(position)));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * Reads the outer adapter's selected, activity and clickListener each time it binds or is
     * tapped.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List items;

        PageAdapter(List items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Converts dp to pixels, e.g. at density 3 a 48 dp icon is 144 px.
            float density = parent.getResources().getDisplayMetrics().density;
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(parent.getContext());
            cell.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            // Children are icon 0, name 1 and price 2; onBindViewHolder reaches them by these
            // indices.
            for (int i = 0; i < 2; i++) {
                TextView text = new TextView(parent.getContext());
                text.setTextSize(i == 0 ? 12 : 10);
                text.setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                cell.addView(text);
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FamilyGiftItem item = (FamilyGiftItem) items.get(position);
            LinearLayout cell = (LinearLayout) holder.itemView;
            // Ids of 0 or below are hidden but keep their grid slot, so the layout does not shift.
            boolean placeholder = item.getA() <= 0;
            cell.setVisibility(placeholder ? View.INVISIBLE : View.VISIBLE);
            // A gift is marked only when both a and m match the selection.
            boolean isSelected = selected != null && selected.getA() == item.getA() && selected.getM() == item.getM();
            cell.setBackgroundColor(isSelected ? Color.rgb(255, 228, 236) : Color.TRANSPARENT);
            String url = item.getE();
            // A path without "http" is given DataUtil.getSourceDomain as a prefix; full URLs and
            // empty paths are left as they are.
            if (activity != null && url != null && !url.isEmpty() && !url.contains("http")) {
                url = DataUtil.getSourceDomain(activity) + url;
            }
            GlideUtilNew.load((ImageView) cell.getChildAt(0), url);
            ((TextView) cell.getChildAt(1)).setText(item.getB());
            ((TextView) cell.getChildAt(2)).setText(String.valueOf(item.getD()));
            // A null listener also clears the one a recycled cell may still hold.
            cell.setOnClickListener(placeholder ? null : v -> {
                selected = item;
                notifyDataSetChanged();
                // Rebinds every page, so the highlight leaves whichever page held the old
                // selection; the listener then sees the new gift.
                FamilyGiftAdapter.this.notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onBack(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
