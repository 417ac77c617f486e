/*
 * Adds selling controls to the portrait chat screen of a free video course: a shopping cart count,
 * a goods card, a coupon entry, two deposit buttons and an add-teacher button. onCreateView finds
 * the host activity and observes its view models, which show or hide these views. onViewCreated
 * then builds a VideoPortraitBottomViewModel from the activity's control and turns its promote
 * messages into deposit buttons. cardVisible is set by the goods, promote and loading observers
 * and read when normal mode returns. The factory dereferences courseActivity with !!, so the
 * fragment needs a FreeCourseVideoActivity host and onCreateView must run first.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.PortraitChatAdapter
import com.zenvetia.course.ui.video.VideoPortraitChatFragment
import com.zenvetia.course.ui.video.fragvideo.PromoteComparator
import com.zenvetia.course.ui.video.fragvideo.VideoPortraitBottomViewModel
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import java.util.Collections
import resources.StringRes
import app.resources.ViewIds

class FreeVideoPortraitChatFragment : VideoPortraitChatFragment() {

    /**
     * Set in onCreateView; null when the host is not a FreeCourseVideoActivity, in which case
     * every ?. call on it does nothing.
     */
    private var courseActivity: FreeCourseVideoActivity? = null
    private var bottomViewModel: VideoPortraitBottomViewModel? = null
    /**
     * Whether shoppingCartButton should reappear when showNormalMode runs; set false by an empty
     * goods list and by loading, and set to the flag from getHasPromoteData.
     */
    private var cardVisible = false
    private var depositAmount = 0.0
    /**
     * Emptied by clearViewCache, which onDestroyView calls, so no entries outlive the fragment's
     * view.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createChatAdapter(): PortraitChatAdapter {
        return PortraitChatItemView(requireContext())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // tipsView was attached to ActionTipsManager in onCreateView, so its hide timer is stopped
        // when the view goes away.
        ActionTipsManager.cancelHideTimer()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A custom factory is needed because the view model takes the application and the
        // activity's control; the provider is scoped to this fragment, so the factory runs only
        // when the fragment has no stored instance yet.
        bottomViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VideoPortraitBottomViewModel(
                    AppContextHolder.getInstance().application, courseActivity!!.control
                ) as T
            }
        }).get(VideoPortraitBottomViewModel::class.java)

        // Each message first hides both deposit views, then the loop fills them again, so a
        // message with no matching beans leaves both hidden.
        bottomViewModel!!.promote.observe(viewLifecycleOwner, Observer { msg ->
            msg?.let {
                depositView.visibility = View.GONE
                buyDepositView.visibility = View.GONE
                if (!CollectionUtils.isEmptyCollection(it.promoteBeans)) {
                    val size = "总共" + it.promoteBeans.size.toString() + " 条优惠信息"
                    // Sorts the list in place; the order decides which bean claims depositView
                    // first.
                    Collections.sort(it.promoteBeans, PromoteComparator())
                    for (promoteBean in it.promoteBeans) {
                        // A bean with no locateBean is skipped, so the beans after it are still
                        // looked at.
                        val (_, promoteId, deposit, goodsDepositPrice, goodsDepositActualPrice) = promoteBean.locateBean
                            ?: continue
                        // Only beans with an empty or null promoteId touch the deposit views; the
                        // rest are ignored.
                        if (TextUtils.isEmpty(promoteId)) {
                            // The first matching bean fills depositView, using the general deposit
                            // if it is above zero, else the offset deposit when both prices are
                            // above zero. After that, later beans can only fill buyDepositView.
                            if (depositView.visibility == View.GONE) {
                                if (deposit != null && deposit > 0) {
                                    "=== 通用订金 === deposit: $deposit"
                                    reportDepositEntranceShow()
                                    depositView.visibility = View.VISIBLE
                                    depositView.text =
                                        resources.getString(StringRes.live_goods_deposit1,
                                            NumberFormats.formatter.toPlainAmount(deposit))
                                    depositAmount = deposit
                                    // The tag keeps the Double amount that onClick passes to
                                    // payDeposit.
                                    depositView.tag = deposit
                                } else if (goodsDepositPrice != null && goodsDepositPrice > 0 && goodsDepositActualPrice != null && goodsDepositActualPrice > 0) {
                                    "=== 抵用订金 === buy: $goodsDepositPrice==== use: $goodsDepositActualPrice"
                                    reportDepositEntranceShow()
                                    depositView.visibility = View.VISIBLE
                                    depositView.text =
                                        resources.getString(StringRes.live_goods_deposit,
                                            NumberFormats.formatter.toPlainAmount(goodsDepositPrice),
                                            NumberFormats.formatter.toPlainAmount(goodsDepositActualPrice))
                                    depositAmount = goodsDepositPrice
                                    depositView.tag = goodsDepositPrice
                                }
                            } else {
                                // Example: bean A has deposit 50, bean B has prices 100 and 200. A
                                // shows depositView with tag 50.0. B lands here, and if
                                // depositView's text has no 抵 it shows buyDepositView with tag
                                // 100.0.
                                val text: CharSequence = depositView.text
                                if (!text.contains("抵")) {
                                    // Nothing checks buyDepositView first, so every later bean
                                    // that matches overwrites its text, tag and depositAmount.
                                    if (goodsDepositPrice != null && goodsDepositPrice > 0 && goodsDepositActualPrice != null && goodsDepositActualPrice > 0) {
                                        "=== 抵用订金 === buy: $goodsDepositPrice==== use: $goodsDepositActualPrice"
                                        reportDepositEntranceShow()
                                        buyDepositView.visibility = View.VISIBLE
                                        buyDepositView.text =
                                            resources.getString(StringRes.live_goods_deposit,
                                                NumberFormats.formatter.toPlainAmount(goodsDepositPrice),
                                                NumberFormats.formatter.toPlainAmount(goodsDepositActualPrice))
                                        depositAmount = goodsDepositPrice
                                        buyDepositView.tag = goodsDepositPrice
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    private fun reportDepositEntranceShow() {
        // Type 0 only when the course entity exists and its live session has finished. A missing
        // activity or entity gives 1, so the event is reported as the live page.
        val videoOrderType = if (courseActivity?.courseEntity != null && CourseLiveUtils.isLiveFinished(
                courseActivity?.courseEntity!!
            )
        ) {
            0
        } else {
            1
        }
        if (videoOrderType == 0) {
            val itemResorce = LinkedHashMap<String, String>()
            // When the activity or entity is missing, toString on the null value puts the text
            // "null" into the map.
            itemResorce["classid"] = courseActivity?.courseEntity?.classId.toString()
            itemResorce["videoid"] = courseActivity?.courseEntity?.videoId.toString()
            StatisticsUtils.onEvent("deposit_entrance_show", "public_recordpage", itemResorce)
        } else {
            val itemResorce = LinkedHashMap<String, String>()
            itemResorce["classid"] = courseActivity?.courseEntity?.classId.toString()
            itemResorce["videoid"] = courseActivity?.courseEntity?.videoId.toString()
            StatisticsUtils.onEvent("deposit_entrance_show", "public_livepage", itemResorce)
        }

    }

    override fun showInputMode() {
        super.showInputMode()
        // The cart button stays hidden while typing; showNormalMode brings it back from
        // cardVisible.
        shoppingCartButton?.visibility = View.GONE
    }

    override fun showNormalMode() {
        super.showNormalMode()
        // Only shoppingCartButton is restored here; pointShoppingCartView, used in replay, keeps
        // its visibility.
        shoppingCartButton?.visibility = if (cardVisible) View.VISIBLE else View.GONE
        // Hides giftButton again after the base class restores normal mode, matching what
        // onCreateView did once the exercise was submitted.
        val isExerciseSubmitted = courseActivity?.fragmentViewModel?.exerciseSubmittedLive?.value ?: false
        if (isExerciseSubmitted) {
            giftButton?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        courseActivity = if (activity is FreeCourseVideoActivity) {
            activity as FreeCourseVideoActivity
        } else {
            null
        }
        // The submitted flag is read once when the view is created; a later change in
        // exerciseSubmittedLive does not rerun this block.
        val isExerciseSubmitted = courseActivity?.fragmentViewModel?.exerciseSubmittedLive?.value ?: false
        if (isExerciseSubmitted) {
            giftButton?.visibility = View.GONE
            val teacherWeChatNumber = courseActivity?.courseEntity?.teacherWeChatNumber
            if (teacherWeChatNumber != null && teacherWeChatNumber.isNotEmpty()) {
                addTeacherWxView.visibility = View.VISIBLE
            }
            ActionTipsManager.attach(courseActivity, tipsView)
            // Seeds the tips with the user's own entry with type 4; the observer then replaces the
            // list, leaving out actions whose nikeName equals the user's name.
            val action = ActionInfoEntity(UserPrefs.getUserName(courseActivity),4,"进入直播间")
            ActionTipsManager.setTips(arrayOf(action).toMutableList())
            courseActivity?.actionInfoViewModel?.actions?.observe(
                viewLifecycleOwner,
                Observer { actions ->
                    val list =
                        actions.filter { it.nikeName != UserPrefs.getUserName(courseActivity) }
                    ActionTipsManager.setTips(list.toMutableList())
                }
            )
        }

        // A null or empty list only clears cardVisible and leaves the views as they are. A
        // non-empty list shows the count on pointShoppingCartView in replay, otherwise on
        // shoppingCartButton.
        courseActivity?.freeVideoViewModel?.goodsList?.observe(viewLifecycleOwner, Observer {

            if (it.isNullOrEmpty()) {
                cardVisible = false
            } else {

                if (courseActivity!!.fragmentViewModel?.replay?.value == true) {
                    pointShoppingCartView?.visibility = View.VISIBLE
                    pointShoppingCartView?.text = it.size.toString()
                } else {
                    shoppingCartButton?.visibility = View.VISIBLE
                    shoppingCartButton?.text = it.size.toString()
                }
                goodsCardView.visibility = View.VISIBLE
                // The listener is bound again on each emission: closing a card removes that goods
                // entry, and clicking it asks the activity to load its detail.
                CourseGoodsCardController.bindView(goodsCardView, object :
                    CourseGoodsCardController.CourseGoodsListener {
                    override fun onCardClose(entity: CourseGoodsEntity) {
                        CourseGoodsCardController.removeCourse(entity)
                    }

                    override fun onCardClick(entity: CourseGoodsEntity) {
                        courseActivity?.loadGoodsDetail(entity)
                    }
                })
                CourseGoodsCardController.setCourseGoodsList(it)
                // Falls back to an empty page name and an empty map when the activity gives none.
                StatisticsUtils.onEvent("commodity_entrance_show",courseActivity?.trackPage ?: "",courseActivity?.trackParams ?: LinkedHashMap<String, String>())

            }
        })
        // The value is not looked at, so any emission, even an empty list, shows the coupon entry.
        courseActivity?.freeVideoViewModel?.couponList?.observe(viewLifecycleOwner, Observer {
                couponView.visibility = View.VISIBLE
        })

        // True only records cardVisible and shows nothing. False hides the cart, coupon, both
        // deposit views and the goods card, and stops the goods card timer.
        courseActivity?.freeVideoViewModel?.getHasPromoteData()?.observe(viewLifecycleOwner, Observer {
            cardVisible = it
            if (!it) {
                if (courseActivity!!.fragmentViewModel?.replay?.value == true) {
                    pointShoppingCartView?.visibility = View.GONE
                } else {
                    shoppingCartButton?.visibility = View.GONE
                }
                couponView.visibility = View.GONE
                depositView.visibility = View.GONE
                buyDepositView.visibility = View.GONE
                goodsCardView.visibility = View.GONE
                CourseGoodsCardController.stopTimer()
            }
        })

        // Only a true value acts; it clears cardVisible and hides the same views as a false
        // promote flag. False leaves them hidden until other observers emit again.
        courseActivity?.control?.viewModel?.getLoading()?.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                cardVisible = !isLoading
                if (courseActivity!!.fragmentViewModel?.replay?.value == true) {
                    pointShoppingCartView?.visibility = View.GONE
                } else {
                    shoppingCartButton?.visibility = View.GONE
                }
                couponView.visibility = View.GONE
                depositView.visibility = View.GONE
                buyDepositView.visibility = View.GONE
                goodsCardView.visibility = View.GONE
                CourseGoodsCardController.stopTimer()
            }
        })
        return contentView
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws here.
        when (v!!.id) {
            ViewIds.tv_point_shopping_cart,ViewIds.tv_shopping_cart -> {
                courseActivity?.showCouponList()
                StatisticsUtils.onEvent("click_commodity_entrance",courseActivity?.trackPage ?: "",courseActivity?.trackParams ?: LinkedHashMap<String, String>())
            }
            ViewIds.tv_deposit -> {
                // A tag that is missing or not a Double pays 0.0.
                courseActivity?.payDeposit((depositView.tag as? Double) ?: 0.0)
            }
            ViewIds.tv_buy_deposit -> {
                courseActivity?.payDeposit((buyDepositView.tag as? Double) ?: 0.0)
            }
            ViewIds.iv_add_teacher_wx -> {
                // An empty number is passed when the course has no teacher WeChat number; showing
                // the dialog needs a non-null activity.
                VideoAddTeacherDialog.newInstance(courseActivity?.courseEntity?.teacherWeChatNumber ?: "").show(
                    courseActivity!!.supportFragmentManager, "VideoAddTeacherDialog"
                )
                // Falls back to an empty page name and an empty map when the activity gives none.
                StatisticsUtils.onEvent("click_livepage_addwechat",courseActivity?.addWechatPage ?: "", courseActivity?.trackParams ?: LinkedHashMap<String, String>())
                // Adds type=2 to the map trackParams returns before the popup event.
                courseActivity?.trackParams?.let { itemResource ->
                    itemResource.put("type","2")
                    StatisticsUtils.onEvent("addwechat_popup_show",courseActivity?.addWechatPage ?: "", itemResource)
                }
            }
            ViewIds.iv_coupon -> {
                courseActivity?.showCouponList()
                StatisticsUtils.onEvent("click_get_coupon",courseActivity?.trackPage ?: "",courseActivity?.trackParams ?: LinkedHashMap<String, String>())
            }
        }
    }

    /**
     * Public, so a caller can empty the cache before the view is destroyed too.
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
