package zyxd.fish.live.adapter

import android.widget.ImageView
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.utils.GlideUtilNew
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The banner pages of a list (style 2 home, 3 moments, 6 mine): each banner's image.
 */
class HomeBannerAdapter(data: List<banner>, style: Int) : BannerImageAdapter<banner>(data) {

    override fun onBindView(holder: BannerImageHolder, data: banner, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtilNew.load(holder.imageView, data.img)
    }
}
