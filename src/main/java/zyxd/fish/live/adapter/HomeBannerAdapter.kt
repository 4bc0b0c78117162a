/*
 * Binds each banner entry to the image view the banner library supplies: the stored image value
 * goes through AppUtil.getUrlPath with the view's context, and Glide loads the result, cropped to
 * fill. A tap opens MyWebPage with the banner's title and link, but only when the link is
 * non-empty; an entry without a link shows its picture and ignores taps.
 */
package zyxd.fish.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.web.CommonWeb
import zyxd.fish.live.web.MyWebPage

/**
 * A page's banners (type: 2 the home page, 3 moments, 6 the mine page): each image opens its link.
 */
class HomeBannerAdapter(data: List<banner>, private val type: Int) : BannerImageAdapter<banner>(data) {

    override fun onBindView(holder: BannerImageHolder, data: banner, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(holder.imageView).load(AppUtil.getUrlPath(holder.imageView.context, data.img)).into(holder.imageView)
        holder.imageView.setOnClickListener {
            if (!data.url.isNullOrEmpty()) {
                // A null title is sent as an empty string, so both keys are always in the map.
                AppUtils.startActivity(ZyBaseAgent.getActivity(), MyWebPage::class.java,
                    mapOf(CommonWeb.WEB_TITLE to (data.title ?: ""), CommonWeb.WEB_URL to data.url), false)
            }
        }
    }
}
