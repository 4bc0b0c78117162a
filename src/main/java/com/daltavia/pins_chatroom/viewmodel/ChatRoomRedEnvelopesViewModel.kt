/*
 * Each public method builds a request from RequestManager.service() and hands it to load. load
 * writes a successful, non-null answer into the LiveData that matches the request, where observers
 * get it. Failures are dropped, so an observer just keeps its last value.
 */
package com.daltavia.pins_chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.pins_chatroom.bean.ChatRoomRecommendInfoBean
import com.daltavia.pins_chatroom.bean.ChatRoomTabBean
import com.daltavia.pins_chatroom.bean.RedEnvelopesRoomIdBean
import io.reactivex.Observable
import com.callenia.baselibrary.bean.HttpResult
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager

/** The chat-room list's requests: its tabs, the red-packet room and the room recommended. */
class ChatRoomRedEnvelopesViewModel : ViewModel() {
    val redEnvelopesRoomIdResult = MutableLiveData<RedEnvelopesRoomIdBean>()
    val mChatRoomTabResult = MutableLiveData<ChatRoomTabBean>()
    val mRecommendRoomInfoResult = MutableLiveData<ChatRoomRecommendInfoBean>()

    /**
     * This reads CacheData.mUserId at the moment of the call, so the tabs are for whoever is
     * logged in then.
     */
    fun getRoomTitle() = load(RequestManager.service().getChatRoomTabs(mapOf("a" to CacheData.mUserId)), mChatRoomTabResult)

    /** fromType (0 auto, 1 a tap) comes back on the answer. */
    fun getRedEnvelopesRoom(userId: Long, fromType: Int) =
        load(RequestManager.service().getRedEnvelopesRoom(mapOf("a" to userId, "b" to fromType)), redEnvelopesRoomIdResult)

    fun getRecommendRoomInfo() = load(RequestManager.service().getRecommendRoomInfo(mapOf("a" to CacheData.mUserId)), mRecommendRoomInfoResult)

    /**
     * All three requests go through here. T ties the call's answer type to the LiveData it fills,
     * so each call must be paired with the LiveData of its own bean.
     */
    private fun <T> load(call: Observable<HttpResult<T>>, into: MutableLiveData<T>) {
        RequestManager.request(call, 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) = Unit

            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) {
                if (data != null) into.value = data as T
            }
        })
    }
}
