// The views of layout_learn_item_fragment by their ids, as the kotlin-android-extensions plugin (no
// longer served with Kotlin) generated them for `import kotlinx.android.synthetic.main.layout_learn_item_fragment.*`.
package kotlinx.android.synthetic.main.layout_learn_item_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R

val Fragment.rv_course_home_learn_lesson: RecyclerView get() = requireView().findViewById(R.id.rv_course_home_learn_lesson)
