package zyxd.fish.live.ui.family

import com.callenia.baselibrary.bean.ChangeGroupOwnerReq
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.ToastUtil

/**
 * The home page's family requests; the home part only holds one (HomePageData.getFamilyPresenter).
 */
class FamilyHomePresenter {
    /** Hands the family to another member; onSuccess runs once the server agrees, else its answer shows. */
    fun changeGroupOwner(req: ChangeGroupOwnerReq, onSuccess: () -> Unit) {
        RequestManager.request(RequestManager.service().changeGroupOwner(req), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) = ToastUtil.showToast(msg)

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) = onSuccess()
        })
    }
}
