/*
 * Shared binding logic for adapters that show home top menu entries, each built from a HomeTopInfo
 * into a container, a background image, optional texts, an optional icon and an optional SVGA
 * view. Subclasses call handleItemMenuData from their binding code. It either hides the entry,
 * plays a looping SVGA animation, or loads a static icon through the Glide helper. Each SVGA view
 * started here is tracked in playingViews and released when its entry becomes empty or static, or
 * when the adapter detaches from its RecyclerView.
 */
package com.daltavia.module_fate.pins.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.callenia.baselibrary.bean.HomeTopInfo
import com.callenia.baselibrary.svga.SvgaManager
import com.callenia.baselibrary.svga.SvgaPlayOptions
import com.callenia.baselibrary.utils.GlideUtilNew
import com.opensource.svgaplayer.SVGAImageView
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingAdapter

abstract class AbsFateHomeTopMenuAdapter<VB : ViewBinding, T>(inflaterBinding: (layoutInflater: LayoutInflater, parent: ViewGroup, Boolean) -> VB) :
    BaseViewBindingAdapter<VB, T>(inflaterBinding) {

    /**
     * A set, so rebinding the same recycled view to another animation does not record it twice.
     */
    private val playingViews = mutableSetOf<SVGAImageView>()
    private var onItemMenuClickLister: ((HomeTopInfo) -> Unit)? = null


    fun setOnItemMenuClickLister(onItemMenuClickLister: ((HomeTopInfo) -> Unit)?) {
        this.onItemMenuClickLister = onItemMenuClickLister
    }


    protected fun handleItemMenuData(
        info: HomeTopInfo?,
        colMenu: View,
        ivMenuBg: ImageView,
        tvTitle: TextView?,
        tvSubtitle: TextView?,
        ivIcon: ImageView?,
        svgaView: SVGAImageView?
    ) {
        // A null info hides the whole entry and stops any animation left on this recycled view by
        // an earlier binding.
        if (info == null) {
            svgaView?.let {
                SvgaManager.release(it)
                playingViews.remove(it)
            }
            colMenu.isVisible = false
            return
        }

        tvTitle?.text = info.d ?: ""
        tvSubtitle?.text = info.f ?: ""

        val imageUrl = info.a ?: ""

        // Any URL with the text svga anywhere in it is played as an animation instead of being
        // loaded as a static image.
        val isSvga = imageUrl.contains("svga")

        // SVGA 显示逻辑
        svgaView?.isVisible = isSvga

        if (isSvga) {
            svgaView?.let {
                playingViews.add(it)
                SvgaManager.playUrl(context, it, imageUrl, SvgaPlayOptions.loop())
            }
        } else {
            // Switching a recycled view from an animation to a static image must stop the old
            // playback, or it would keep running hidden.
            svgaView?.let {
                SvgaManager.release(it)
                playingViews.remove(it)
            }
            ivIcon?.let {
                GlideUtilNew.loadNoBg(it, imageUrl)
            }
        }
        // 菜单背景图
        GlideUtilNew.loadNoBg(ivMenuBg, info.g)

        colMenu.isVisible = true
        // The listener is read at click time, so one set after binding still receives the info
        // bound here.
        colMenu.setOnClickListener {
            onItemMenuClickLister?.invoke(info)
        }
    }


    /**
     * Releases every tracked animation before the base class detaches, so no SVGA playback
     * outlives the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        playingViews.forEach { SvgaManager.release(it) }
        playingViews.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }


}
