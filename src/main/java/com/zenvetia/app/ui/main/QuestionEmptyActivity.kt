/*
 * Shows a list of free question-bank categories and, when one is tapped, may open a dialog about
 * unlocking it. onCreate inflates the binding and then calls setupList. setupList attaches the
 * adapter and divider, registers the tap callback and the LiveData observer, and only then asks
 * the view model to load stats. Before the adapter receives the loaded items, each one gets its
 * title, image and color filled in from its type. The page display and every module tap are sent
 * to StatisticsUtils2.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityQuestionEmptyBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.TeacherWechatHelper
import com.zenvetia.message.utils.RecycleViewLineDivider

class QuestionEmptyActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionEmptyBinding
    private val viewModel by lazy {
        ViewModelProvider(this).get(QuestionEmptyViewModel::class.java)
    }

    private fun setupList() {
        val adapter = QuestEmptyAdapter(this)
        binding.questRecycler.adapter = adapter
        // Adds a vertical divider built from 18.5 dp and 15 dp converted to pixels for the screen
        // density. It is drawn in a transparent color, so it shows only as blank space between
        // rows.
        binding.questRecycler.addItemDecoration(
            RecycleViewLineDivider(
                this, LinearLayoutManager.VERTICAL,
                DensityUtils.dp2px(
                    this,
                    18.5f
                ).toInt(), DensityUtils.dp2px(this, 15.0f).toInt(), ColorUtils.getColor(this, R.color.transparent)
            )
        )

        adapter.setCallback { view, position ->
            StatisticsUtils2.trackEventWithValue(
                "click_free_question_module",
                "free_question_page", adapter.getItem(position).title
            )
            // Requests the group teacher info under the freeQuestionBank key. The unlock dialog is
            // built only when status is true, with the returned data stored as bundleData and the
            // tapped item's title as bundleDataExt.
            TeacherWechatHelper.fetchGroupTeacherInfo(this, "freeQuestionBank") { status, data ->
                if (status){
                        val dlg = UnLockQuestEmptyDialog()
                        val data1 = Bundle()
                        data1.putParcelable("bundleData", data)
                        data1.putString("bundleDataExt", adapter.getItem(position).title)
                        dlg.arguments = data1
                        dlg.show(supportFragmentManager, "UnLockQuestEmptyDialog")
                  }
            }
        }
        //数据更新
        viewModel.items.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            list.forEach {
                // Sets the display fields on each bean in place from its type code. A type that
                // matches none of the four branches keeps the title, imgSrc and color it was
                // parsed with.
                when (it.type) {
                    "REGULAR" -> {
                        it.title = "自考本科"
                        it.imgSrc = R.drawable.free_quest_regular
                        it.color = R.color.color_value_88B1FF
                    }

                    "JUNIOR" -> {
                        it.title = "自考专科"
                        it.imgSrc = R.drawable.free_quest_junior
                        it.color = R.color.color_value_FF8678
                    }

                    "CERTIFICATE" -> {
                        it.title = "资格证考试"
                        it.imgSrc = R.drawable.free_quest_cert
                        it.color = R.color.color_value_B09DFF
                    }

                    "GRADUATE" -> {
                        it.title = "考研"
                        it.imgSrc = R.drawable.free_quest_graduate
                        it.color = R.color.color_value_FFC26A
                    }
                }
            }
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        }
        // The load starts after the observer is registered, so its result reaches the list.
        viewModel.loadQuestStats()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityQuestionEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("")
        if (customActionBar != null) {
            customActionBar.setBackgroundColor(0xFFF9F9F9.toInt())
        }
        setupList()
        StatisticsUtils2.trackEvent("free_question_show", "free_question_page")
    }
}
