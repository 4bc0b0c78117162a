/*
 * Shows a two-column grid of profile pictures for the user in anchorId and, when that id equals
 * mUserId, lets the viewer add and delete them. lazyLoad asks PicPresenter for the list, and
 * getImageListSuccess turns each returned name into a full URL in mImages, the same list the
 * adapter draws from. Adding goes through a permission check, the picture selector (request 188),
 * compression on GlobalScope and UploadUtils. Per-file callbacks count results until the batch is
 * complete, then startUpload sends the joined names and uploadPicSuccess inserts the new URLs.
 * Deleting strips imageBaseUrl from a stored URL and removes the item on success.
 */
package zyxd.fish.live.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.callenia.baselibrary.bean.FindPicOrVideo
import com.callenia.baselibrary.bean.PicOrVideoList
import com.callenia.baselibrary.bean.UploadPersonImage
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.tencent.qcloud.tim.uikit.utils.FileUtil

import java.io.File

import kotlinx.android.synthetic.main.fragment_pic.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import zyxd.fish.live.R
import zyxd.fish.live.adapter.UserImageAdapter
import zyxd.fish.live.base.BaseFragment
import zyxd.fish.live.callback.CallbackFile
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.mvp.contract.PicContract
import zyxd.fish.live.mvp.presenter.PicPresenter
import zyxd.fish.live.utils.DataUtil
import zyxd.fish.live.utils.DialogHelper
import com.callenia.baselibrary.utils.GlideEngine
import zyxd.fish.live.utils.MathUtils
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.UploadListener
import zyxd.fish.live.utils.UploadUtils

/**
 * 个人资料图片
 */
class PicFragment : BaseFragment(), UploadListener, PicContract.View {

    internal var anchorId = 0L//主播用户id，如果和登录userId一样就需要重新拼接拍照图标
    /**
     * Failures in the current batch; with mUploadImages.size it is compared to mSelectImages.size
     * to detect that every file has reported back.
     */
    private var mUploadFailNum = 0
    internal var mImages = mutableListOf<String>()
    private var mSelectImages = mutableListOf<LocalMedia>()
    /**
     * Remote file names of the successful uploads in the current batch, cleared after the
     * presenter answers.
     */
    private var mUploadImages = mutableListOf<String>()
    private val mPresenter: PicPresenter by lazy { PicPresenter() }
    /**
     * The adapter holds this same mImages list object, so every change to mImages must be followed
     * by notifyDataSetChanged.
     */
    private val mAdapter: UserImageAdapter by lazy { UserImageAdapter(mImages) }
    internal val mFileSelect: PictureSelector by lazy { PictureSelector.create(this) }

    override fun attachLayoutRes(): Int = R.layout.fragment_pic

