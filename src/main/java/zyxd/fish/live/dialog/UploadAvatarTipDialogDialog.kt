package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import zyxd.fish.live.R
import zyxd.fish.live.callback.CallBackObj

/**
 * Before the avatar picker opens: asks for a clear photo of the user's own face (the wording
 * follows gender, 0 = woman). "上传头像" closes it and hands the source page to the callback,
 * which opens the picker; the close mark just closes it.
 */
class UploadAvatarTipDialogDialog : DialogFragment() {
    private var source: String = ""
    private var gender: Int = -1
    private var callback: CallBackObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ViewsDialogStyle)
        arguments?.let {
            source = it.getString(KEY_SOURCE, "")
            gender = it.getInt(KEY_GENDER, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_upload_avatar_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.uploadAvatarTipContent).text = if (gender == 0) {
            "上传本人清晰的正脸照片，更容易收到男生的关注和搭讪哦"
        } else {
            "上传本人清晰的正脸照片，更容易获得女生的回复哦"
        }
        view.findViewById<View>(R.id.uploadAvatarTipUpload).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.back(source)
        }
        view.findViewById<View>(R.id.uploadAvatarTipClose).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_SOURCE = "source"
        private const val KEY_GENDER = "gender"

        fun newInstance(source: String, gender: Int, callback: CallBackObj?): UploadAvatarTipDialogDialog =
            UploadAvatarTipDialogDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOURCE, source)
                    putInt(KEY_GENDER, gender)
                }
                this.callback = callback
            }
    }
}
