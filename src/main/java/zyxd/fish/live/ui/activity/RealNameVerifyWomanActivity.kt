/*
 * Drives a real-name verification screen that collects a name and ID-card number, optionally two
 * ID-card photos, and then sends them through RequestManager.aliYunCSSubmitAuth and, when a verify
 * id comes back, the ZIMFacade face-verification SDK. initView picks which panels show from
 * SwitchHelper.getRealNameAuthState and CacheData.authTag; the next button (nextEvent) and the
 * submit button (submitEvent) then validate input and funnel into openAliYunAuth, which picks an
 * authType. The nextTypeSubmit flag is shared state: once the identity check succeeds in photo
 * mode it flips to true, which changes the submit button's enable rule and makes the next submit
 * send authType 3. Results come back through two errorCode overloads, one writing server messages
 * under the inputs and one swapping to the result panel for SDK codes.
 */
package zyxd.fish.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.callenia.baselibrary.bean.AliSdkRequest
import com.callenia.baselibrary.bean.maplocation
import com.callenia.baselibrary.helper.SwitchHelper
import com.callenia.baselibrary.track.ShenCeTrackHelper
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.PicturePermissionListener
import com.callenia.baselibrary.utils.ToastUtil
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.luck.picture.lib.basic.PictureSelector
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.frame.utils.StatusBarUtils
import com.daltavia.pins_common.base.BaseActivity
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.utils.PictureSelectorUtils
import com.syvadex.hl.R
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.databinding.ThreexdjyActivityRealNameWomanLayoutBinding
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.HomeInitHelper
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.showToast

/**
 * Every outcome, from validation stops to server and SDK results, is reported through track so
 * analytics sees why each attempt ended.
 */
class RealNameVerifyWomanActivity : BaseActivity() {
    
    lateinit var binding: ThreexdjyActivityRealNameWomanLayoutBinding
    
    /**
     * Starts false, so the user must tap the agreement icon or row before either button gets past
     * its first check.
     */
    private var isAgreeChecked: Boolean = false
    /**
     * Face mode is preselected; the two radio flags are always set as a pair, so exactly one is
     * true after any tap.
     */
    private var isFaceChecked: Boolean = true
    private var isPhotoChecked: Boolean = false
    /**
     * These paths go into the AliSdkRequest; the local pair below is what validation, button state
     * and tracking read.
     */
    var picPersonPath = ""
    var picGuoHuiPath = ""
    var localPersonPath = ""
    var localGuoHuiPath = ""
    /**
     * Request code matched in onActivityResult to recognise the gallery result.
     */
    private val CHOOSE_PICTURE = 10001
    /**
     * Set in picEvent to 0 for the portrait side or 1 for the emblem side, right before the
     * gallery opens.
     */
    var currentSelectionPicType = 0
    private var fromActivity: String = ""
    private var source: String? = null
    /**
     * Becomes true only after the identity check in photo mode succeeds; openAliYunAuth then sends
     * authType 3 and updateSubmitButtonState switches to the photo rule.
     */
    private var nextTypeSubmit = false
    /**
     * Minimum ID length checked when the card field gains focus: 14 characters shows
     * real_card_error, while 15 or 18 pass.
     */
    private val cardIdLength = 15
    override fun onCreateContentView(): Any {
        binding = ThreexdjyActivityRealNameWomanLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads the extras first because fromActivity decides what the result screen's button does and
     * source goes into every track call.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTitleBarTranslucent(binding.titleBar)
        source = intent?.getStringExtra("source")
        fromActivity = intent?.getStringExtra("fromActivity").toString()
        // With the switch on, the name step with the method options and next button shows;
        // otherwise authTag 2 hides the name panel, authTag 1 hides the card-photo panel, and any
        // other value shows both with the submit button.
        if (SwitchHelper.getRealNameAuthState()) {
            binding.realNameLayout.visibility = View.VISIBLE
            binding.cardLl.visibility = View.GONE
        } else {
            binding.realNameLayout.visibility =
                if (CacheData.authTag == 2) View.GONE else View.VISIBLE
            binding.cardLl.visibility =
                if (CacheData.authTag == 1) View.GONE else View.VISIBLE
        }
        binding.realNameOptionLayout.visibility =
            if (SwitchHelper.getRealNameAuthState()) View.VISIBLE else View.GONE
        binding.realNameSubmit.visibility =
            if (SwitchHelper.getRealNameAuthState()) View.GONE else View.VISIBLE
        initAgreeView()
        initClickView()
        updateNextButtonState()

        binding.titleBar.setOnBackClickListener {
            backLastActivity()
        }
    }

