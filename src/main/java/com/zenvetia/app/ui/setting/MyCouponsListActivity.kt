/*
 * Displays the user's coupons in one of three mutually exclusive views: a list, an empty panel
 * with an ad banner, or a no-network view, switched by toggling their visibility. onCreate
 * inflates the binding, has a lazily created CouponListPresenter load coupons, then requests ad
 * info; results come back through the public setCoupons and showNetworkError, which hop to the
 * main thread before touching views. handleAdInfo stores the first ad's link and banner URL in
 * fields that showEmptyView reads. Every method first offers its call to PatchProxy.proxy and
 * returns early when the result reports isSupported.
 */
package com.zenvetia.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.databinding.ActivityMyCouponsBinding
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.greendao.entity.CouponItemEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.app.R
import app.course2.EntryPoint
import router.Router

class MyCouponsListActivity : BaseActivity(), AdapterView.OnItemClickListener {
    private var adapter: CouponListAdapter2? = null
    private var coupons: List<CouponItemEntity>? = null
    private var presenter: CouponListPresenter? = null
    private var binding: ActivityMyCouponsBinding? = null
    /**
     * Banner image URL and tap target taken from the first ad entry; both stay empty strings until
     * handleAdInfo runs, and also when any step of that chain is null.
     */
    private var floatBarUrl: String = ""
    private var jumpLink: String = ""

