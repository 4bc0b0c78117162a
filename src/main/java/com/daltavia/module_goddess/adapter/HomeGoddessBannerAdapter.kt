/*
 * Supplies pages for the goddess home banner carousel, one image per Banner, and sends taps to an
 * app-level service found through ARouter. The list may be null, and the bind step handles a null
 * holder, a null banner or a null image.
 */
package com.daltavia.module_goddess.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.daltavia.module_goddess.R
import com.daltavia.pins_common.bean.Banner
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.youth.banner.adapter.BannerAdapter

class HomeGoddessBannerAdapter(list: List<Banner>?) :
    BannerAdapter<Banner, HomeGoddessBannerAdapter.BannerViewHolder>(list) {

    /**
     * Resolved lazily on first tap and then reused. If ARouter finds no IAppService, this is null
     * and taps do nothing.
     */
    private val appModuleRouter: IAppService? by lazy {
        ARouter.getInstance().navigation(IAppService::class.java)
    }

    override fun onCreateHolder(parent: ViewGroup, i: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.threexdjy_goddess_banner_home, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivGoddessHomeBannerImage)
    }


    override fun onBindView(
        holder: BannerViewHolder?,
        banner: Banner?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.run {
            // A null banner or img loads an empty string.
            ImageLoaderUtils.loadIconNoBg(this, banner?.img ?: "")
            setOnClickListener {
                // A tap on a page whose banner is null does nothing. Otherwise that banner's page,
                // url and jumpType are passed on together.
                banner?.run {
                    appModuleRouter?.handleBannerJumpPage(page, url, jumpType)
                }
            }
        }
    }


}
