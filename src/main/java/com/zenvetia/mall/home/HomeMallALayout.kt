/*
 * Shows a home-page header with a four-column category grid, a location label and a free-consult
 * button, all driven by HomeMallAViewModel. bindHeader asks the view model to load categories.
 * When its data-loaded flag turns true, the grid gets the category list plus one extra entry
 * chosen by the new-user flag, and the flag is set back to false. setNewUser can swap that extra
 * entry later.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.HomeMallHeaderViewImpl
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.LayoutHomeMallABinding
import com.zenvetia.mall.entity.CategoryAEntity
import java.util.Properties

class HomeMallALayout(context: Context) : HomeMallHeaderViewImpl(context) {
    lateinit var binding: LayoutHomeMallABinding
    lateinit var viewModel: HomeMallAViewModel
    var adapter: HomeMallBigAdapter? = null

    private var isNewUser = false

    /**
     * The extra entry now in the grid list; insertEntry matches it by identity so it can be
     * removed before a new one is added.
     */
    private var consultEntry: CategoryAEntity? = null

    init {
        binding = LayoutHomeMallABinding.inflate(LayoutInflater.from(context))
        viewModel = HomeMallAViewModel(context)
        binding.setViewModel(viewModel)
        addView(binding.root)
        binding.gridMall.layoutManager = GridLayoutManager(context, 4)
        adapter = HomeMallBigAdapter(context, viewModel)
        binding.gridMall.adapter = adapter
        binding.tvLocation.text = "${UserPrefs.getProvinceName(context)}·${getMajorType()}"

        viewModel.getDataLoaded().addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The callback also fires when addConsultEntry sets the flag back to false, so
                    // only the true state fills the grid.
                    if (viewModel.getDataLoaded().get()) {
                        adapter?.setItems(viewModel.getCategoryList())
                        addConsultEntry()
                    }
                }
            }
        )

        binding.btnFreeConsult.setOnClickListener(FreeConsultClickListener(context))
    }

    /**
     * A stored value containing "regularList" or "specialList" becomes a fixed label, checked in
     * that order; any other value is shown as stored.
     */
    private fun getMajorType(): String {
        var major = UserPrefs.getMajorType(context)
        if (major.contains("regularList")) {
            major = "本科"
        } else if (major.contains("specialList")) {
            major = "专科"
        }
        return major
    }

    private fun insertEntry(entity: CategoryAEntity) {
        // Before the category list arrives there is nothing to insert into, so setNewUser only
        // records the flag, and the entry is added once data loads.
        if (adapter?.getItems().isNullOrEmpty()) {
            return
        }

        // The adapter's list must be mutable, because it is changed in place rather than replaced.
        val list = adapter?.getItems() as MutableList<CategoryAEntity>?
        // an entry added earlier to the same list is taken out first
        list?.removeAll { it === consultEntry }
        // a full grid holds eight entries: the last one is replaced
        if (list != null && list.size == 8) {
            // With eight items, index 7 is dropped and the new entry makes eight again; with five
            // items, the entry simply becomes the sixth.
            list.removeAt(7)
        }
        list?.add(entity)
        consultEntry = entity
    }

    private fun addConsultEntry() {
        if (isNewUser) {
            val entity = CategoryAEntity(
                "新手专享",
                "https://static.example/images/xisnhouzhuanxiang.gif",
                4, ""
            )
            insertEntry(entity)
        } else {
            val entity = CategoryAEntity(
                "咨询老师",
                "https://static.example/images/zixunlaoshi.png",
                3, "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_126@MELSANOR_APP"
            )
            insertEntry(entity)
        }
        // The list was changed in place, so the whole grid is redrawn.
        binding.gridMall.adapter?.notifyDataSetChanged()
        // Resetting the flag stops the observer above from treating this state as a fresh load.
        viewModel.getDataLoaded().set(false)
    }

    override fun bindHeader() {
        viewModel.loadCommonKingkong()
    }

    override fun onResume() {
        viewModel.resume()
    }

    override fun onPause() {
        viewModel.pause()
        viewModel.release()
    }

    override fun setNewUser(isNewUser: Boolean) {
        this.isNewUser = isNewUser
        // Applies at once when data is already shown. Each call replaces the entry added before.
        addConsultEntry()
    }

    class FreeConsultClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(view: View) {
            // Both casts must hold: the route must yield a DialogFragment and the context must be
            // a BaseActivity, or the click throws.
            val dialog = ARouter.getInstance().build("/bbs/FreeConsultDialog").navigation() as DialogFragment
            dialog.show((context as BaseActivity).supportFragmentManager, "")

            val properties = Properties().apply {
                setProperty("id", "1")
            }
            StatisticsUtils.onEvent(context, "click_to_wechatgro", "homepage", "1")
        }
    }
}
