package zyxd.fish.live.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.ui.fragment.PicFragment
import zyxd.fish.live.utils.AppUtil

/**
 * A user's photo album (extra "userId"): the album's PicFragment, where the owner also adds and
 * deletes photos.
 */
class AlbumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "个人相册", 0, false, null)
        if (savedInstanceState == null) {
            val album = PicFragment.getInstance(0)
            album.updateData(intent.getLongExtra("userId", 0))
            supportFragmentManager.beginTransaction().add(R.id.simplePageContent, album).commitNow()
        }
    }
}
