/*
 * A header holding an ad banner that starts hidden and is shown only when the view model's ad info
 * delivers a non-empty ad list while verifyFlag is false. The context is cast to LifecycleOwner,
 * both to observe the ad LiveData and to tie the banner to a lifecycle, so the header must be
 * built from a lifecycle-owning context such as an activity. Each emission calls showAdBanner,
 * which sizes the banner, sets its adapter and installs a click listener. An emission that fails
 * the check leaves the banner's visibility unchanged.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserOperationV2Binding
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.youth.banner.listener.OnBannerListener
import tracking.TrackEvent

class HomeLearnPayUserOperationHeaderV2(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewModel: HomeLearnPayUserViewModel
) : FrameLayout(context!!, attrs, defStyleAttr) {

    val binding = HeaderHomeLearnPayuserOperationV2Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.banner.visibility = View.GONE //可见，默认先设置为不可见
        viewModel.homeAdInfo.observe(context as LifecycleOwner, Observer {
            showAdBanner(viewModel,this,context,it)
        })
    }

    companion object {

        private fun showAdBanner(
            model: HomeLearnPayUserViewModel,
            v: HomeLearnPayUserOperationHeaderV2,
            context: Context,
            bean: UserAdInfoBean?
        ) {
            if (bean != null && !bean.adList.isNullOrEmpty() && !model.verifyFlag) {
                //该学习页展示的广告位可见
                v.binding.banner.visibility = View.VISIBLE
                val screenWidth = DensityUtils.getScreenWidth(context)
                val dp15 = DensityUtils.dip2px(context, 15f)
                val params = v.binding.banner.layoutParams
                // The banner spans the screen minus 15dp on each side; on a 1080px screen at
                // density 3 that gives 1080 - 90 = 990px.
                params.width = (screenWidth - dp15 * 2).toInt()
                v.binding.banner.layoutParams = params
                v.binding.banner.setAdapter(OperationPositionBannerImageAdapter(bean.adList ?: arrayListOf()))
                    .addBannerLifecycleObserver(context as LifecycleOwner)
                    .setOnBannerListener(object : OnBannerListener<UserAdInfoSubBean?> {
                        override fun OnBannerClick(data: UserAdInfoSubBean?, position: Int) {
                            // Each click logs the study-page ad event first and then opens the web
                            // activity, passing null link and title if the clicked item is null.
                            UserActionLogger.logAction(context, TrackEvent.STDUY_AD_CLICK.id, "study_page")
                            context.startActivity(
                                ZenvetiaWebActivity.createIntentWithTitle(
                                    context,
                                    data?.param?.jumpLink,
                                    data?.name ?: null
                                )
                            )
                        }
                    })
            }
        }
    }
}
