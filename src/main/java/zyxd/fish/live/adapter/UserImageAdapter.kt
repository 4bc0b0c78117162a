package zyxd.fish.live.adapter

import android.view.View
import android.widget.ImageView
import com.callenia.baselibrary.utils.GlideUtilNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvadex.hl.R

/** The photos of an album, two a row; an empty item is the add tile of the owner's album. */
class UserImageAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.threexdjy_item_user_image, list) {
    init {
        addChildClickViewIds(R.id.iv_image, R.id.layout_add)
        addChildLongClickViewIds(R.id.iv_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val add = item.isEmpty()
        holder.getView<View>(R.id.layout_add).visibility = if (add) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.iv_image).visibility = if (add) View.GONE else View.VISIBLE
        if (!add) GlideUtilNew.load(holder.getView(R.id.iv_image), item)
    }
}
