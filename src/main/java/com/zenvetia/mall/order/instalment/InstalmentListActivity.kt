/*
 * Shows the instalment options for one item as a list. The launching intent carries an
 * InstalmentParam. If that param already holds a non-empty instalmentList, onCreate hands it
 * straight to the adapter. Otherwise initData creates the view model, observes its LiveData and
 * asks the server using the item number and the stored phone number. Results reach the adapter
 * through onListLoaded, and tapping a row that has a channel code opens InstalmentLoanActivity
 * with both the param and the tapped entry. Every method first asks Robust's PatchProxy whether a
 * patch handles the call, and if so it returns without running its own body.
 */
package com.zenvetia.mall.order.instalment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.OnItemActionListener
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.ActivityInstalmentListBinding
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam

@Route(path = "/mall/InstalmentListActivity")
class InstalmentListActivity : BaseActivity(), OnItemActionListener {
    /**
     * Filled from the intent extra of the same name by the generated injector. It stays null if
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var instalmentParam: InstalmentParam? = null

    private lateinit var binding: ActivityInstalmentListBinding
    lateinit var viewModel: InstalmentListViewModel
    lateinit var mAdapter: InstalmentListAdapter

    private fun initData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33175, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        viewModel = ViewModelProviders.of(this).get(InstalmentListViewModel::class.java)
        // Observing with the activity as lifecycle owner delivers updates only while it is active.
        // onListLoaded ignores null or empty lists, so any rows already shown stay visible.
        viewModel.listLiveData.observe(this) { list -> onListLoaded(this, list) }
        // Without a param or an itemNo no request is sent, so the list stays empty.
        instalmentParam?.itemNo?.let { viewModel.checkLoansByItemNo(it, UserPrefs.getPhoneNumber(this)) }
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33174, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        setActionBarTitle("教育分期")
        mAdapter = InstalmentListAdapter(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun onItemClick(view: View, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, position), this, changeQuickRedirect, false, 33176, arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val instalMentEntity = mAdapter.getItem(position)
        // A tap does nothing when the row has no channel code or the position has no item.
        if (instalMentEntity?.channelCode != null) {
            val intent = Intent(this, InstalmentLoanActivity::class.java)
            intent.putExtra("intent_data_key", instalmentParam)
            intent.putExtra("intent_data_key2", instalMentEntity)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 33173, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = ActivityInstalmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // initView must run before either branch below, because both initData's observer and the
        // direct path use the lateinit mAdapter.
        initView()
        if (instalmentParam?.instalmentList == null || instalmentParam?.instalmentList!!.isEmpty()) {
            initData()
        } else {
            val instalmentList = instalmentParam?.instalmentList
            if (instalmentList != null) {
                mAdapter.setItems(instalmentList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onListLoaded(instalmentListActivity: InstalmentListActivity, list: List<InstalMentEntity>?) {
            if (PatchProxy.proxy(arrayOf<Any?>(instalmentListActivity, list), null, changeQuickRedirect, true, 33180, arrayOf<Class<*>>(InstalmentListActivity::class.java, List::class.java), Void.TYPE).isSupported) {
                return
            }
            if (list != null && list.isNotEmpty()) {
                instalmentListActivity.mAdapter.setItems(list)
                instalmentListActivity.mAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Builds the launch intent. The bundle key matches the one the injector reads back.
         */
        fun createIntent(mContext: Context, instalmentParam: InstalmentParam): Intent {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(mContext, instalmentParam), this, changeQuickRedirect, false, 33182, arrayOf<Class<*>>(Context::class.java, InstalmentParam::class.java), Intent::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Intent
            }
            val intent = Intent(mContext, InstalmentListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("instalmentParam", instalmentParam)
            intent.putExtras(bundle)
            return intent
        }
    }
}
