package com.daltavia.pins_common.utils

import android.app.Activity
import com.callenia.baselibrary.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import zyxd.fish.live.utils.SettingUtil

/**
 * The modules' picture picking.
 */
object PictureSelectorUtils {

    /** The gallery of pictures, shown through Glide. */
    fun openGallery(activity: Activity): PictureSelectionModel =
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())

    /** The files of the picked pictures, null for none. */
    fun getPhotoLocalPath(list: ArrayList<LocalMedia>?): List<String>? =
        list?.let { SettingUtil.getPicPath(it) }
}
