package zyxd.fish.live.router

import com.daltavia.pins_common.router.service.IAppService
import zyxd.fish.live.mvp.presenter.GuideDialogPre

class AppModuleService : IAppService {
    override fun handleBannerJumpPage(page: Int, url: String?, jumpType: Int) =
        GuideDialogPre().jumpPage(page, url, "", null)
}