    /**
     * Inflates the placeholder layout twice, because one View can't be both header and footer; the
     * header shifts list positions by one, which onItemClick undoes.
     */
    private fun addEmptyHeaderFooter() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5923, arrayOf(), Void.TYPE).isSupported) return
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_coupons_list_empty_header, null)
        binding?.myCouponsList?.refreshableView?.addHeaderView(view)
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.layout_coupons_list_empty_header, null)
        binding?.myCouponsList?.refreshableView?.addFooterView(footerView)
    }

    private fun loadCoupons() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5913, arrayOf(), Void.TYPE).isSupported) return
        obtainPresenter().loadCoupons()
    }

    /**
     * Creates the presenter on first use and reuses it, so reloads from the no-network view or
     * after the detail screen go through the same instance.
     */
    private fun obtainPresenter(): CouponListPresenter {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5914,
            arrayOf(),
            CouponListPresenter::class.java
        )
        if (result.isSupported) return result.result as CouponListPresenter
        if (presenter == null) presenter = CouponListPresenter(this)
        return presenter!!
    }

    private fun loadAdInfo() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5916, arrayOf(), Void.TYPE).isSupported) return
        // handleAdInfo does not assume it runs on the main thread and queues its view work with
        // runOnUiThread.
        AdPlanUtils.fetchUserAdInfo(EntryPoint.MINE_COUPON.type) { bean: UserAdInfoBean? -> handleAdInfo(bean) }
    }

    private fun handleAdInfo(bean: UserAdInfoBean?) {
        if (PatchProxy.proxy(arrayOf<Any?>(bean), this, changeQuickRedirect, false, 5938, arrayOf(UserAdInfoBean::class.java), Void.TYPE).isSupported) return
        // Falls back to an empty string when the bean, its list, the first entry, its param or the
        // link is null; only index 0 is ever read.
        jumpLink = if (bean == null
            || bean.adList == null
            || bean.adList?.getOrNull(0) == null
            || bean.adList?.get(0)?.param == null
            || bean.adList?.get(0)?.param?.jumpLink == null
        ) {
            ""
        } else {
            bean.adList?.get(0)?.param?.jumpLink!!
        }
        floatBarUrl = if ((bean == null
                    || bean.adList == null
                    || bean.adList?.getOrNull(0) == null
                    || bean.adList?.get(0)?.param == null
                    || bean.adList?.get(0)?.param?.floatBarUrl == null)
        ) {
            ""
        } else {
            bean.adList?.get(0)?.param?.floatBarUrl!!
        }
        // Loads the banner here only if the empty panel is already showing and the activity is
        // alive; otherwise a later showEmptyView loads it from floatBarUrl.
        runOnUiThread {
            if (!isDestroyed && binding?.layoutMyCouponsEmpty?.visibility == View.VISIBLE) {
                binding?.bottomAd?.let { Glide.with(this).load(floatBarUrl).into(it) }
            }
        }
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5915, arrayOf(), Void.TYPE).isSupported) return
        val actionTitle: TextView = customActionBar
            .findViewById(R.id.actionbarTitle)
        actionTitle.text = resources.getString(R.string.my_coupons_label)
        addEmptyHeaderFooter()
        // Pull-to-refresh is off, so reloads come only from the no-network view's refresh listener
        // or from onActivityResult.
        binding?.myCouponsList?.mode = PullToRefreshBase.Mode.DISABLED
        binding?.myCouponsList?.setOnItemClickListener(this)
    }

    private fun showEmptyState() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5921, arrayOf(), Void.TYPE).isSupported) return
        // Runs synchronously when already on the main thread instead of queuing the work.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { showEmptyView() }
        } else {
            showEmptyView()
        }
    }

    private fun showNoNetwork() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5928, arrayOf(), Void.TYPE).isSupported) return
        runOnUiThread {
            binding?.myCouponsList?.visibility = View.GONE
            binding?.layoutMyCouponsEmpty?.visibility = View.GONE
            binding?.viewNoNetwork?.visibility = View.VISIBLE
            // A refresh in this view reruns loadCoupons through the same presenter, so a
            // successful retry lands back in setCoupons.
            binding?.viewNoNetwork?.setOnRefreshListener { loadCoupons() }
        }
    }

    fun showNetworkError() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5920, arrayOf(), Void.TYPE).isSupported) return
        showNoNetwork()
    }

    fun setCoupons(coupons: List<CouponItemEntity>?) {
        if (PatchProxy.proxy(
                arrayOf(coupons),
                this,
                changeQuickRedirect,
                false,
                5917,
                arrayOf(List::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Null and empty lists both lead to the empty panel, and the stored coupons field keeps
        // its previous value in that case.
        if (coupons == null || coupons.isEmpty()) {
            showEmptyState()
        } else {
            // The visibility change is queued, but the field is assigned on the calling thread
            // before refreshAdapterOnUiThread, so refreshAdapter reads the new list.
            showListOnUiThread()
            this.coupons = coupons
            refreshAdapterOnUiThread()
        }
    }

    private fun refreshAdapterOnUiThread() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5918, arrayOf(), Void.TYPE).isSupported) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { refreshAdapter() }
        } else {
            refreshAdapter()
        }
    }

    private fun showEmptyView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5927, arrayOf(), Void.TYPE).isSupported) return
        binding?.myCouponsList?.visibility = View.GONE
        binding?.layoutMyCouponsEmpty?.visibility = View.VISIBLE
        binding?.viewNoNetwork?.visibility = View.GONE
        // Uses whatever floatBarUrl holds now; if ad info arrives later, handleAdInfo loads the
        // banner because this panel is then visible.
        Glide.with(this)
            .load(floatBarUrl)
            .into(binding!!.bottomAd)
        // The lambda reads jumpLink at tap time, so a link that arrives after this call is still
        // used.
        binding?.bottomAd?.setOnClickListener { WechatMiniProgramHelper.jumpByUrl(this, jumpLink) }
    }

    private fun showListOnUiThread() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5929, arrayOf(), Void.TYPE).isSupported) return
        runOnUiThread {
            binding?.myCouponsList?.visibility = View.VISIBLE
            binding?.layoutMyCouponsEmpty?.visibility = View.GONE
            binding?.viewNoNetwork?.visibility = View.GONE
        }
    }

    private fun refreshAdapter() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5919, arrayOf(), Void.TYPE).isSupported) return
        // The first non-empty result creates and attaches the adapter; later results pass the new
        // list to the same adapter.
        if (adapter == null) {
            adapter = CouponListAdapter2(this, coupons)
            binding?.myCouponsList?.setAdapter(adapter)
        } else {
            adapter?.setCoupons(coupons)
        }
    }

    fun openCouponDetail(entity: CouponItemEntity) {
        if (PatchProxy.proxy(
                arrayOf(entity),
                this,
                changeQuickRedirect,
                false,
                5926,
                arrayOf(CouponItemEntity::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Request code 1 lets onActivityResult reload the coupons when the detail screen returns
        // RESULT_OK.
        Router.getInstance().build("/home/coupondetail")
            .withParcelable("mCoupon", entity).navigation(this, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                5925,
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Only RESULT_OK for request 1 triggers a reload; the super call runs in every case.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadCoupons()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 5912, arrayOf(Bundle::class.java), Void.TYPE).isSupported) return
        val binding = ActivityMyCouponsBinding.inflate(LayoutInflater.from(this))
        this.binding = binding
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Coupons are requested before the ad info. If an empty result arrives first,
        // showEmptyView uses the declared "" values until handleAdInfo loads the ad.
        loadCoupons()
        initView()
        loadAdInfo()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val arrayOfNulls = arrayOfNulls<Any>(4)
        arrayOfNulls[0] = parent
        arrayOfNulls[1] = view
        arrayOfNulls[2] = Integer.valueOf(position)
        arrayOfNulls[3] = java.lang.Long.valueOf(id)
        if (PatchProxy.proxy(
                arrayOfNulls,
                this,
                changeQuickRedirect,
                false,
                5924,
                arrayOf(
                    AdapterView::class.java,
                    View::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Subtracts one for the header from addEmptyHeaderFooter, then clamps into range, so a
        // header tap maps to index 0 and a footer tap to the last coupon. Example: with 3 coupons,
        // footer position 4 becomes 3 and is clamped to 2.
        var position = position
        position -= 1
        if (position < 0) {
            position = 0
        }
        if (position >= coupons!!.size) {
            position = coupons!!.size - 1
        }
        if (coupons!![position] == null) return
        // UNACTIVE coupons open the detail screen with request code 1, so returning RESULT_OK
        // reloads the list; other coupons open the same route without a request code, and nothing
        // reloads on return.
        if (TextUtils.equals(coupons!![position].couponStatus, "UNACTIVE")) {
            openCouponDetail(coupons!![position])
        } else  //进入优惠券详情
            Router.getInstance().build("/home/coupondetail")
                .withParcelable("mCoupon", coupons!![position]).navigation(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
