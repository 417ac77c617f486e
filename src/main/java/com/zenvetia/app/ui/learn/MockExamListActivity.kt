/*
 * Shows a list of mock exam records passed as JSON in the launching intent, or an empty-state view
 * when there are none. The list is parsed lazily on first use in onBindingReady and given to
 * MockExamListAdapter.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityMockExamListBinding
import com.zenvetia.bbs.base.BaseBindingActivity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.utils.JsonUtils
import view.setVisible

/**
 * 模考记录，点击进入
 */
@Route(path = "/app/MockExamListActivity")
class MockExamListActivity : BaseBindingActivity<ActivityMockExamListBinding>() {

    /**
     * This value may be null, and onBindingReady treats null the same as an empty list.
     */
    private val entities by lazy {
        JsonUtils.fromJsonList<MockOrTikuEntity>(intent?.getStringExtra("intent_data_key"), object : TypeToken<List<MockOrTikuEntity>>() {})
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mock_exam_list
    }

    override fun onBindingReady() {
        binding.mockListRv.layoutManager = LinearLayoutManager(this)
        if (entities != null) {
            binding.mockListRv.adapter = MockExamListAdapter(entities as ArrayList<MockOrTikuEntity>)
        }
        // Exactly one view is shown: the list when it has at least one entry, the empty view when
        // it is null or has zero entries.
        binding.mockListRv.setVisible(entities != null && entities!!.isNotEmpty())
        binding.mockNoDataLl.setVisible(entities.isNullOrEmpty())
    }

    /**
     * The action bar title comes from usercenter_exam_model.
     */
    override fun initActionbarView(v: View?) {
        val titleText = v?.findViewById<TextView>(R.id.actionbarTitle)
        titleText?.text = resources.getString(R.string.usercenter_exam_model)
    }
}
