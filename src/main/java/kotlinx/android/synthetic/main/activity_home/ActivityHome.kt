/*
 * Gives each Activity getters for three views of the activity_home layout by id; each read calls
 * findViewById again, and screenScroll repeats a name from activity_chat's package.
 */
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.syvadex.hl.R

// The views of layout activity_home, by id, for `import kotlinx.android.synthetic.main.activity_home.*`.

val Activity.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
val Activity.homeBottomParent: RelativeLayout get() = findViewById(R.id.homeBottomParent)
val Activity.screenScroll: HorizontalScrollView get() = findViewById(R.id.screenScroll)
