/*
 * Shows provinces in a three-column grid grouped under full-width letter headers, lets the user
 * pick one, and passes the choice to the major selection screen. The view model's provinces
 * LiveData drives the screen. Each emission is flattened into listData (one header per group, then
 * its provinces) and into letters, then handed to the adapter. A default selection is then
 * restored and the side index bar is filled. Item clicks record selectedItem and the adapter
 * highlight, and the confirm button reads selectedItem.
 */
package com.zenvetia.app.ui.learn

import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivitySelectCityBinding
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.ProvinceEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.ProvinceLetterEntity
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.utils.UserPrefs
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 如果是新安装后的第一次进选择省份界面（且未登录）
 * 设置 「广东」
 * 否则：
 * 根据已保存的省份ID知道选择的是哪个省
 */
@Route(
    path = "/app/SelectCityActivity"
)
class SelectCityActivity : BaseBindingActivity<ActivitySelectCityBinding>(){

    private val listData = arrayListOf<MultiItemEntity>()
    private val letters = arrayListOf<String>()
    private val adapter: SelectCityAdapter by lazy {
        SelectCityAdapter(listData)
    }
    /**
     * Kept so scrollToLetter can call scrollToPositionWithOffset; it is null until
     * initRecyclerView runs.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Holds whichever row was last tapped or restored, which can be a letter header; null until
     * then.
     */
    private var selectedItem: Any? = null
    lateinit var viewModel: SelectCityViewModel

    override fun getLayoutId() = R.layout.activity_select_city

    override fun initViews() {
        setActionBarTitle("选择省份")
        setBackIcon(R.drawable.icon_toolbar_back_close_arrow)
        // 已经选过省份后，任意条件下都允许返回
        setBackVisible(UserPrefs.getProvinceId(this) != 0L)

        initRecyclerView()
        initViewModel()
        bindListeners()
    }

    /**
     * 第一次选择省份，点击返回，不对省份选择
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // A saved province ID of 0 means none has been chosen yet, so the back key is consumed and
        // the user can't leave without choosing.
        if (keyCode == KeyEvent.KEYCODE_BACK && UserPrefs.getProvinceId(this) == 0L) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SelectCityViewModel::class.java)
        viewModel.loadProvinces()
    }

    private fun initRecyclerView() {
        // Headers take all 3 spans so each group starts on a new row, and provinces take 1, giving
        // three per row. The adapter installs its own lookup when it is attached at the setAdapter
        // step, and that later assignment replaces this one.
        layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val size = if (listData[position] is ProvinceLetterEntity) {
                        3
                    } else {
                        1
                    }
                    size.toString()
                    return size
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // 暂无网络背景
        adapter.setEmptyView(ZenvetiaNoNetworkLayout(this))
    }

    private fun bindListeners() {
        //2. 设置RecyclerView的点击事件
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val data = quickAdapter.data[position]
            // A header tap also lands here: it is stored as selectedItem but not highlighted.
            selectedItem = data
            if (data is ProvinceInfoEntity) {
                adapter.setSelectedPosition(position)
            }
        }
        binding.confirmButton.setOnClickListener {
            // With nothing selected yet, the button does nothing.
            selectedItem ?: return@setOnClickListener
            // If the stored row is a header, the cast yields null and the param is sent with null
            // areaId and areaName.
            val item = selectedItem as? ProvinceInfoEntity
            val intent = Intent(this, HomeLearnSelectMajorActivity::class.java)
            intent.putExtra(
                "intent_data_key", ProvinceMajorSubjectSaveParam(
                    areaId = item?.id,
                    areaName = item?.name
                )
            )
            startActivity(intent)
        }
        binding.indexBar.setOnLetterChangedListener { string, position ->
            scrollToLetter(string)
        }
        //3. 数据请求结果监听
        viewModel.provinces.observe(this) { it: List<ProvinceEntity> ->
            for (province in it) {
                // A null initial becomes an empty string for the index bar while the header keeps
                // null, so scrollToLetter finds no header for that group.
                letters.add(province.initial ?: "")
                // Example: a group with initial "A" and provinces P1 and P2 adds header A, P1, P2
                // to listData and "A" to letters.
                listData.add(ProvinceLetterEntity(province.initial))
                province.list?.forEach { info ->
                    listData.add(info)
                }
            }
            adapter.setNewData(listData)
            val isFirst = UserPrefs.isSelfExamFirstSelectCity(this@SelectCityActivity)
            // On a first visit while logged out, the flag is cleared at once so this default
            // applies only once. Every province whose name contains 广东 is selected in turn, so the
            // last match wins.
            if (isFirst && !UserPrefs.isLoggedIn(this@SelectCityActivity)) {
                UserPrefs.setSelfExamFirstSelectCity(this@SelectCityActivity, false)
                val list = adapter.data
                list.forEachIndexed { index, multiItemEntity ->
                    if (multiItemEntity is ProvinceInfoEntity && multiItemEntity.name?.contains("广东") == true) {
                        adapter.setSelectedPosition(index)
                        binding.recyclerView.scrollToPosition(index)
                        selectedItem = adapter.data[index]
                    }
                }
            } else {
                // Otherwise the selection is restored by the saved ID. A province is chosen only
                // if its non-null id equals that ID; with no match, nothing is preselected.
                val currentProvinceId = UserPrefs.getProvinceId(this@SelectCityActivity)
                val list = adapter.data
                list.forEachIndexed { index, multiItemEntity ->
                    if (multiItemEntity is ProvinceInfoEntity) {
                        val provinceId = multiItemEntity.id
                        if (provinceId != null && currentProvinceId == provinceId) {
                            adapter.setSelectedPosition(index)
                            binding.recyclerView.scrollToPosition(index)
                            selectedItem = adapter.data[index]
                        }
                    }
                }
            }
            // The index bar is filled after listData, so letter taps can find their headers.
            binding.indexBar.setLetters(letters)
        }
    }

    private fun scrollToLetter(letter: String) {
        // Finds the first header with that letter. Offset 0 puts it at the top of the list, and an
        // unknown letter gives -1, so no scroll happens.
        val index = listData.indexOfFirst {
            it is ProvinceLetterEntity && it.letter == letter
        }
        if (index != -1) {
            layoutManager?.scrollToPositionWithOffset(index, 0)
        }
    }
}
