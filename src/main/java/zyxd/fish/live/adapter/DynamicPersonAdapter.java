/*
 * Binds a list of PersonaDynamicRespond moments to rows of chat_item_dynamic_person, choosing a
 * video or a picture row type from getB(). Binding resets each reused row, then fills the text,
 * the media and the like button; a like tap changes the item in place, redraws the button and
 * reports through ZanCallback. Playback is driven from outside: a tap hands the video view and
 * address to MyVideoCallback, the page records the playing row with setPlayVideoPosition, and
 * stopVideo and getVideoSize read that shared position.
 */
package zyxd.fish.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.PersonaDynamicRespond;

import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MyVideoCallback;
import zyxd.fish.live.callback.ZanCallback;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.ImageLoader;

/**
 * A user's moments: text, time, up to three pictures or a video cover, and the likes, which a tap
 * turns on or off. Tapping a video hands it to the video callback; the page plays the one in view.
 */
public class DynamicPersonAdapter extends RecyclerView.Adapter<DynamicPersonAdapter.Holder> {
    /**
     * Both constants are 3 but unrelated: this caps the pictures per row, while VIDEO is the
     * getB() value of a video moment and also serves as its view type, the others being 0.
     */
    private static final int MAX_PHOTOS = 3;
    private static final int VIDEO = 3;

    private final List<PersonaDynamicRespond> list;
    private final long userId;
    private final String ossPath;
    private final MyVideoCallback videoCallback;
    private final ZanCallback zanCallback;
    private final Activity activity;
    /**
     * Set only between attach and detach, so stopVideo can reach a row's holder; null otherwise.
     */
    private RecyclerView recyclerView;
    /**
     * -1 means no row is playing.
     */
    private int playVideoPosition = -1;

    public DynamicPersonAdapter(List<PersonaDynamicRespond> list, long userId, String ossPath,
                                MyVideoCallback videoCallback, ZanCallback zanCallback, Activity activity) {
        this.list = list;
        this.userId = userId;
        this.ossPath = ossPath;
        this.videoCallback = videoCallback;
        this.zanCallback = zanCallback;
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getB() == VIDEO ? VIDEO : 0;
    }

