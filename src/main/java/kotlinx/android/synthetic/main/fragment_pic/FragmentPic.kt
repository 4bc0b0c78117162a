package kotlinx.android.synthetic.main.fragment_pic

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R

// The views of layout fragment_pic, by id, for `import kotlinx.android.synthetic.main.fragment_pic.*`.

val Fragment.rcl_pic: RecyclerView get() = requireView().findViewById(R.id.rcl_pic)
val Fragment.layout_no_pic: View get() = requireView().findViewById(R.id.layout_no_pic)
