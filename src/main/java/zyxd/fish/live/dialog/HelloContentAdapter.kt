package zyxd.fish.live.dialog

import android.graphics.Color
import android.media.MediaPlayer
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import zyxd.fish.live.R
import zyxd.fish.live.data.CacheData

/**
 * The greetings to pick from in DialogHelper's greeting dialogs. A voice greeting (b == 1) can be
 * listened to first: one plays at a time, through mMediaPlayer, and shows as playing while it does.
 */
class HelloContentAdapter(list: List<UserHelloContentVo>) :
    BaseQuickAdapter<UserHelloContentVo, BaseViewHolder>(R.layout.item_hello_content, list.toMutableList()) {

    var mMediaPlayer: MediaPlayer? = null
    var selectedPosition = -1
        private set

    init {
        addChildClickViewIds(R.id.helloItemPlay)
        setOnItemClickListener { _, _, position -> select(position) }
        setOnItemChildClickListener { _, _, position -> togglePlay(data[position]) }
    }

    val selected: UserHelloContentVo?
        get() = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: UserHelloContentVo) {
        val voice = item.b == 1
        val chosen = holder.layoutPosition == selectedPosition
        holder.setText(R.id.helloItemContent, label(item))
        holder.setTextColor(R.id.helloItemContent, Color.parseColor(if (chosen) "#FF4C8C" else "#333333"))
        holder.setBackgroundColor(R.id.helloItemRoot, Color.parseColor(if (chosen) "#FFF0F5" else "#F7F7F7"))
        holder.setGone(R.id.helloItemPlay, !voice)
        holder.setText(R.id.helloItemPlay, if (item.isplay) "停止" else "试听")
    }

    /** What the list shows for a greeting: the text, or "语音招呼 n" for the n-th voice one. */
    fun label(item: UserHelloContentVo): String =
        if (item.b == 1) "语音招呼 ${data.filter { it.b == 1 }.indexOf(item) + 1}" else item.c

    private fun select(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    private fun togglePlay(item: UserHelloContentVo) {
        val wasPlaying = item.isplay
        stopPlaying()
        if (wasPlaying) return
        val player = MediaPlayer()
        mMediaPlayer = player
        item.isplay = true
        notifyDataSetChanged()
        try {
            player.setDataSource(CacheData.mOssPath + item.c)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { stopPlaying() }
            player.setOnErrorListener { _, _, _ -> stopPlaying(); true }
            player.prepareAsync()
        } catch (e: Exception) {
            stopPlaying()
        }
    }

    /** Lets the player go and shows nothing as playing. */
    fun stopPlaying() {
        mMediaPlayer?.release()
        mMediaPlayer = null
        data.forEach { it.isplay = false }
        notifyDataSetChanged()
    }
}
