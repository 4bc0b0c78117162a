/*
 * Binds one recharge goods row. loadView looks up the row's child views and starts from background
 * drawables and text colors taken from app resources. It overrides some of them according to
 * InitConfig.UI_TYPE, then applies the checked or unchecked set depending on item.i. It then fills
 * the coin, price and discount texts, passes the tag icon and the scrolling gift text to
 * updateTagView and updateGiftView, and wires the row tap to onClickListener. The class keeps no
 * state besides the listener, so each result depends only on the holder, item and position passed
 * in.
 */
package zyxd.fish.live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.baselibrary.bean.GoodsInfo
import com.callenia.baselibrary.callback.CallbackInt
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.GlideUtilNew
import com.callenia.baselibrary.view.CycleTextView
import com.syvadex.hl.R
import zyxd.fish.live.manager.InitConfig

/*
* 充值对话框 商品适配器
* */
class RechargeDialogAdapter {
    /**
     * Receives the bound position when a row is tapped; while it is null, taps do nothing.
     */
    var onClickListener: CallbackInt? = null

    fun loadView(holder: View, item: GoodsInfo, position: Int) {
        val rechargeItemCheckBg = holder.findViewById<LinearLayout>(R.id.rechargeItemCheckBg)
        val rechargeCoinsTv = holder.findViewById<TextView>(R.id.rechargeCoinsTv)
        val rechargeRmbTv = holder.findViewById<TextView>(R.id.rechargeRmbTv)
        val rechargeRmbTv2 = holder.findViewById<TextView>(R.id.rechargeRmbTv2)
        val rechargeUnit = holder.findViewById<TextView>(R.id.rechargeUnit)
        val rechargeManyGift = holder.findViewById<CycleTextView>(R.id.rechargeManyGift)

        // These are the resource defaults. A UI_TYPE not matched below, and any field a matched
        // branch leaves untouched, keeps them. For example, UI5 keeps both default backgrounds and
        // replaces all five colors.
        var manyGiftTv = holder.context.getColor(R.color.main_color)
        var checkedCoinTc = holder.context.getColor(R.color.main_color)
        var checkedRemTc = holder.context.getColor(R.color.main_color2)
        var unCheckedCoinTc = holder.context.getColor(R.color.main_color2)
        var unCheckedRemTc = holder.context.getColor(R.color.color_8E8E93)
        var checkedBg = R.drawable.threexdjy_charge_checked_bg
        var unCheckBg = R.drawable.threexdjy_charge_unchecked_bg

        when (InitConfig.UI_TYPE) {
            AppUiType.UI5 -> {
                checkedCoinTc = Color.parseColor("#E6000000")
                unCheckedCoinTc = Color.parseColor("#E6000000")
                checkedRemTc = Color.parseColor("#8E8E93")
                unCheckedRemTc = Color.parseColor("#8E8E93")
                manyGiftTv = Color.parseColor("#FF1A76")
            }

            AppUiType.UI11 -> {
                // UI11 and UI13 look up both backgrounds by name through AppUtils.getDrawableId
                // rather than through R constants. UI13 uses the same two names as UI11 and
                // differs only in its colors.
                checkedBg = AppUtils.getDrawableId("threexdjy_eleven_charge_checked_bg")
                unCheckBg = AppUtils.getDrawableId("threexdjy_eleven_charge_unchecked_bg")
                unCheckedCoinTc = Color.parseColor("#392649")
                checkedCoinTc = Color.parseColor("#392649")
                checkedRemTc = Color.parseColor("#392649")
                unCheckedRemTc = Color.parseColor("#A092AB")
                manyGiftTv = Color.parseColor("#FF7134")
            }

            AppUiType.UI13 -> {
                checkedBg = AppUtils.getDrawableId("threexdjy_eleven_charge_checked_bg")
                unCheckBg = AppUtils.getDrawableId("threexdjy_eleven_charge_unchecked_bg")
                checkedCoinTc = Color.parseColor("#F9D441")
                unCheckedCoinTc = Color.parseColor("#191919")
                checkedRemTc = Color.parseColor("#E6000000")
                unCheckedRemTc = Color.parseColor("#A8A3A5")
                manyGiftTv = Color.parseColor("#F9D441")
            }

            AppUiType.UI17 -> {
                checkedRemTc = Color.parseColor("#e6000000")
                unCheckedRemTc = Color.parseColor("#ff8e8e93")
                manyGiftTv = Color.parseColor("#00D2D2")
                checkedCoinTc = Color.parseColor("#00D2D2")
                unCheckedCoinTc = Color.parseColor("#000000")
            }

            AppUiType.UI18 -> {
                checkedRemTc = Color.parseColor("#E6000000")
                unCheckedCoinTc = Color.parseColor("#E6000000")
                checkedCoinTc = Color.parseColor("#FF7EA8")
                manyGiftTv = Color.parseColor("#FF7EA8")
                unCheckedRemTc = Color.parseColor("#8E8E93")
            }

            AppUiType.UI20 -> {
                unCheckedCoinTc = Color.parseColor("#E6000000") //未选中 商品标题 颜色
                checkedCoinTc = Color.parseColor("#B01EF4")//选中 商品标题 颜色
                unCheckedRemTc = Color.parseColor("#8E8E93")
                checkedRemTc = Color.parseColor("#E6000000")
                manyGiftTv = Color.parseColor("#B01EF4") //多样赠送 文字颜色
            }

            else -> {}
        }

        // The gift text color is applied even when updateGiftView later hides that view.
        rechargeManyGift.setMTextColor(manyGiftTv)
        // Only the values 0 and 1 restyle the row; any other value leaves the background and
        // colors as the holder already had them. The unit label color does not follow UI_TYPE: in
        // both branches it comes from a fixed resource color.
        when (item.i) {
            0 -> {
                rechargeItemCheckBg.setBackgroundResource(unCheckBg)
                rechargeCoinsTv.setTextColor(unCheckedCoinTc)
                rechargeRmbTv.setTextColor(unCheckedRemTc)
                rechargeUnit.setTextColor(holder.context.getColor(R.color.color_8E8E93))
            }
            1 -> {
                rechargeItemCheckBg.setBackgroundResource(checkedBg)
                rechargeCoinsTv.setTextColor(checkedCoinTc)
                rechargeRmbTv.setTextColor(checkedRemTc)
                rechargeUnit.setTextColor(holder.context.getColor(R.color.main_color2))
            }
        }

        // The coin text is written only for a positive item.c, and the price only for a non-blank
        // item.d; otherwise those views keep the text they already had. The discount view is
        // hidden for a null or empty item.m, but a string of only spaces is shown.
        if(item.c>0) {
            rechargeCoinsTv.text = item.c.toString()
        }        //  充值的金币
        if (!item.d.isNullOrBlank()) {
            rechargeRmbTv.text = item.d          //  显示的rmb;单位元
        }
        //  优惠文字
        if (item.m == null || item.m == "") {
            rechargeRmbTv2.visibility = View.GONE
        }else{
            rechargeRmbTv2.visibility = View.VISIBLE
            rechargeRmbTv2.text = item.m
        }

        updateTagView(holder,item)

        updateGiftView(holder, item)

        // Each bind replaces the listener on rechargeItemParent, so the position reported is the
        // one from the latest loadView call for this holder.
        holder.findViewById<View>(R.id.rechargeItemParent).setOnClickListener {
            onClickListener?.onBack(position)
        }
    }

