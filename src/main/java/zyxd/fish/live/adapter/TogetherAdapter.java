/*
 * Lays out family members' avatars as bare ImageViews sized in code, with no layout file. Each
 * holder is a 36dp square with an end margin of a sixth of that size. Each bind loads the member's
 * getG image as a circle. A null member list reports zero items.
 */
package zyxd.fish.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.FamilyMemberItem;
import com.callenia.baselibrary.utils.GlideUtilNew;

import java.util.List;

/** The round avatars of family members in a row. */
public class TogetherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FamilyMemberItem> members;

    public TogetherAdapter(List<FamilyMemberItem> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, density 3.0 gives 108 px and an 18 px end margin. The int cast cuts
        // fractions, so 36 × 1.33 = 47.88 becomes 47.
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        ImageView avatar = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(size / 6);
        avatar.setLayoutParams(params);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(avatar) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GlideUtilNew.loadCircleIcon((ImageView) holder.itemView, members.get(position).getG());
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }
}
