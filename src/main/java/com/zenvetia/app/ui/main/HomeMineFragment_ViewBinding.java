/*
 * Binds a fragment's view fields to views looked up by resource id in an inflated layout, and
 * later clears those fields again. The constructor takes the fragment and the root view, keeps the
 * fragment, and fills each field through Butter Knife's Utils lookups. unbind then sets every one
 * of those fields and the kept fragment reference to null. The constructor must run before the
 * fragment reads any of these fields, and unbind works once per binding: a second call finds no
 * target and throws.
 */
package com.zenvetia.app.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

/**
 * The type parameter accepts HomeMineFragment or any subclass, so the same binding code fills the
 * inherited fields of a subclass instance.
 */
public class HomeMineFragment_ViewBinding<T extends HomeMineFragment> implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; a null value here is what marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * The annotation is a thread hint for tooling: view lookups and field writes are meant to happen
   * on the main thread, where the view tree belongs.
   */
  @UiThread
  public HomeMineFragment_ViewBinding(T target, View source) {
    // Stored first so that unbind can later reach the same fragment to clear what is assigned
    // below.
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class. If the id is missing or the view has another type, Butter Knife throws with the
    // quoted field description in the message, so a layout change fails here at bind time rather
    // than later.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_homepage_iv_search, "field 'ivSearch'", ImageView.class);
    target.ivMessageNotify = Utils.findRequiredViewAsType(source, R.id.toolbar_homepage_iv_message_notify, "field 'ivMessageNotify'", ImageView.class);
    // The layout id differs from the field name; only the id is searched, so renaming the field
    // does not affect the lookup.
    target.home_message_notify_count = Utils.findRequiredViewAsType(source, R.id.home_message_notify_count_mine, "field 'home_message_notify_count'", TextView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    // SimpleDraweeView is Fresco's image view; the layout element under this id must be that class
    // or a subclass, or the cast check throws.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.headerMark = Utils.findRequiredViewAsType(source, R.id.header_mark, "field 'headerMark'", ImageView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_tv_name, "field 'tv_name'", TextView.class);
    target.ivUserGender = Utils.findRequiredViewAsType(source, R.id.iv_user_gender, "field 'ivUserGender'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.mine_tv_level, "field 'tvLevel'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_tv_signature, "field 'tvSignature'", TextView.class);
    // These three ids carry a suffix the field names lack; keep ids and layout in sync when
    // editing either.
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign_mine, "field 'llSign'", LinearLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign_mine, "field 'ivSign'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign_mine, "field 'tvSign'", TextView.class);
    target.rl_my_mark = Utils.findRequiredViewAsType(source, R.id.rl_my_mark, "field 'rl_my_mark'", RelativeLayout.class);
    target.tv_my_mark = Utils.findRequiredViewAsType(source, R.id.tv_my_mark, "field 'tv_my_mark'", TextView.class);
    target.rl_my_follow = Utils.findRequiredViewAsType(source, R.id.rl_my_follow, "field 'rl_my_follow'", RelativeLayout.class);
    target.tv_my_follow = Utils.findRequiredViewAsType(source, R.id.tv_my_follow, "field 'tv_my_follow'", TextView.class);
    target.rl_my_follower = Utils.findRequiredViewAsType(source, R.id.rl_my_follower, "field 'rl_my_follower'", RelativeLayout.class);
    target.tv_my_follower = Utils.findRequiredViewAsType(source, R.id.tv_my_follower, "field 'tv_my_follower'", TextView.class);
    target.tv_follower_count = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'tv_follower_count'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_tv_class, "field 'tvClassName'", TextView.class);
    target.rlNonVip = Utils.findRequiredViewAsType(source, R.id.rl_non_vip, "field 'rlNonVip'", RelativeLayout.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.tvAttendCount = Utils.findRequiredViewAsType(source, R.id.tv_attend_count, "field 'tvAttendCount'", TextView.class);
    target.tvAttendTime = Utils.findRequiredViewAsType(source, R.id.tv_attend_time, "field 'tvAttendTime'", TextView.class);
    target.ivIconAttend = Utils.findRequiredViewAsType(source, R.id.iv_icon_attend, "field 'ivIconAttend'", ImageView.class);
    target.ll_my_head_teacher = Utils.findRequiredViewAsType(source, R.id.ll_my_head_teacher, "field 'll_my_head_teacher'", LinearLayout.class);
    target.ll_vip_course = Utils.findRequiredViewAsType(source, R.id.ll_vip_course, "field 'll_vip_course'", LinearLayout.class);
    target.llQuestionLib = Utils.findRequiredViewAsType(source, R.id.ll_my_question_lib, "field 'llQuestionLib'", LinearLayout.class);
    target.ll_my_like = Utils.findRequiredViewAsType(source, R.id.ll_my_like, "field 'll_my_like'", LinearLayout.class);
    target.ll_recent_watch = Utils.findRequiredViewAsType(source, R.id.ll_recent_watch, "field 'll_recent_watch'", LinearLayout.class);
    target.ll_my_download = Utils.findRequiredViewAsType(source, R.id.ll_my_download, "field 'll_my_download'", LinearLayout.class);
    target.ll_my_coupons = Utils.findRequiredViewAsType(source, R.id.ll_my_coupons, "field 'll_my_coupons'", LinearLayout.class);
    // The field name does not follow the id here either, so search by id when tracing this view in
    // the layout.
    target.mCouponHotMark = Utils.findRequiredViewAsType(source, R.id.txt_hot_mark, "field 'mCouponHotMark'", TextView.class);
    target.ll_zenvetia_currency = Utils.findRequiredViewAsType(source, R.id.ll_my_zenvetia_currency, "field 'll_zenvetia_currency'", LinearLayout.class);
    target.tvZenvetiaCurrency = Utils.findRequiredViewAsType(source, R.id.mine_tv_zenvetia_currency, "field 'tvZenvetiaCurrency'", TextView.class);
    target.ll_my_store = Utils.findRequiredViewAsType(source, R.id.ll_my_store, "field 'll_my_store'", LinearLayout.class);
    target.ll_my_welfare_fix = Utils.findRequiredViewAsType(source, R.id.ll_my_welfare_fix, "field 'll_my_welfare_fix'", LinearLayout.class);
    target.ll_my_welfare = Utils.findRequiredViewAsType(source, R.id.ll_my_welfare, "field 'll_my_welfare'", LinearLayout.class);
    target.llMyService = Utils.findRequiredViewAsType(source, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
    target.flMyOrder = Utils.findRequiredViewAsType(source, R.id.fl_my_order, "field 'flMyOrder'", FrameLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_order_red_point, "field 'ivRedPoint'", ImageView.class);
    // This is the only field bound without a class argument, so no cast check runs and any view
    // type under this id is accepted as a plain View.
    target.llMyGoodsAddress = Utils.findRequiredView(source, R.id.ll_my_goods_address, "field 'llMyGoodsAddress'");
    // Although the field names start with rl, the class passed is TextView, so the layout must
    // declare a TextView or subclass under these three ids.
    target.rl_my_gift = Utils.findRequiredViewAsType(source, R.id.rl_my_gift, "field 'rl_my_gift'", TextView.class);
    target.rl_welfare = Utils.findRequiredViewAsType(source, R.id.rl_welfare, "field 'rl_welfare'", TextView.class);
    target.rl_feedBack = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_rl_feed_back, "field 'rl_feedBack'", TextView.class);
    // rl_setting, by contrast, is checked as a RelativeLayout, so its layout element has a
    // different type from the neighbouring rl fields.
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_rl_setting, "field 'rl_setting'", RelativeLayout.class);
    target.ivUpdateNew = Utils.findRequiredViewAsType(source, R.id.iv_setting_version_update_new, "field 'ivUpdateNew'", ImageView.class);
    // Bound as a TextView despite its rl prefix, the same as the gift, welfare and feedback
    // entries above.
    target.rlTesting = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_rl_testing, "field 'rlTesting'", TextView.class);
    // This block binds one Fresco image view per menu entry, pairing with the LinearLayout entries
    // bound earlier, such as ll_my_head_teacher with ivMyHeaderTeacher.
    target.ivMyHeaderTeacher = Utils.findRequiredViewAsType(source, R.id.iv_my_head_teacher, "field 'ivMyHeaderTeacher'", SimpleDraweeView.class);
    target.ivVipCourse = Utils.findRequiredViewAsType(source, R.id.iv_vip_course, "field 'ivVipCourse'", SimpleDraweeView.class);
    target.ivMyQuestionLib = Utils.findRequiredViewAsType(source, R.id.iv_my_question_lib, "field 'ivMyQuestionLib'", SimpleDraweeView.class);
    target.ivMyLike = Utils.findRequiredViewAsType(source, R.id.iv_my_like, "field 'ivMyLike'", SimpleDraweeView.class);
    target.ivRecentWatch = Utils.findRequiredViewAsType(source, R.id.iv_recent_watch, "field 'ivRecentWatch'", SimpleDraweeView.class);
    target.ivMyDownload = Utils.findRequiredViewAsType(source, R.id.iv_my_download, "field 'ivMyDownload'", SimpleDraweeView.class);
    target.ivMyCoupons = Utils.findRequiredViewAsType(source, R.id.iv_my_coupons, "field 'ivMyCoupons'", SimpleDraweeView.class);
    target.ivMyZenvetiaCurrency = Utils.findRequiredViewAsType(source, R.id.iv_my_zenvetia_currency, "field 'ivMyZenvetiaCurrency'", SimpleDraweeView.class);
    target.ivMyStore = Utils.findRequiredViewAsType(source, R.id.iv_my_store, "field 'ivMyStore'", SimpleDraweeView.class);
    target.ivMyWelfareFix = Utils.findRequiredViewAsType(source, R.id.iv_my_welfare_fix, "field 'ivMyWelfareFix'", SimpleDraweeView.class);
    target.ivMyWelfare = Utils.findRequiredViewAsType(source, R.id.iv_my_welfare, "field 'ivMyWelfare'", SimpleDraweeView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, otherwise the
   * fields declared on HomeMineFragment would keep their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and every clearing step below work on one reference.
    T target = this.target;
    // A second call reaches here with target already null and throws IllegalStateException, so
    // callers must unbind exactly once per constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the fragment's references to the old view tree; fragment
    // code that reads these fields after unbind sees null, not stale views.
    target.ivSearch = null;
    target.ivMessageNotify = null;
    target.home_message_notify_count = null;
    target.rl_user_info = null;
    target.iv_avatar = null;
    target.headerMark = null;
    target.tvNoLogin = null;
    target.tv_name = null;
    target.ivUserGender = null;
    target.tvLevel = null;
    target.tvSignature = null;
    target.llSign = null;
    target.ivSign = null;
    target.tvSign = null;
    target.rl_my_mark = null;
    target.tv_my_mark = null;
    target.rl_my_follow = null;
    target.tv_my_follow = null;
    target.rl_my_follower = null;
    target.tv_my_follower = null;
    target.tv_follower_count = null;
    target.tvClassName = null;
    target.rlNonVip = null;
    target.rlVip = null;
    target.tvAttendCount = null;
    target.tvAttendTime = null;
    target.ivIconAttend = null;
    target.ll_my_head_teacher = null;
    target.ll_vip_course = null;
    target.llQuestionLib = null;
    target.ll_my_like = null;
    target.ll_recent_watch = null;
    target.ll_my_download = null;
    target.ll_my_coupons = null;
    target.mCouponHotMark = null;
    target.ll_zenvetia_currency = null;
    target.tvZenvetiaCurrency = null;
    target.ll_my_store = null;
    target.ll_my_welfare_fix = null;
    target.ll_my_welfare = null;
    target.llMyService = null;
    target.flMyOrder = null;
    target.ivRedPoint = null;
    // Cleared like the typed fields; its untyped lookup at binding time makes no difference here.
    target.llMyGoodsAddress = null;
    target.rl_my_gift = null;
    target.rl_welfare = null;
    target.rl_feedBack = null;
    target.rl_setting = null;
    target.ivUpdateNew = null;
    target.rlTesting = null;
    target.ivMyHeaderTeacher = null;
    target.ivVipCourse = null;
    target.ivMyQuestionLib = null;
    target.ivMyLike = null;
    target.ivRecentWatch = null;
    target.ivMyDownload = null;
    target.ivMyCoupons = null;
    target.ivMyZenvetiaCurrency = null;
    target.ivMyStore = null;
    target.ivMyWelfareFix = null;
    target.ivMyWelfare = null;

    // Cleared last, after all field writes, which is what makes the check at the top of this
    // method throw on any later call.
    this.target = null;
  }
}