    /**
     * rechargeFirst and rechargeLast are hidden in both branches. Only rechargeRewardsTv2 changes:
     * it is shown and loaded through GlideUtilNew when markIconURL has non-blank text, and hidden
     * otherwise.
     */
    private fun updateTagView(holder: View, item: GoodsInfo) {
        val rechargeRewardsTv2 = holder.findViewById<ImageView>(R.id.rechargeRewardsTv2)
        var rechargeFirst = holder.findViewById<ImageView>(R.id.rechargeFirst)
        var rechargeLast = holder.findViewById<ImageView>(R.id.rechargeLast)
        if (item.markIconURL != null && !item.markIconURL!!.isBlank()) {
            rechargeFirst.visibility =View.GONE
            rechargeLast.visibility =  View.GONE
            rechargeRewardsTv2.visibility = View.VISIBLE
            GlideUtilNew.loadNoBg(rechargeRewardsTv2, item.markIconURL!!)
        } else {
            rechargeFirst.visibility =View.GONE
            rechargeLast.visibility =  View.GONE
            rechargeRewardsTv2.visibility = View.GONE
        }
    }

    private fun updateGiftView(holder: View, item: GoodsInfo) {
        val rechargeManyGift = holder.findViewById<CycleTextView>(R.id.rechargeManyGift)
        //  多样送
        if (item.goodsDescList.isNullOrEmpty()) {
            rechargeManyGift.gone()
        } else {
            rechargeManyGift.visible()
            // For a non-empty list the view is reconfigured on every bind: text size, new data and
            // the upward scroll animation are set before the loop is started or stopped.
            rechargeManyGift.setMTextSize(12f)
            rechargeManyGift.setData(item.goodsDescList!!)
            rechargeManyGift.setScrollUpAnimation()
            // This test is item.i != 0, which is wider than the value 1 used for styling. With
            // item.i of 2, the gift text scrolls even though the background and colors were not
            // changed.
            if (item.i != 0) { //  选中
                rechargeManyGift.startLoop()
            } else {
                rechargeManyGift.stopLoop()
            }
        }
    }
}
