// The views of fragment_home_learn_page by their ids, as the kotlin-android-extensions plugin (no
// longer served with Kotlin) generated them for `import kotlinx.android.synthetic.main.fragment_home_learn_page.*`.
package kotlinx.android.synthetic.main.fragment_home_learn_page

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.R
import com.zenvetia.app.ui.customview.PullToRefreshAnimScrollView
import com.zenvetia.core.ui.customView.ViewPagerForScrollView

/**
 * Each getter calls requireView(), which throws IllegalStateException while the fragment has no
 * view, that is, before onCreateView returns or after onDestroyView. Each access also runs
 * findViewById again with no caching, so keep the result in a local variable when using it more
 * than once.
 */
val Fragment.rl_course_icon: RelativeLayout get() = requireView().findViewById(R.id.rl_course_icon)
val Fragment.iv_course_icon: ImageView get() = requireView().findViewById(R.id.iv_course_icon)
val Fragment.tv_course_package_name_home_learn: TextView get() = requireView().findViewById(R.id.tv_course_package_name_home_learn)
val Fragment.iv_course_package_name_home_learn: ImageView get() = requireView().findViewById(R.id.iv_course_package_name_home_learn)
/**
 * Declared as plain View, so only View members are reachable through this getter.
 */
val Fragment.iv_red_point_home_learn: View get() = requireView().findViewById(R.id.iv_red_point_home_learn)
val Fragment.tv_progress_home_learn: TextView get() = requireView().findViewById(R.id.tv_progress_home_learn)
val Fragment.iv_progress_home_learn: ImageView get() = requireView().findViewById(R.id.iv_progress_home_learn)
val Fragment.tab_home_learn: TabLayout get() = requireView().findViewById(R.id.tab_home_learn)
/**
 * tab_home_learn and tab_home_learn2 are two separate TabLayouts with their own ids, and each
 * getter finds only its own.
 */
val Fragment.tab_home_learn2: TabLayout get() = requireView().findViewById(R.id.tab_home_learn2)
/**
 * The getter returns the app's own PullToRefreshAnimScrollView type, so the layout must declare
 * that class at this id, or the cast on return fails.
 */
val Fragment.ptrs_home_learn_scroll_view: PullToRefreshAnimScrollView get() = requireView().findViewById(R.id.ptrs_home_learn_scroll_view)
val Fragment.vp_home_learn: ViewPagerForScrollView get() = requireView().findViewById(R.id.vp_home_learn)
val Fragment.ll_load_home_learn: LinearLayout get() = requireView().findViewById(R.id.ll_load_home_learn)
val Fragment.pb_home_learn: ProgressBar get() = requireView().findViewById(R.id.pb_home_learn)
val Fragment.rl_empty_home_learn: RelativeLayout get() = requireView().findViewById(R.id.rl_empty_home_learn)
val Fragment.tv_empty_calendar_home_learn: TextView get() = requireView().findViewById(R.id.tv_empty_calendar_home_learn)
