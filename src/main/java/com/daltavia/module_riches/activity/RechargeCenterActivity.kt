/*
 * Builds the recharge page in code inside the shared simple page layout: a vertical list of goods
 * cells above a buy button, all in one scroll view. On start it requests the goods; on success it
 * picks the initial choice and draws the cells. Tapping a cell moves the choice and redraws them
 * all. The buy button sends the chosen goods' order id to EtcPresenter.pay2, whose results arrive
 * in paySuccess2 or showError. Subclasses can change the title, unit label, request and order id.
 */
package com.daltavia.module_riches.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.GoogleIAPCallBack
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.PayData
import com.callenia.baselibrary.bean.RechargeInfo
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.callback.CallbackInt
import com.callenia.baselibrary.utils.AppUtils
import com.syvadex.hl.R
import io.reactivex.Observable
import zyxd.fish.live.adapter.RechargeDialogAdapter
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.EtcContract
import zyxd.fish.live.mvp.presenter.EtcPresenter
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.ToastUtil

/**
 * The recharge page: the server's coin goods through RechargeDialogAdapter, one of them chosen,
 * and a button that buys the chosen one. A purchase is confirmed by the server (EtcPresenter);
 * its refusal shows as the app shows a failed request.
 */
open class RechargeCenterActivity : AppCompatActivity(), EtcContract.View {
    private val presenter = EtcPresenter()
    private val adapter = RechargeDialogAdapter()
    /**
     * Null until the goods request succeeds; until then orderId gives 0.
     */
    protected var goods: RechargeInfo? = null
    protected var chosen = 0
    protected lateinit var content: LinearLayout
    private lateinit var list: LinearLayout
    protected lateinit var buy: TextView

    protected open val pageTitle: String get() = getString(R.string.recharge_center)
    /** What one unit of a goods' count is. */
    protected open val unit = "金币"

    protected open fun request(): Observable<HttpResult<RechargeInfo>> =
        RequestManager.service().getRechargeGoods(Test(CacheData.mUserId))

    /** The order id of the goods chosen. */
    protected open fun orderId(): Int = goods?.a?.getOrNull(chosen)?.a ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, pageTitle, 0, false, null)
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        buy = TextView(this).apply {
            text = "立即充值"
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundResource(R.drawable.res_bg_button_main)
            // orderId is read at tap time, so the latest choice is sent. A tap before the goods
            // arrive sends "0".
            setOnClickListener { presenter.pay2(GoogleIAPCallBack(CacheData.mUserId, orderId().toString())) }
        }
        content.addView(list)
        content.addView(buy, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dip2px(44f)))
        findViewById<FrameLayout>(R.id.simplePageContent).addView(ScrollView(this).apply { addView(content) })
        // A tap stores the cell's position and rebuilds every cell, so each item's i is rewritten
        // for the new choice.
        adapter.onClickListener = CallbackInt { position ->
            chosen = position
            showGoods()
        }
        presenter.attachView(this)
        RequestManager.request(request(), 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                goods = data as RechargeInfo
                // Starts on the first item whose i is 1, so values 0,1,0 give 1. When none is 1,
                // indexOfFirst returns -1 and coerceAtLeast turns it into 0. A null list also
                // gives 0.
                chosen = goods?.a?.indexOfFirst { it.i == 1 }?.coerceAtLeast(0) ?: 0
                showGoods()
            }

            // Request failures take the same path as presenter errors, with callbackCode 0, and
            // with an empty message when msg is null.
            override fun onFail(msg: String?, code: Int, type: Int) = showError(code, 0, msg ?: "")
        })
    }

    private fun showGoods() {
        // Cleared first so each call redraws the list rather than appending another copy of the
        // cells.
        list.removeAllViews()
        goods?.a?.forEachIndexed { position, item ->
            item.i = if (position == chosen) 1 else 0
            val cell = layoutInflater.inflate(R.layout.threexdjy_recharge_goods_item, list, false)
            adapter.loadView(cell, item, position)
            // Set after loadView so the cell shows this page's unit, including a subclass's
            // override.
            cell.findViewById<TextView>(R.id.rechargeUnit).text = unit
            list.addView(cell)
        }
    }

    override fun paySuccess2(payData: HttpResult<PayData>) {
        ToastUtil.show(this, "支付成功")
    }

    override fun showError(errorCode: Int, callbackCode: Int, msg: String) {
        SettingUtil.dealWithError(errorCode, callbackCode, this, msg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Detaches the presenter and drops the adapter's click callback, which captures this activity,
     * before the activity is torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        adapter.onClickListener = null
        super.onDestroy()
    }
}
