/*
 * Shows a header banner of ads requested for this view's planType and subjectId. Construction
 * inflates the layout and then starts loading at once. The container stays hidden until a response
 * arrives. A response with at least one ad calls result, shows the container and fills an
 * auto-scrolling banner whose adapter carries umType and pageKey. A null response or an error
 * keeps the container hidden.
 */
package com.zenvetia.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bindadapter.MineAdsAdapter
import com.zenvetia.core.databinding.OperationPositionHeaderBinding
import com.zenvetia.core.utils.AdInfoLoader
import com.zenvetia.core.utils.toOptEntities

class OperationPositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val umType: String? = null,
    val orderDetailId: String? = null,
    val pageKey: String? = null,
    val planType: Int = 7,
    val subjectId: String? = null,
    val result: () -> Unit
 ) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: OperationPositionHeaderBinding? = null

    init {
        inflateBinding()
        loadAds()
    }

    fun loadAds() {
        // Hides any earlier banner, so a reload shows nothing until the new response decides
        // visibility.
        binding?.container?.visibility = View.GONE
        AdInfoLoader.requestUserAdInfo(
            planType,
            subjectId,
            null,
            success = AdListCallback(this),
            error = HideCallback(this)
        )
    }

    fun inflateBinding() {
        binding = OperationPositionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Success handler for the ad request; it holds the owning view so it can reach its binding and
     * settings.
     */
    private class AdListCallback(private val owner: OperationPositionView) : (UserAdInfoBean?) -> Unit {

        override fun invoke(adList: UserAdInfoBean?) {
            bindAdList(adList)
        }

        // Shows the banner only when the response carries at least one ad
        private fun bindAdList(adList: UserAdInfoBean?) {
            if (adList == null) {
                owner.binding?.container?.visibility = View.GONE
                return
            }
            // For an empty or null ad list nothing changes, so the container stays hidden from
            // loadAds.
            if (!adList.adList.isNullOrEmpty()) {
                // The result callback runs only when ads exist, and it runs before the banner is
                // shown.
                owner.result()
                owner.binding?.container?.visibility = View.VISIBLE
                val adapter = MineAdsAdapter().apply {
                    setPageName(owner.umType)
                    setClickUrl(owner.pageKey)
                }
                // Requires an inflated binding; the non-null assertion throws if the binding is
                // null.
                owner.binding?.banner?.setIndicator(owner.binding?.bannerIndicator!!)
                owner.binding?.banner?.setAdapter(adapter)
                owner.binding?.banner?.startAutoScroll()
                val items = adList.toOptEntities()
                // If toOptEntities returns null, an empty list is set instead.
                adapter.setItems(items ?: ArrayList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Error handler for the ad request; it hides the container.
     */
    private class HideCallback(private val owner: OperationPositionView) : () -> Unit {

        override fun invoke() {
            hide()
        }

        private fun hide() {
            owner.binding?.container?.visibility = View.GONE
        }
    }

}