    /** Only a video's row keeps the video view: the page plays the video of any row that has one. */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_dynamic_person, parent, false));
        // Picture rows drop the video frame from the view tree, but the holder still points at it,
        // so the resets in bindMedia only touch a detached view there.
        if (viewType != VIDEO) {
            ((ViewGroup) holder.videoParent.getParent()).removeView(holder.videoParent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PersonaDynamicRespond item = list.get(position);
        holder.time.setText(item.getO());
        holder.content.setText(item.getC());
        holder.content.setVisibility(TextUtils.isEmpty(item.getC()) ? View.GONE : View.VISIBLE);
        bindMedia(holder, item, position);
        bindLike(holder, item);
    }

    private void bindMedia(Holder holder, PersonaDynamicRespond item, int position) {
        // Holders are reused, so old pictures are cleared and the video is hidden with its cover
        // shown before this item's media is set.
        holder.photos.removeAllViews();
        holder.videoParent.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.GONE);
        holder.videoBgContainer.setVisibility(View.VISIBLE);
        List<String> paths = item.getD();
        // A moment with no paths shows no media at all.
        if (paths.isEmpty()) {
            return;
        }
        if (item.getB() == VIDEO) {
            String video = url(paths.get(0));
            holder.videoParent.setVisibility(View.VISIBLE);
            // The view carries its row position, and the click below hands over the view, the
            // first path as an address, and the position; whether it plays is up to the callback.
            holder.videoView.setTag(position);
            if (!item.getG().isEmpty()) {
                ImageLoader.INSTANCE.load(activity, url(item.getG().get(0)), holder.videoCover);
            }
            holder.videoParent.setOnClickListener(v -> videoCallback.onVideo(holder.videoView, video, position));
            return;
        }
        // Pictures are 96dp squares with a gap of a twelfth of that: at density 3 that is 288px
        // with a 24px margin.
        int size = (int) (96 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < Math.min(MAX_PHOTOS, paths.size()); i++) {
            ImageView photo = new ImageView(activity);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 12;
            holder.photos.addView(photo, params);
            ImageLoader.INSTANCE.load(activity, url(paths.get(i)), photo);
        }
    }

    private void bindLike(Holder holder, PersonaDynamicRespond item) {
        holder.like.setText(item.getH());
        holder.like.setSelected(item.getN());
        holder.like.setCompoundDrawablesWithIntrinsicBounds(item.getN() ? R.mipmap.find_like2 : R.mipmap.find_like, 0, 0, 0);
        holder.like.setOnClickListener(v -> {
            // The count is parsed from the shown text; a non-numeric value counts as 0 and the
            // result never drops below 0, so liking "5" gives "6" and unliking "0" stays "0".
            boolean liked = !item.getN();
            int count = 0;
            try {
                count = Integer.parseInt(item.getH());
            } catch (NumberFormatException ignored) {
            }
            item.setN(liked);
            item.setH(String.valueOf(Math.max(0, count + (liked ? 1 : -1))));
            // Rebinding swaps the icon and installs a fresh listener on the same item, so the next
            // tap toggles back.
            bindLike(holder, item);
            // The callback gets 1 for a like and 2 for an unlike.
            zanCallback.onUpdate(userId, item.getA(), liked ? 1 : 2);
        });
    }

    /** A path of the file storage as an address. */
    private String url(String path) {
        // A null path and any address starting with http, https included, pass through unchanged.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        // The base is joined directly to the path, with no separator added; the source domain is
        // used only when ossPath is empty.
        return (TextUtils.isEmpty(ossPath) ? DataUtil.getSourceDomain(activity) : ossPath) + path;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Stops the video of the row at position, which shows its cover again. */
    public void stopVideo(int position) {
        // The shared position is cleared only when the playing row itself is stopped.
        if (position == playVideoPosition) {
            playVideoPosition = -1;
        }
        // No holder is found while detached or when the row is not laid out; then only the
        // position is updated.
        Holder holder = recyclerView == null ? null
                : (Holder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.videoView.pause();
            holder.videoView.stopPlayback();
            holder.videoView.setVisibility(View.GONE);
            holder.videoBgContainer.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPlayIng(int position) {
        // The position check keeps -1 from ever counting as playing.
        return position == playVideoPosition && position >= 0;
    }

    public void setPlayVideoPosition(int position) {
        playVideoPosition = position;
    }

    /** The playing video's size in px: its own proportions within the row's video frame. */
    public int[] getVideoSize() {
        float density = activity.getResources().getDisplayMetrics().density;
        int maxWidth = (int) (200 * density);
        int maxHeight = (int) (260 * density);
        // Without a valid playing row the full frame is used.
        if (playVideoPosition < 0 || playVideoPosition >= list.size()) {
            return new int[]{maxWidth, maxHeight};
        }
        PersonaDynamicRespond item = list.get(playVideoPosition);
        // The code takes getZ() as width and getA1() as height; an unknown size also gets the full
        // frame.
        if (item.getZ() <= 0 || item.getA1() <= 0) {
            return new int[]{maxWidth, maxHeight};
        }
        // One factor fits both sides, and small videos are enlarged: at density 2 the frame is
        // 400x520px, so 800x600 scales by 0.5 to 400x300 and 100x100 by 4 to 400x400.
        float scale = Math.min(maxWidth / (float) item.getZ(), maxHeight / (float) item.getA1());
        return new int[]{Math.round(item.getZ() * scale), Math.round(item.getA1() * scale)};
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView content;
        final LinearLayout photos;
        final View videoParent;
        final FixedTextureVideoView videoView;
        final FrameLayout videoBgContainer;
        final ImageView videoCover;
        final TextView like;

        Holder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.dynamicPersonTime);
            content = itemView.findViewById(R.id.dynamicPersonContent);
            photos = itemView.findViewById(R.id.dynamicPersonPhotos);
            videoParent = itemView.findViewById(R.id.dynamicPersonVideoParent);
            videoView = itemView.findViewById(R.id.dynamicPersonVideoIv);
            videoBgContainer = itemView.findViewById(R.id.dynamicPersonVideoBgContainer);
            videoCover = itemView.findViewById(R.id.dynamicPersonVideoCover);
            like = itemView.findViewById(R.id.dynamicPersonLike);
        }
    }
}
