package zyxd.fish.live.web

import android.os.Bundle

/** The web page opened with the extra "myWebUrl" (and a "web_type"): MyWebPage at that address. */
class MyWebPageTwo : MyWebPage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(CommonWeb.WEB_URL, intent.getStringExtra("myWebUrl"))
        super.onCreate(savedInstanceState)
    }
}
