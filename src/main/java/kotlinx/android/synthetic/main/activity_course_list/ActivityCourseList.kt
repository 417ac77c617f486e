// The views of activity_course_list by their ids, as the kotlin-android-extensions plugin (no
// longer served with Kotlin) generated them for `import kotlinx.android.synthetic.main.activity_course_list.*`.
package kotlinx.android.synthetic.main.activity_course_list

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.course.R

val Activity.rv_course: PullToRefreshRecyclerView get() = findViewById(R.id.rv_course)
val Activity.rv_toolbar_title: RecyclerView get() = findViewById(R.id.rv_toolbar_title)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_download: ImageView get() = findViewById(R.id.iv_download)
val Activity.package_empty_view: ZenvetiaNoNetworkLayout get() = findViewById(R.id.package_empty_view)
