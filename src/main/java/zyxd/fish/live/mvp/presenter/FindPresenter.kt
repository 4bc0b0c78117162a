/*
 * Sends the home lists' requests to RequestManager's service. uploadLocation goes through
 * BasePresenter.call, which drops the answer and reports failure to showError. Every other method
 * hands the Observable straight to RequestManager.request with the caller's RequestCallback, so
 * those answers bypass the attached view and fail entirely.
 */
package zyxd.fish.live.mvp.presenter

import android.app.Activity
import android.content.Context
import com.callenia.baselibrary.bean.CommentInfoRequest
import com.callenia.baselibrary.bean.CommentResult
import com.callenia.baselibrary.bean.Follow
import com.callenia.baselibrary.bean.GuardianRequest
import com.callenia.baselibrary.bean.H5menuResult
import com.callenia.baselibrary.bean.Location
import com.callenia.baselibrary.bean.SayHelloInfo
import com.callenia.baselibrary.bean.TaskInfoRequest
import com.callenia.baselibrary.bean.Test
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.mvp.contract.FindContract
import zyxd.fish.live.request.RequestManager

/**
 * The home lists' requests; most answer through the RequestCallback given, not the view.
 */
class FindPresenter : BasePresenter<FindContract.View>(), FindContract.Presenter {
    /**
     * Looked up on each use, so every request takes the service RequestManager returns at that
     * moment.
     */
    private val service get() = RequestManager.service()

    /**
     * Reached only from uploadLocation; the other methods report failures to their own callback.
     */
    override fun fail(view: FindContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    /**
     * Success needs no view action, so the success lambda ignores both the view and the answer.
     */
    override fun uploadLocation(context: Activity, location: Location) =
        call(service.uploadLocation(location)) { _, _ -> }

    /**
     * No view check is made here, so the callback runs whether or not a view is attached and must
     * check its own page.
     */
    override fun requestGuardian(context: Activity, request: GuardianRequest, callback: RequestCallback) {
        RequestManager.request(service.guard(request), 0, callback)
    }

    /** The daily tasks; the answer is a TaskResponds. */
    override fun requestCheckIn(context: Activity, request: H5menuResult, callback: RequestCallback) {
        // Only the H5menuResult's a field is sent, wrapped in a Test for getTasks; requestDaySign
        // below sends the whole H5menuResult instead.
        RequestManager.request(service.getTasks(Test(request.a)), 0, callback)
    }

    /** Signs today in; the answer is the day's SignItem. */
    override fun requestDaySign(context: Activity, request: H5menuResult, callback: RequestCallback) {
        RequestManager.request(service.daySign(request), 0, callback)
    }

    override fun requestCommentInfo(context: Activity, request: CommentInfoRequest, callback: RequestCallback) {
        RequestManager.request(service.getCommentInfo(request), 0, callback)
    }

    override fun submitCommentInfo(context: Activity, request: CommentResult, callback: RequestCallback) {
        RequestManager.request(service.submitCommentInfo(request), 0, callback)
    }

    /** The file storage's settings; the answer is an OssRespond. */
    fun getOssCfg(request: Test, callback: RequestCallback) {
        RequestManager.request(service.getOssCfg(request), 0, callback)
    }

    /** The quick match's settings; the answer is a QuickMatchCfg. */
    fun getMatch(request: Test, callback: RequestCallback) {
        RequestManager.request(service.getMatch(request), 0, callback)
    }

    /** Turns on automatic greetings. */
    fun updateSayHello(request: SayHelloInfo, callback: RequestCallback) {
        RequestManager.request(service.updateSayHello(request), 0, callback)
    }

    /** Collects a done task's reward. */
    fun sendTaskResult(context: Context?, request: TaskInfoRequest, callback: RequestCallback) {
        RequestManager.request(service.sendTaskResult(request), 0, callback)
    }

    fun follow(context: Activity?, follow: Follow, callback: RequestCallback) {
        RequestManager.request(service.follow(follow), 0, callback)
    }
}
