/*
 * Gives each Activity getters for the views of the activity_chat layout, named after their ids, to
 * be used through a star import of this package. Every read runs findViewById again, so nothing is
 * cached, and it searches the activity's current content; the result is taken as the declared view
 * type.
 */
package kotlinx.android.synthetic.main.activity_chat

import android.app.Activity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.syvadex.hl.R

// The views of layout activity_chat, by id, for `import kotlinx.android.synthetic.main.activity_chat.*`.

val Activity.layout_back: FrameLayout get() = findViewById(R.id.layout_back)
val Activity.tv_nick: TextView get() = findViewById(R.id.tv_nick)
val Activity.chat_onling_img: ImageView get() = findViewById(R.id.chat_onling_img)
val Activity.layout_report: FrameLayout get() = findViewById(R.id.layout_report)
val Activity.left_headimg: ImageView get() = findViewById(R.id.left_headimg)
val Activity.chat_intmacy_img: ImageView get() = findViewById(R.id.chat_intmacy_img)
val Activity.chat_intmacy_text: TextView get() = findViewById(R.id.chat_intmacy_text)
val Activity.right_headimg: ImageView get() = findViewById(R.id.right_headimg)
val Activity.send_1: TextView get() = findViewById(R.id.send_1)
val Activity.send_2: TextView get() = findViewById(R.id.send_2)
val Activity.send_3: TextView get() = findViewById(R.id.send_3)
/**
 * Typed as the IM UI library's ChatLayout, so this id must name that kind of view in the layout.
 */
val Activity.chat_layout: ChatLayout get() = findViewById(R.id.chat_layout)
/**
 * activity_home's package declares a screenScroll with the same name and receiver, so a file
 * star-importing both must name one explicitly.
 */
val Activity.screenScroll: HorizontalScrollView get() = findViewById(R.id.screenScroll)
val Activity.chat_helloic: ImageView get() = findViewById(R.id.chat_helloic)
val Activity.contact_re: RelativeLayout get() = findViewById(R.id.contact_re)
val Activity.contact_head: ImageView get() = findViewById(R.id.contact_head)
val Activity.contact_phone_num: TextView get() = findViewById(R.id.contact_phone_num)
val Activity.contact_wechat_num: TextView get() = findViewById(R.id.contact_wechat_num)
val Activity.contact_cope: TextView get() = findViewById(R.id.contact_cope)
val Activity.contact_close: TextView get() = findViewById(R.id.contact_close)
val Activity.svga_view: SVGAImageView get() = findViewById(R.id.svga_view)