    override fun initData() {

    }

    /**
     * Refreshes the submit button after each thumbnail because photo presence decides its look in
     * the photo step.
     */
    fun loadImg(img: ImageView, path: String) {
        ImageLoaderUtils.loadRoundIcon(img, path, ArmsUtils.dp2px(3f))
        updateSubmitButtonState()
    }

    /**
     * Icon and row toggle the same flag, so one tap on either flips agreement once.
     */
    private fun initAgreeView() {
        binding.realNameAgreeCheckIcon.setOnClickListener {
            isAgreeChecked = !isAgreeChecked
            updateAgreeCheckIcon()
        }
        binding.realNameAgreeLayout.setOnClickListener {
            isAgreeChecked = !isAgreeChecked
            updateAgreeCheckIcon()
        }
        updateAgreeCheckIcon()
        
        binding.realFaceAgreeText.setOnClickListener {
            isFaceChecked = true
            isPhotoChecked = false
            updateFacePhotoRadioIcon()
        }
        binding.realPhotoAgreeText.setOnClickListener {
            isFaceChecked = false
            isPhotoChecked = true
            updateFacePhotoRadioIcon()
        }
        updateFacePhotoRadioIcon()
    }

    /**
     * Draws the radio state as the left compound drawable; passing 0 for the other sides clears
     * them.
     */
    private fun updateFacePhotoRadioIcon() {
        binding.realFaceAgreeText.setCompoundDrawablesWithIntrinsicBounds(
            if (isFaceChecked) R.mipmap.threexdjy_real_rame_check_ic else R.mipmap.threexdjy_real_rame_uncheck_ic,
            0, 0, 0
        )
        binding.realPhotoAgreeText.setCompoundDrawablesWithIntrinsicBounds(
            if (isPhotoChecked) R.mipmap.threexdjy_real_rame_check_ic else R.mipmap.threexdjy_real_rame_uncheck_ic,
            0, 0, 0
        )
    }

    private fun updateAgreeCheckIcon() {
        if (isAgreeChecked) {
            binding.realNameAgreeCheckIcon.setImageResource(R.mipmap.threexdjy_real_rame_check_ic)
        } else {
            binding.realNameAgreeCheckIcon.setImageResource(R.mipmap.threexdjy_real_rame_uncheck_ic)
        }
    }

