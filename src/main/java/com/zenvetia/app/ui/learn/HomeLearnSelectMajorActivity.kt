/*
 * Lets the user pick a major from two tabs and passes the choice on to the subject selection
 * screen. The save param arrives in the intent, and the view model loads majors for its areaId. A
 * LiveData observer fills the right list with the list matching the current tab. Tab clicks change
 * educationType and swap the right list from the last loaded value. Major clicks write the major's
 * id, name and educationType into the same param and start the next screen with it.
 */
package com.zenvetia.app.ui.learn

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityHomeLearnSelectMajorBinding
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.HomeLearnSelectMajorViewModel
import com.zenvetia.core.bean.MajorChildEntity
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.ProvinceMajorSubjectApi

class HomeLearnSelectMajorActivity : BaseBindingActivity<ActivityHomeLearnSelectMajorBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_home_learn_select_major
    }

    /**
     * Null when the extra is missing. In that case onMajorClick fills nothing and forwards a null
     * extra.
     */
    private val param: ProvinceMajorSubjectSaveParam? by lazy {
        intent?.getParcelableExtra<ProvinceMajorSubjectSaveParam>("intent_data_key") as? ProvinceMajorSubjectSaveParam
    }

    /**
     * Starts as the regular type, matching left position 0, so the first loaded data shows
     * regularList.
     */
    private var educationType : String = ProvinceMajorSubjectApi.ProvinceMajorSubjectType.REGULAR_LIST.type

    /**
     * Position 0 maps to REGULAR_LIST and position 1 to SPECIAL_LIST in onTabClick, so this order
     * must match that when.
     */
    private val leftAdapter : SelectMajorLeftAdapter by lazy { SelectMajorLeftAdapter(listOf("本科","专科")) }

    companion object {
        @JvmStatic
        private fun onTabClick(activity: HomeLearnSelectMajorActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (position) {
                0 -> {
                    activity.educationType = ProvinceMajorSubjectApi.ProvinceMajorSubjectType.REGULAR_LIST.type
                    //准备列表数据源
                    activity.viewModel?.getMajorData()?.value?.regularList?.let {
                        activity.rightAdapter.setNewData(it)
                    }
                }
                1 -> {
                    activity.educationType = ProvinceMajorSubjectApi.ProvinceMajorSubjectType.SPECIAL_LIST.type
                    //准备列表数据源
                    activity.viewModel?.getMajorData()?.value?.specialList?.let {
                        activity.rightAdapter.setNewData(it)
                    }
                }
            }
            activity.leftAdapter.setSelectedPosition(position)

        }

        @JvmStatic
        private fun onMajorClick(activity: HomeLearnSelectMajorActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.rightAdapter.setSelectedPosition(position)
            //跳转方向选科
            val entity = adapter.getData()[position] as? MajorChildEntity
            val intent = Intent(activity, HomeLearnSelectSubjectActivity::class.java)
            // The param object is changed in place, so each click overwrites the fields left by
            // the previous one.
            activity.param?.run {
                majorId = entity?.id
                majorName = entity?.name
                educationType = activity.educationType
            }
            intent.putExtra("intent_data_key", activity.param)
            activity.startActivity(intent)
        }

        @JvmStatic
        private fun onMajorsChanged(activity: HomeLearnSelectMajorActivity, entity: MajorMainEntity) {
            activity.run {
                // Each update shows the list matching the selected tab.
                (if (educationType == ProvinceMajorSubjectApi.ProvinceMajorSubjectType.SPECIAL_LIST.type) entity.specialList else entity.regularList)?.also {
                    rightAdapter.setNewData(it)
                }
            }
        }
    }


    private var viewModel : HomeLearnSelectMajorViewModel?=null
    private val rightAdapter: SelectMajorRightAdapter by lazy { SelectMajorRightAdapter(ArrayList()) }

    override fun initViews() {
        setActionBarTitle("选择专业")
        initRecyclerViews()
        // Must run before observeData, because observeData reads viewModel through a safe call and
        // would silently register no observer while it is null.
        initViewModel()
        observeData()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(HomeLearnSelectMajorViewModel::class.java).also {
            it.loadMajors(this@HomeLearnSelectMajorActivity, param?.areaId)
        }
    }
    fun initRecyclerViews() {
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        binding.recyclerView1.adapter = leftAdapter
        leftAdapter.setOnItemClickListener { adapter, view, position -> onTabClick(this, adapter, view, position) }
        rightAdapter.setOnItemClickListener { adapter, view, position -> onMajorClick(this, adapter, view, position) }
        binding.recyclerView2.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.adapter = rightAdapter
    }

    private fun observeData() {
        viewModel?.getMajorData()?.run {
            observe(this@HomeLearnSelectMajorActivity){
                onMajorsChanged(this@HomeLearnSelectMajorActivity,it)
            }
        }
    }


}