    companion object {
        /**
         * Stores cid in the arguments bundle under the key "cid".
         */
        fun getInstance(cid: Int): PicFragment {
            val fragment = PicFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Only assigns the id; nothing is fetched here, so the grid keeps its old pictures until the
     * list is requested again.
     */
    fun updateData(id: Long) {//不走页面销毁重建逻辑，直接给用户数据赋值
        anchorId = id
    }

    override fun initView() {
        Log.i("change0", "initView Pic")
        mPresenter.attachView(this)

        //初始化适配器
        val layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        rcl_pic.isNestedScrollingEnabled = true
        rcl_pic.adapter = mAdapter
        rcl_pic.layoutManager = layoutManager
        rcl_pic.setHasFixedSize(true)

        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_image -> {
                    //查看大图
                    var pos = i
                    // For the owner, mImages starts with an empty placeholder, but the preview
                    // list below skips empty paths, so indexes shift by one: tapping index 3
                    // previews picture 2.
                    if (anchorId == mUserId) {
                        pos -= 1
                    }
                    // A negative position means the owner tapped the placeholder at index 0, which
                    // has no picture to preview.
                    if (pos < 0) {
                        return@setOnItemChildClickListener
                    }
                    //图片预览功能
                    val list = mutableListOf<LocalMedia>()
                    mImages.forEach { path ->
                        if (!TextUtils.isEmpty(path)) {
                            val media = LocalMedia()
                            media.path = path
                            list.add(media)
                            Log.i("chang66", path)
                        }
                    }
                    mFileSelect.themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //只许竖屏
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(pos, list)
                }
                R.id.layout_add -> {
                    //图片上传
                    PermissionXUtil.check(activity, object : OnRequestCallback {
                        override fun requestSuccess() {
                            mFileSelect.openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(5)
                                    .isCamera(InitConfig.openCamera)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188)
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        //长按删除
        mAdapter.setOnItemChildLongClickListener(childLongClickListener)
    }

    override fun lazyLoad() {
        mPresenter.getImageList(FindPicOrVideo(mUserId, anchorId, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    mSelectImages = PictureSelector.obtainMultipleResult(data)
                    //获取图片路径
                    val imagePath = SettingUtil.getPicPath(mSelectImages)
                    Log.i("选择图片数量", imagePath.size.toString())
                    if (imagePath.isNotEmpty()) {
                        setDialogText("图片上传中")
                        showLoading()
                        imagePath.forEachIndexed { index, path ->
                            Log.i("Upload", path)
                            // The index is appended to the timestamp so files started in the same
                            // millisecond still get distinct names, e.g. timestamp T and index 2
                            // give "T2".
                            compressorImage(path, "${System.currentTimeMillis()}$index")
                        }
                    }
                }
            }
        }
    }


    private fun compressorImage(filePath: String, fileName: String) {
        val lister = this
        // With no attached activity it returns without compressing or uploading.
        val act = activity ?: return
        GlobalScope.launch {
            //压缩完成后上传
            UploadUtils.compressImage(filePath, object : CallbackFile {
                override fun onBack(file: File?) {
                    // Success uploads right away on the callback's thread, while failure is posted
                    // to the UI thread, because uploadFail may hide the loading dialog.
                    file?.let {
                        UploadUtils.upload("personal_img/", "$fileName.png", it.absolutePath, 1, lister as UploadListener, act, mUserId)
                    }
                    if (file == null) {
                        act.runOnUiThread { lister.uploadFail("图片压缩失败") }
                    }
                }
            }, act)
        }
    }

    /**
     * Gives the size in megabytes: directories and read errors count as 0, and 3145728 bytes give
     * 3.
     */
    private fun getFileOrFilesSize(filePath: String): Double {
        var blockSize: Long
        try {
            val file = File(filePath)
            blockSize = if (file.isDirectory) {
                0 //暂不考虑文件夹
            } else {
                FileUtil.getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("compressVideo", "获取文件大小失败!")
            blockSize = 0L
        }
        return MathUtils().divide(blockSize, (1024 * 1024).toFloat(), 2) //b转化为M
    }

    /**图片上传成功*/
    override fun uploadSuccess(fileName: String, fileType: Int) {//不需要指定主播ID
        Log.i("upload success", "fileName = $fileName")
        mUploadImages.add(fileName)
        // The batch is complete once successes plus failures equal the number selected: with 3
        // selected, 2 successes and 1 failure, the third callback triggers the submit.
        if (mUploadFailNum + mUploadImages.size == mSelectImages.size) {
            hideLoading()
            startUpload()
        }
    }

    private fun startUpload() {
        val sb = StringBuffer()
        // If nothing succeeded, only the failure counter is reset and the presenter is not called.
        if (mUploadImages.size <= 0) {
            //全部上传失败，重置计数
            mUploadFailNum = 0
            return
        }
        mUploadImages.forEach {
            sb.append(it).append("#")
        }
        // Names are joined with '#' and the trailing '#' is cut off, so ["a.png","b.png"] becomes
        // "a.png#b.png".
        val path = sb.toString().substring(0, sb.toString().length - 1)
        // The same request type is sent with 1 instead of 0 in deletePic.
        mPresenter.uploadImage(UploadPersonImage(mUserId, 0, path), 0)
    }

    /**图片上传失败*/
    override fun uploadFail(errMsg: String) {
        mUploadFailNum++
        if (mUploadFailNum + mUploadImages.size == mSelectImages.size) {
            hideLoading()
            startUpload()
        }
    }

    override fun uploadProgress(uploadSize: Long, totalSize: Long) {}


    private var imageBaseUrl = "" //图片域名地址

    /**图片上传成功*/
    override fun uploadPicSuccess() {
        val list = mutableListOf<String>()
        mUploadImages.forEach {
            // The prefix is built only if the list load left it empty, from mOssPath when set,
            // otherwise from the source domain, followed by "personal_img/", anchorId and "_".
            if (TextUtils.isEmpty(imageBaseUrl)) {
                if (TextUtils.isEmpty(mOssPath)) {
                    imageBaseUrl = DataUtil.getSourceDomain(ZyBaseAgent.getApplication()) + "personal_img/" + anchorId + "_"
                } else {
                    imageBaseUrl = mOssPath + "personal_img/" + anchorId + "_"
                }
            }
            list.add("$imageBaseUrl$it")
        }
        // Inserts at index 1, right after the owner's placeholder at index 0, so new pictures
        // appear first.
        mImages.addAll(1, list)
        mAdapter.notifyDataSetChanged()

        //上传成功后，清空列表
        mUploadImages.clear()
        // Resets the batch so the next selection counts from zero.
        mUploadFailNum = 0
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msgCode: Int, msg: String) {
        //上传错误后，清空列表
        mUploadImages.clear()
        mUploadFailNum = 0
        // The !! means this must only be called while the fragment is attached to an activity.
        SettingUtil.dealWithError(code, msgCode, activity!!, msg)
    }

    override fun getImageListSuccess(picOrVideoList: PicOrVideoList) {
        mImages.clear()
        if (mUserId == anchorId) {
            // The owner gets an empty entry at index 0, so for the owner mImages is never empty
            // and the empty view below never shows.
            mImages.add("")
        }
        imageBaseUrl = picOrVideoList.a
        if (!TextUtils.isEmpty(imageBaseUrl)) {
            // A non-empty prefix from the response gets the anchor id added: prefix P, anchorId 42
            // and name x.png give "P42_x.png".
            imageBaseUrl += "${anchorId}_"
        }
        val imageList = mutableListOf<String>()
        picOrVideoList.b.forEach {
            if (TextUtils.isEmpty(imageBaseUrl)) {
                if (TextUtils.isEmpty(mOssPath)) {
                    imageBaseUrl = DataUtil.getSourceDomain(ZyBaseAgent.getApplication()) + "personal_img/" + anchorId + "_"
                } else {
                    imageBaseUrl = mOssPath + "personal_img/" + anchorId + "_"
                }
            }
            imageList.add("$imageBaseUrl$it")
        }
        mImages.addAll(imageList)
        // The empty view appears only for a viewer who is not the owner and whose list came back
        // with no names.
        if (mImages.size == 0) {
            rcl_pic.visibility = View.GONE
            layout_no_pic.visibility = View.VISIBLE
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    private val childLongClickListener = OnItemChildLongClickListener { _, _, i ->
        if (mUserId == anchorId) {
            DialogHelper().showDeletePicDialog(activity, this@PicFragment, i)
        }
        true
    }

    //图片删除
    override fun deletePic(position: Int) {
        // Removing the prefix leaves the bare stored name that the server expects.
        val path = mImages[position].replace(imageBaseUrl, "")
        val upload = UploadPersonImage(mUserId, 1, path) //不能用imageBaseUrl
        mPresenter.uploadImage(upload, position)
    }

    override fun deletePicSuccess(position: Int) {
        // The position is the same index into mImages, placeholder included, that deletePic was
        // given.
        mImages.removeAt(position)
        mAdapter.notifyDataSetChanged()
    }

    //publishDynamic
    override fun publishDynamicSuccess(publishDynamicRequest: refreshHello) {
    }
}
