/*
 * Shows hobby options as rounded chips with single selection by tab id. convert sizes each item,
 * builds its background from the option's color and selection state, then sets the title and icon.
 * setSelectedTabId and setCompactItemWidthPx store the state that convert reads and redraw the
 * whole list. The compact width applies only while the list holds exactly two options.
 */
package zyxd.fish.live.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.MyHobbyoption
import com.callenia.baselibrary.utils.GlideUtilNew
import com.daltavia.frame.utils.ArmsUtils
import com.syvadex.hl.R

class RegisterMyHobbyAdapter(list: MutableList<MyHobbyoption?>?) :
    BaseQuickAdapter<MyHobbyoption?, BaseViewHolder>(R.layout.threexdjy_item_register_my_hobby, list) {

    companion object {
        private const val MY_HOBBY_DEFAULT_WIDTH_DP = 146
        private const val MY_HOBBY_DEFAULT_BG = "#FFF8ED"
        private const val MY_HOBBY_SELECTED_STROKE = "#FFB84D"
    }

    /**
     * Starts at 0, so an option whose tabId is 0 is drawn selected before setSelectedTabId is ever
     * called; null items are never selected.
     */
    private var selectedTabId = 0
    private var compactItemTargetWidthPx = 0

    override fun convert(holder: BaseViewHolder, item: MyHobbyoption?) {
        val root: View = holder.getView(R.id.registerMyHobbyItemParent)
        val icon: ImageView = holder.getView(R.id.registerMyHobbyItemIcon)
        val title: TextView = holder.getView(R.id.registerMyHobbyItemTitle)
        val isSelected = item != null && item.tabId == selectedTabId

        updateItemWidth(holder.itemView)

        root.background = createMyHobbyBg(item, isSelected)
        title.text = item?.title ?: ""

        // An empty icon clears the image so that a recycled item view does not keep the previous
        // option's picture.
        if (!item?.icon.isNullOrEmpty()) {
            GlideUtilNew.loadNoBg(icon, item?.icon)
        } else {
            icon.setImageDrawable(null)
        }
    }

    fun setSelectedTabId(tabId: Int) {
        selectedTabId = tabId
        notifyDataSetChanged()
    }

    fun setCompactItemWidthPx(widthPx: Int) {
        // An unchanged width skips the full-list refresh.
        if (compactItemTargetWidthPx == widthPx) return
        compactItemTargetWidthPx = widthPx
        notifyDataSetChanged()
    }

    private fun createMyHobbyBg(item: MyHobbyoption?, isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = ArmsUtils.dp2px(17).toFloat()
            setColor(parseMyHobbyColor(item?.background ?: MY_HOBBY_DEFAULT_BG, MY_HOBBY_DEFAULT_BG))
            if (isSelected) {
                setStroke(ArmsUtils.dp2px(1), Color.parseColor(MY_HOBBY_SELECTED_STROKE))
            }
        }
    }

    private fun updateItemWidth(itemView: View) {
        // Example: with two options and a compact width of 300 px, both items get 300 px. With
        // three options, or before any width is set, each gets 146 dp converted to px.
        val targetWidth = if (data.size == 2 && compactItemTargetWidthPx > 0) {
            compactItemTargetWidthPx
        } else {
            ArmsUtils.dp2px(MY_HOBBY_DEFAULT_WIDTH_DP)
        }
        val params = itemView.layoutParams ?: ViewGroup.LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Returning when the width already matches avoids reassigning layoutParams, which would
        // request a new layout on every bind.
        if (params.width == targetWidth) return
        params.width = targetWidth
        itemView.layoutParams = params
    }

    private fun parseMyHobbyColor(colorText: String?, fallbackColor: String): Int {
        return try {
            // A value without a leading # and a value Color.parseColor rejects, such as #GGG, both
            // end in the fallback color. A null background never reaches here because the caller
            // substitutes the default first.
            if (colorText.isNullOrEmpty() || !colorText.startsWith("#")) {
                Color.parseColor(fallbackColor)
            } else {
                Color.parseColor(colorText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor(fallbackColor)
        }
    }
}
