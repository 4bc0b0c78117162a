/*
 * Each holder is a bare ImageView made in code, with no layout file. Its size is set once when it
 * is created, and its image is loaded from the entry's b on each bind. setDrawableEnd is a
 * separate TextView helper kept in the same file.
 */
package com.daltavia.module_fate.holder

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.DynamicInfo
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.utils.ImageLoaderUtils

/**
 * The images of a user card: square images of the list's urls (DynamicInfo.b), itemSpacingPx
 * apart.
 */
class ImageAdapter(
    private val appModuleRouter: IAppService?,
    private val itemSpacingPx: Int,
    private val list: MutableList<DynamicInfo>
) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        /**
         * Side is a third of the parent's width less the spacing, but never below eight spacings.
         * Parent 1080px with spacing 10 gives 350. A parent not yet measured (width 0) gives -10,
         * which is raised to 80.
         */
        val size = (parent.width / 3 - itemSpacingPx).coerceAtLeast(itemSpacingPx * 8)
        val iv = ImageView(parent.context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        iv.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { rightMargin = itemSpacingPx }
        return ImageHolder(iv)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        ImageLoaderUtils.loadIcon(holder.imageView, list[position].b)
    }

    override fun getItemCount(): Int = list.size
}

/** Shows drawable at the end of the text, or none when it is null. */
fun TextView.setDrawableEnd(drawable: Drawable?) {
    // setCompoundDrawablesRelative draws using the drawable's current bounds, so they are set to
    // its intrinsic size first. A null drawable skips this and clears the end slot.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3])
}
