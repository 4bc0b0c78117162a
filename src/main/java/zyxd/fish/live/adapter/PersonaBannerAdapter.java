/*
 * Loads each profile picture URL into personaBannerImg on its page, while hasVideo decides whether
 * the first page shows the play mark. updateContent and setRespond replace the stored state
 * without calling any notify method, so pages already on screen change only when they are rebound.
 * release clears the helper and response references.
 */
package zyxd.fish.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.callenia.baselibrary.bean.PersonaRespond;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvadex.hl.R;

import java.util.List;

import zyxd.fish.live.page.PersonaCentreHelper;

/**
 * The pages of a profile's banner, one picture each; with a video, page 0 is its cover with a
 * play mark.
 */
public class PersonaBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean hasVideo;
    private PersonaCentreHelper helper;
    private PersonaRespond respond;

    public PersonaBannerAdapter(int layout, List urls, boolean hasVideo, int mySex, PersonaCentreHelper helper, PersonaRespond respond) {
        super(layout, urls);
        this.hasVideo = hasVideo;
        this.helper = helper;
        this.respond = respond;
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        GlideUtilNew.load((ImageView) holder.getView(R.id.personaBannerImg), url);
        // For example, with hasVideo true, position 0 shows the mark and positions 1 and 2 hide
        // it. With hasVideo false, every page hides it.
        holder.getView(R.id.personaBannerPlay).setVisibility(hasVideo && holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
    }

    public void updateContent(boolean hasVideo, PersonaRespond respond) {
        this.hasVideo = hasVideo;
        this.respond = respond;
    }

    public void setRespond(PersonaRespond respond) {
        this.respond = respond;
    }

    public void release() {
        helper = null;
        respond = null;
    }
}