    private fun initClickView() {
        binding.realNameInput.addTextChangedListener(getTextChangeListener(0))
        // The check runs only when the field gains focus, so the error shows on entry rather than
        // on leaving.
        binding.realNameInput.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.cardError.text = ""
                if (TextUtils.isEmpty(AppUtils.getEditText(binding.realNameInput))) {
                    binding.cardError.text = getString(R.string.real_name_error)
                }
            }
        }
        binding.cardNumberInput.addTextChangedListener(getTextChangeListener(1))
        // An empty field gets real_card_null; a non-empty one shorter than cardIdLength gets
        // real_card_error.
        binding.cardNumberInput.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.cardError.text = ""
                val idCard = AppUtils.getEditText(binding.cardNumberInput)
                if (TextUtils.isEmpty(idCard)) {
                    binding.cardError.text = getString(R.string.real_card_null)
                } else {
                    if ((idCard?.length ?: 0) < cardIdLength) {
                        binding.cardError.text = getString(R.string.real_card_error)
                    }
                }
            }
        }
        // Clicks reach submitEvent only when AppUtils.updateViewTime(1500) returns true; the grey
        // background alone does not block the click, so submitEvent repeats its own checks.
        binding.realNameSubmit.setOnClickListener {
            if (AppUtils.updateViewTime(1500)) {
                submitEvent()
            }
        }
        
        // The keyboard is closed before the picker opens; the argument to picEvent tells which
        // card side is being picked.
        binding.cardPortraitUploadArea.setOnClickListener {
            AppUtils.closeKeyBord(this, binding.realNameUploadCardPerson)
            picEvent(0)
        }
        binding.cardEmblemUploadArea.setOnClickListener {
            AppUtils.closeKeyBord(this, binding.realNameUploadCardNationEmb)
            picEvent(1)
        }
        
        binding.realCustomer.setOnClickListener {
            AppUtil.startCustomerWeb()
        }
        binding.realNameIKnow.setOnClickListener {
            // When opened from VerifyCentrePage the result screen just closes, otherwise it goes
            // to the home screen.
            if ("VerifyCentrePage" == fromActivity) {
                finish()
            } else {
                MFGT.gotoHomeActivity(this)
            }
        }
        // 下一步按钮点击事件
        binding.realNameNext.setOnClickListener {
            if (AppUtils.updateViewTime(1500)) {
                nextEvent()
            }
        }
    }

    private fun backLastActivity() {
        if ("VerifyCentrePage" == fromActivity) {
            finish()
        } else {
            finish()
        }
    }

    /**
     * Opens the gallery only through the permission check; any exception while opening is caught
     * and shown as a toast instead of crashing.
     */
    private fun picEvent(type: Int) {
        try {
            PermissionXUtil.check(this, Runnable {
                currentSelectionPicType = type
                PictureSelectorUtils.openGallery(this)
                    .setSelectionMode(1)
                    .setPermissionsInterceptListener(PicturePermissionListener())
                    .forResult(CHOOSE_PICTURE)
            }, "android.permission.WRITE_EXTERNAL_STORAGE")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast("打开相机异常")
        }
    }

    /**
     * count is the number of local photo paths that are non-empty, from 0 to 2; for example with
     * only the portrait chosen, isHasUpId is true and count is 1.
     */
    fun track(isSuccess: Boolean, reason: String) {
        val name = AppUtils.getEditText(binding.realNameInput)
        val cardNum = AppUtils.getEditText(binding.cardNumberInput)
        var count = 0
        var isHasUpId = false
        if (!TextUtils.isEmpty(localPersonPath)) {
            isHasUpId = true
            count++
        }
        if (!TextUtils.isEmpty(localGuoHuiPath)) {
            isHasUpId = true
            count++
        }
        ShenCeTrackHelper.realName(
            source,
            name,
            cardNum,
            isHasUpId,
            count,
            isSuccess,
            reason
        )
    }

    /**
     * Order matters: agreement, then text fields unless authTag is 2, then the face shortcut, then
     * photos. Example: authTag 1 with nextTypeSubmit false reaches openAliYunAuth without any
     * photo check.
     */
    private fun submitEvent() {
        if (!isAgreeChecked) {
            showToast(this, this, "请同意并勾选“认证协议”后再进行认证")
            track(false, "未勾选认证协议")
            return
        }
        // authTag 2 skips name and ID checks, matching initView, where that tag hides the name
        // panel.
        if (CacheData.authTag != 2) {
            if (TextUtils.isEmpty(AppUtils.getEditText(binding.realNameInput))) {
                val error = getString(R.string.real_name_error)
                showToast(this, this, error)
                binding.cardError.text = getString(R.string.real_name_error)
                track(false, "未填写姓名")
                return
            }
            if (TextUtils.isEmpty(AppUtils.getEditText(binding.cardNumberInput))) {
                val error = getString(R.string.real_card_null)
                showToast(this, this, error)
                binding.cardError.text = getString(R.string.real_card_null)
                track(false, "未填写身份证号")
                return
            }
        }
        // For tags other than 2 and 3, before the photo step, verification goes straight to face
        // auth and needs no photos.
        if (CacheData.authTag != 2 && CacheData.authTag != 3) {
            if (!nextTypeSubmit) {
                openAliYunAuth()
                return
            }
        }
        // Photos are required from here on: for authTag 2 or 3, or once nextTypeSubmit is set.
        if (TextUtils.isEmpty(localPersonPath)) {
            showToast(this, this, "请上传证件人像面")
            track(false, "未上传证件人像面")
            return
        }
        if (TextUtils.isEmpty(localGuoHuiPath)) {
            showToast(this, this, "请上传证件国徽面")
            track(false, "未上传证件国徽面")
            return
        }
        openAliYunAuth()
    }

    /**
     * Only a successful gallery result is handled; only the first selected path is passed on for
     * compression and upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_PICTURE) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val paths = PictureSelectorUtils.getPhotoLocalPath(selectList)
                if (paths != null && paths.size > 0) {
                    compressorAdnUploadImage(paths[0])
                }
            }
        }
    }

    /**
     * The upload runs in a GlobalScope coroutine so the result callback returns at once; the
     * activity is passed along to receive the outcome.
     */
    private fun compressorAdnUploadImage(filePath: String) {
        GlobalScope.launch {
            compressorAdnUploadImageJob(filePath, this@RealNameVerifyWomanActivity)
        }
    }

    /**
     * Chooses authType in priority order: 3 after the photo step, 2 for authTag 2 with the switch
     * off, otherwise 1 with the SDK meta infos. Example: authTag 2, switch off, nextTypeSubmit
     * false sends ("", 2).
     */
    private fun openAliYunAuth() {
        binding.cardError.text = ""
        if (nextTypeSubmit) {
            aliYunCSSubmitAuth("", 3)
            return
        }
        if (CacheData.authTag == 2 && !SwitchHelper.getRealNameAuthState()) {
            aliYunCSSubmitAuth("", 2)
            return
        }

        // authType 1 needs the device meta info from ZIMFacade; if it is empty, nothing is sent
        // and only a failure is tracked.
        val metaInfos = ZIMFacade.getMetaInfos(ZyBaseAgent.getApplication())
        if (!TextUtils.isEmpty(metaInfos)) {
            aliYunCSSubmitAuth(metaInfos, 1)
        } else {
            track(false, "阿里云认证信息返回空")
        }
    }

    /**
     * Sends the typed name and ID plus both server photo paths in one request; how the reply is
     * handled depends on the authType captured here.
     */
    private fun aliYunCSSubmitAuth(metaInfo: String, authType: Int) {
        val name = AppUtils.getEditText(binding.realNameInput)
        val idCard = AppUtils.getEditText(binding.cardNumberInput)
        val userId = CacheData.mUserId
        RequestManager.aliYunCSSubmitAuth(
            AliSdkRequest(
                userId,
                metaInfo,
                authType,
                name,
                idCard,
                picPersonPath,
                picGuoHuiPath
            ),
            object : RequestBack() {
                // Server failures show the message under the inputs and as a toast through the
                // single-argument errorCode.
                override fun onFail(msg: String, code: Int, flag: Int) {
                    super.onFail(msg, code, flag)
                    track(false, "阿里云实名认证失败：$msg")
                    errorCode(msg)
                }

                override fun onSuccess(obj: Any, msg: String, code: Int, flag: Int) {
                    super.onSuccess(obj, msg, code, flag)
                    // Types 2 and 3 need no face scan, so a successful reply counts as done and
                    // the screen closes.
                    if (authType == 2 || authType == 3) {
                        track(true, "")
                        finish()
                        return
                    }
                    // For type 1 the reply must be a maplocation with a non-empty a, which is used
                    // as the verify id for the face SDK; anything else is only tracked as a
                    // failure.
                    if (obj is maplocation && !TextUtils.isEmpty(obj.a)) {
                        todoAuth(obj.a)
                    } else {
                        track(false, "阿里云认证失败：$msg")
                    }
                }
            })
    }

    /**
     * Builds the SDK facade and starts verification; a thrown exception is tracked and shown as a
     * toast instead of leaving the screen stuck.
     */
    private fun todoAuth(verifyId: String?) {
        try {
            val startTime = System.currentTimeMillis()
            val zimFacade = ZIMFacadeBuilder.create(this)
            val endTime = System.currentTimeMillis()
            // Extra SDK parameters setting the colour of the face progress bar and the OCR bottom
            // button.
            val extParams: MutableMap<String, String> = HashMap()
            extParams["ext_params_key_face_progress_color"] = "#FF005A"
            extParams["ext_params_key_ocr_bottom_button_color"] = "#FF005A"
            // The SDK result code goes to errorCode with an empty message, so a -3000 code takes
            // the no-message branch and shows the generic failure text; the lambda returns true.
            zimFacade?.verify(verifyId, true, extParams) { response ->
                errorCode(response.code, "")
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            track(false, "阿里云实名认证异常：" + e.message)
            ToastUtil.showToast("认证失败，请退出重新开始")
        }
    }

    /**
     * Swaps the input panel for the result panel, then sets icon, text, toast and tracking per SDK
     * code; codes not listed fall to the last branch.
     */
    private fun errorCode(code: Int, message: String?) {
        binding.realNameInfoLl.visibility = View.GONE
        binding.realNameResultLl.visibility = View.VISIBLE
        // Only this branch uses the message argument; when it is non-empty it is shown both as a
        // toast and as the result text.
        if (code == -3000) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(message)
                binding.realNameApprove.text = message
                track(false, "阿里错误码：$code" + "_" + message)
            } else {
                binding.realNameApprove.text = "认证失败"
                track(false, "阿里错误码：$code" + "_认证失败")
            }
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
        } else if (code == 1003) {
            ToastUtil.showToast("验证中断")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
            binding.realNameApprove.text = "认证失败"
            track(false, "阿里错误码：$code" + "_ 验证中断")
        } else if (code == 1000) { //人脸识别成功
            ToastUtil.showToast("刷脸成功")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_success)
            binding.realNameApprove.text = "认证成功"
            track(true, "")
            // 认证成功后重新初始化首页相关数据
            HomeInitHelper(HomePagePresenter(null)).init()
        } else if (code == 1001) {
            ToastUtil.showToast("系统错误")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
            binding.realNameApprove.text = "认证失败"
            track(false, "阿里错误码：$code" + "_ 系统错误")
        } else if (code == 2002) {
            ToastUtil.showToast("网络错误")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
            binding.realNameApprove.text = "认证失败"
            track(false, "阿里错误码：$code" + "_ 网络错误")
        } else if (code == 2003) {
            ToastUtil.showToast("客户端设备时间错误")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
            binding.realNameApprove.text = "认证失败"
            track(false, "阿里错误码：$code" + "_ 客户端设备时间错误")
        } else {
            ToastUtil.showToast("刷脸失败")
            binding.realNameApproveIcon.setImageResource(R.mipmap.threexdjy_icon_approve_fail)
            binding.realNameApprove.text = "认证失败"
            track(false, "阿里错误码：$code" + "_刷脸失败")
        }
    }

    /**
     * One watcher type serves both fields: type 0 is the name field, type 1 the card number field;
     * each edit clears or sets the shared error line and then refreshes both buttons.
     */
    private fun getTextChangeListener(type: Int): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (type == 0) {
                    if (!TextUtils.isEmpty(s)) {
                        binding.cardError.text = ""
                    } else {
                        binding.cardError.text = getString(R.string.real_name_error)
                    }
                    updateSubmitButtonState()
                    updateNextButtonState()
                } else if (type == 1) {
                    if (!TextUtils.isEmpty(s)) {
                        binding.cardError.text = ""
                    } else {
                        // An empty card field shows real_card_error here, while the focus handler
                        // shows real_card_null for the same empty state.
                        binding.cardError.text = getString(R.string.real_card_error)
                    }
                    updateSubmitButtonState()
                    updateNextButtonState()
                }
            }
        }
    }

    /**
     * Tracking runs after super, so a system back press is recorded as a user exit after the
     * finish is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        track(false, "用户滑动手机返回退出")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    

    /**
     * Used by the next button in the switch-on layout: checks agreement, method, name and ID in
     * that order, then face mode goes to openAliYunAuth and photo mode first asks the server to
     * check the identity.
     */
    fun nextEvent() {
        if (!isAgreeChecked) {
            showToast(this, this, "请同意并勾选“认证协议”后再进行认证")
            track(false, "未勾选认证协议")
            return
        }
        // Both flags false cannot arise from the radio handlers, which always set one of them, but
        // the check stops the flow if it ever happens.
        if (!isFaceChecked && !isPhotoChecked) {
            showToast(this, this, "请选择“人脸认证”或“身份证图片认证”")
            track(false, "未选择认证方式")
            return
        }
        if (TextUtils.isEmpty(AppUtils.getEditText(binding.realNameInput))) {
            val error = getString(R.string.real_name_error)
            showToast(this, this, error)
            binding.cardError.text = getString(R.string.real_name_error)
            track(false, "未填写姓名")
            return
        }
        if (TextUtils.isEmpty(AppUtils.getEditText(binding.cardNumberInput))) {
            val error = getString(R.string.real_card_null)
            showToast(this, this, error)
            binding.cardError.text = getString(R.string.real_card_null)
            track(false, "未填写身份证号")
            return
        }
        if (isFaceChecked) {
            openAliYunAuth()
        } else {
            // The Runnable runs only on a code-0 reply; it hides the name step, shows the photo
            // panel and the submit button, and sets nextTypeSubmit so the next submit sends
            // authType 3.
            aliYunCSSubmitAuthNext(Runnable {
                // 进入上传证件照片步骤
                binding.realNameLayout.visibility = View.GONE
                binding.cardLl.visibility = View.VISIBLE
                
                binding.realNameOptionLayout.visibility = View.GONE
                binding.realNameSubmit.visibility = View.VISIBLE
                nextTypeSubmit = true
            })
        }
    }
    
    /**
     * 更新下一步按钮状态
     * 当姓名和身份证号码都不为空时，显示激活状态按钮
     * 否则显示灰色按钮（禁用状态）
     */
    fun updateNextButtonState() {
        val name = AppUtils.getEditText(binding.realNameInput)
        val idCard = AppUtils.getEditText(binding.cardNumberInput)
        val isNextButtonEnabled = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard)

        // Only the background changes; the click handler still runs, and nextEvent repeats the
        // same checks itself.
        if (isNextButtonEnabled) {
            binding.realNameNext.setBackgroundResource(R.drawable.threexdjy_ui1_radius40_b857f4_bg)
        } else {
            binding.realNameNext.setBackgroundResource(R.drawable.threexdjy_radius40_aeaeb2_bg)
        }
    }
    
    /**
     * 更新提交按钮状态
     * 上传证件步骤中两张图片都上传后，否则姓名和身份证号都填写后，显示激活状态按钮
     * 否则显示灰色按钮（不可提交）
     */
    fun updateSubmitButtonState() {
        val isSubmitButtonEnabled: Boolean
        // In the photo step both local photos decide the state; otherwise both text fields do.
        // Example: nextTypeSubmit true with only the portrait chosen stays grey.
        if (CacheData.authTag == 2 || nextTypeSubmit) {
            isSubmitButtonEnabled = !TextUtils.isEmpty(localPersonPath) && !TextUtils.isEmpty(localGuoHuiPath)
        } else {
            val name = AppUtils.getEditText(binding.realNameInput)
            val idCard = AppUtils.getEditText(binding.cardNumberInput)
            isSubmitButtonEnabled =  !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard)
        }
        if (isSubmitButtonEnabled) {
            binding.realNameSubmit.setBackgroundResource(R.drawable.threexdjy_ui1_radius40_b857f4_bg)
        } else {
            binding.realNameSubmit.setBackgroundResource(R.drawable.threexdjy_radius40_aeaeb2_bg)
        }
    }
    
    /**
     * 调用接口判断用户填写的姓名和身份证号是否正确
     */
    private fun aliYunCSSubmitAuthNext(nextAction: Runnable?) {
        // Sends authType 0 with empty meta info and photo paths, so only the name and ID are
        // checked.
        val name = AppUtils.getEditText(binding.realNameInput)
        val idCard = AppUtils.getEditText(binding.cardNumberInput)
        val userId = CacheData.mUserId
        RequestManager.aliYunCSSubmitAuth(
            AliSdkRequest(
                userId,
                "",
                0,
                name,
                idCard,
                "",
                ""
            ),
            object : RequestBack() {
                override fun onFail(msg: String, code: Int, flag: Int) {
                    super.onFail(msg, code, flag)
                    track(false, "校验身份信息失败：$msg")
                    errorCode(msg)
                }

                override fun onSuccess(obj: Any, msg: String, code: Int, flag: Int) {
                    super.onSuccess(obj, msg, code, flag)
                    // A reply that reaches onSuccess with a non-zero code is still treated as a
                    // failure and shown through errorCode.
                    if (code == 0) {
                        nextAction?.run()
                    } else {
                        errorCode(msg)
                        track(false, "校验身份信息失败：$msg")
                    }
                }
            })
    }
    
    /**
     * 显示接口返回的错误信息
     */
    private fun errorCode(msg: String?) {
        // Empty or null messages change nothing, so a bare failure leaves the previous error text
        // in place.
        if (!TextUtils.isEmpty(msg)) {
            binding.cardError.text = msg
            ToastUtil.showToast(msg)
        }
    }
}
