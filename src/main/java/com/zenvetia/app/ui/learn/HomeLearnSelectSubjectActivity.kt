/*
 * Shows the subjects for the chosen area and major in a two-column grid and stores the one the
 * user taps. A ViewModel loads the subjects. Each emitted result is flattened into category
 * headers, each followed by its subjects, and handed to the adapter. The stored subject id then
 * restores the highlight. A tap saves the subject, area and major to UserPrefs and writes the
 * subject into the save parameter, which is sent to the server for logged-in users. It then
 * finishes every stacked activity except the home, practice and course directory screens, and
 * posts a change event.
 */
package com.zenvetia.app.ui.learn

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityHomeLearnSelectSubjectBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.HomePracticeActivity
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.HomeLearnSelectSubjectViewModel
import com.zenvetia.core.bean.SelectSubjectCategoryBean
import com.zenvetia.core.bean.SelectSubjectContentBean
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.UserPrefs
import com.chad.library.adapter.base.entity.MultiItemEntity
import activitystack.ActivityStackManager

@Route(path = "/app/HomeLearnSelectSubjectActivity")
class HomeLearnSelectSubjectActivity :
    BaseBindingActivity<ActivityHomeLearnSelectSubjectBinding>() {

    private val adapter by lazy { HomeLearnSelectSubjectAdapter(ArrayList()) }

    /**
     * Read once, on first use, from the intent extra under "intent_data_key"; it stays null when
     * the extra is missing, so later uses go through safe calls and fall back to null or 0.
     */
    private val saveParam by lazy {
        val extra =
            intent?.getParcelableExtra<ProvinceMajorSubjectSaveParam>("intent_data_key")
        if (extra is ProvinceMajorSubjectSaveParam) extra else null
    }

    private var viewModel: HomeLearnSelectSubjectViewModel? = null
    /**
     * Reused for each ViewModel emission and cleared first, so rows from an earlier emission are
     * not repeated.
     */
    private var selectedItems = ArrayList<MultiItemEntity>()

    override fun getLayoutId(): Int {
        return R.layout.activity_home_learn_select_subject
    }

    override fun initViews() {
        setActionBarTitle("选择科目")

        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 2).apply {
                // Headers (item type 1) take both columns and subjects take one; setting the
                // adapter below attaches it, and the adapter's own lookup then takes the place of
                // this one.
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val item =
                                adapter
                                    .data[position]
                            if (item.itemType == 1) {
                                return 2
                            }
                            return 1
                        }
                    }
            }
        binding.recyclerView.adapter = adapter
        binding.selectSubjectText.text = saveParam?.majorName

        initViewModel()

        bindEvents()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(HomeLearnSelectSubjectViewModel::class.java)

        viewModel?.apply {
            // Loading starts here; the observer registered in bindEvents is what turns the loaded
            // data into rows.
            loadSubjects(this@HomeLearnSelectSubjectActivity, saveParam?.areaId, saveParam?.majorId)
        }
    }

    private fun bindEvents() {
        viewModel
            ?.getSubjectData()
            ?.observe(
                this,
                { majorMainEntity ->
                    selectedItems.clear()
                    // A group gets its header only when its list is non-null, and a non-null but
                    // empty list still gets the header, so with only professional courses the
                    // "专业课" header sits at index 0.
                    val publicCourses = majorMainEntity.publicCourses
                    if (publicCourses != null) {
                        selectedItems.add(SelectSubjectCategoryBean("公共课"))

                        publicCourses.forEach { selectedItems.add(it) }
                    }

                    val professionalCourses = majorMainEntity.professionalCourses
                    if (professionalCourses != null) {
                        selectedItems.add(SelectSubjectCategoryBean("专业课"))

                        professionalCourses.forEach { selectedItems.add(it) }
                    }

                    adapter.setNewData(selectedItems)

                    // If the stored subject id matches the subject at index 3, row 3 is
                    // highlighted and scrolled into view; with no match the adapter keeps its
                    // current selection.
                    val id = UserPrefs.getChapterSubjectId(this@HomeLearnSelectSubjectActivity)

                    adapter.data.forEachIndexed { index, multiItemEntity ->
                        if (multiItemEntity is SelectSubjectContentBean) {
                            if (id == multiItemEntity.id) {
                                adapter.setSelectedPosition(index)

                                binding.recyclerView.scrollToPosition(index)
                            }
                        }
                    }

                    val view =
                        LayoutInflater.from(this)
                            .inflate(
                                R.layout.activity_select_subject_recycler_footer_view,
                                null,
                                false
                            )

                    // Removing before adding keeps exactly one footer, even though this runs on
                    // every emission.
                    adapter.removeAllFooterView()
                    adapter.addFooterView(view)
                }
            )

        // Passes the same save parameter on, so the area and major already chosen carry over to
        // major selection.
        binding.selectSubjectText.setOnClickListener {
            val intent = Intent(this, HomeLearnSelectMajorActivity::class.java)
            intent.putExtra("intent_data_key", saveParam)
            startActivity(intent)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // Header taps return here, before anything is highlighted or stored.
            val contentData = item as? SelectSubjectContentBean ?: return@setOnItemClickListener
            this.adapter.setSelectedPosition(position)
            // Taps on non-subject rows are ignored above.
            val id = contentData?.id ?: 0

            UserPrefs.setChapterSubjectId(this, id)
            UserPrefs.setSelectSubjectName(this, contentData?.name)

            // Missing area and major ids are stored as 0.
            val provinceId = saveParam?.areaId ?: 0
            UserPrefs.setProvinceId(this, provinceId)
            UserPrefs.setProvinceName(this, saveParam?.areaName)

            val majorId = saveParam?.majorId ?: 0
            UserPrefs.setMajorId(this, majorId)
            UserPrefs.setSelectMajorName(this, saveParam?.majorName)

            saveParam?.apply {
                subjectId = contentData?.id
                subjectName = contentData?.name
            }

            // Logged-in users clear the stack inside the save callback; guests clear it at once.
            if (UserPrefs.isLoggedIn(this)) {
                ProvinceMajorSubjectApi.saveUserSubject(saveParam) {
                    // 清理科目有关的栈
                    clearStackExceptHome()
                }
            } else {
                // 清理科目有关的栈
                clearStackExceptHome()
            }

            // Posted straight after the save is started or the stack is cleared, without waiting
            // for the server callback.
            org.greenrobot.eventbus.EventBus.getDefault().post("changeProvince")
        }
    }

    /**
     * This screen is not among the three kept classes, so it is finished along with the others.
     */
    private fun clearStackExceptHome() {
        val activityStack = ActivityStackManager.getInstance().getActivityStack()
        val hs =
            arrayListOf(
                HomeActivity::class.java,
                HomePracticeActivity::class.java,
                CourseDirectoryActivity::class.java
            )
        val removeActivityList = ArrayList<Class<out Activity>>()
        // Walks from the top of the stack down and compares classes by name; a class that appears
        // twice is added twice.
        for (i in activityStack.size - 1 downTo 0) {
            val activity = activityStack.elementAt(i)
            if (hs.none { it.name == activity::class.java.name }) {
                removeActivityList.add(activity::class.java)
            }
        }
        for (clazz in removeActivityList) {
            ActivityStackManager.getInstance().finishActivity(clazz)
        }
    }
}
