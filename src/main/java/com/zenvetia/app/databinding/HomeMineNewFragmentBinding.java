/*
 * Binds the views of the home_mine_new_fragment layout to typed final fields, so callers reach
 * each child view without looking it up again. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind finds each required child by id
 * in a fixed order. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise passes every view to the private constructor. Both static methods first offer the call
 * to Robust's PatchProxy through the shared changeQuickRedirect field, and return the patch's
 * result instead when it reports being supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Implements ViewBinding, whose only required member is getRoot; an instance holds nothing but the
 * views and never changes after construction.
 */
public final class HomeMineNewFragmentBinding implements ViewBinding {
  /**
   * Static and shared by inflate and bind, which both pass it to PatchProxy.proxy; the proxy
   * result, not this field directly, decides whether the normal code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held as the RelativeLayout type, so bind casts its argument and getRoot can return the
   * narrower type; it is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; the NonNull markers hold
   * because bind builds an instance only after every one of its 52 lookups returned a view.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ShapeConstraintLayout adLayout;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final LinearLayout attendanceLayout;

  @NonNull
  public final ImageView attendanceInfo;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final ImageView go;

  @NonNull
  public final SimpleDraweeView homeMineSdAvatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgSigned;

  @NonNull
  public final ImageView ivHomeTag;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final RelativeLayout llHeadTop;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final TextView loginTipBtn;

  @NonNull
  public final TextView moneyContent;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final RecyclerView myKing;

  @NonNull
  public final RecyclerView myMore;

  @NonNull
  public final RecyclerView myStudy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView signAnimation;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowerAddCount;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvZenvetiaId;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout unDoneLayout;

  @NonNull
  public final LinearLayout userIntroLayout;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout vipMoney;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so bind is the only way to get an instance, and inflate goes through bind. Many
   * parameters share the TextView type, so a swapped argument in bind's call still compiles but
   * binds the wrong view; the order there must match this list.
   */
  private HomeMineNewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adImage, @NonNull ShapeConstraintLayout adLayout,
      @NonNull TextView adTitle, @NonNull LinearLayout attendanceLayout,
      @NonNull ImageView attendanceInfo, @NonNull TextView count, @NonNull TextView data1,
      @NonNull TextView data2, @NonNull TextView data3, @NonNull ConstraintLayout doneLayout,
      @NonNull ImageView go, @NonNull SimpleDraweeView homeMineSdAvatar, @NonNull ImageView icon,
      @NonNull ImageView imgSigned, @NonNull ImageView ivHomeTag,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollower, @NonNull RelativeLayout llHeadTop,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSign, @NonNull RelativeLayout llVip,
      @NonNull TextView loginTipBtn, @NonNull TextView moneyContent,
      @NonNull ConstraintLayout moneyLayout, @NonNull TextView moneyTitle,
      @NonNull RecyclerView myKing, @NonNull RecyclerView myMore, @NonNull RecyclerView myStudy,
      @NonNull NestedScrollView scrollView, @NonNull LottieAnimationView signAnimation,
      @NonNull ImageView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView tvAttendCount,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowerAddCount, @NonNull TextView tvFollowerCount,
      @NonNull TextView tvMineLevel, @NonNull TextView tvNickName, @NonNull TextView tvSign,
      @NonNull TextView tvZenvetiaId, @NonNull TextView tvToolbar, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout unDoneLayout, @NonNull LinearLayout userIntroLayout,
      @NonNull TextView vipContent, @NonNull ConstraintLayout vipLayout,
      @NonNull ConstraintLayout vipMoney, @NonNull TextView vipTitle) {
    // The assignments follow the parameter order, and since every field is final this is their
    // only write.
    this.rootView = rootView;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.adTitle = adTitle;
    this.attendanceLayout = attendanceLayout;
    this.attendanceInfo = attendanceInfo;
    this.count = count;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.doneLayout = doneLayout;
    this.go = go;
    this.homeMineSdAvatar = homeMineSdAvatar;
    this.icon = icon;
    this.imgSigned = imgSigned;
    this.ivHomeTag = ivHomeTag;
    this.llCollection = llCollection;
    this.llFollow = llFollow;
    this.llFollower = llFollower;
    this.llHeadTop = llHeadTop;
    this.llName = llName;
    this.llSign = llSign;
    this.llVip = llVip;
    this.loginTipBtn = loginTipBtn;
    this.moneyContent = moneyContent;
    this.moneyLayout = moneyLayout;
    this.moneyTitle = moneyTitle;
    this.myKing = myKing;
    this.myMore = myMore;
    this.myStudy = myStudy;
    this.scrollView = scrollView;
    this.signAnimation = signAnimation;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvAttendCount = tvAttendCount;
    this.tvCollectionCount = tvCollectionCount;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowerAddCount = tvFollowerAddCount;
    this.tvFollowerCount = tvFollowerCount;
    this.tvMineLevel = tvMineLevel;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvZenvetiaId = tvZenvetiaId;
    this.tvToolbar = tvToolbar;
    this.tvVersion = tvVersion;
    this.unDoneLayout = unDoneLayout;
    this.userIntroLayout = userIntroLayout;
    this.vipContent = vipContent;
    this.vipLayout = vipLayout;
    this.vipMoney = vipMoney;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the stored root as a RelativeLayout, narrowing the View type the ViewBinding interface
   * declares, so callers that need the RelativeLayout get it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it; parent supplies layout parameters during inflation even when
   * attachToParent is false. attachToParent is boxed as a Byte 1 or 0 for the proxy's argument
   * array, while the signature array still lists boolean.class.
   */
  @NonNull
  public static HomeMineNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a Robust hot-fix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1096,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        HomeMineNewFragmentBinding.class);
    // When a patch handles the call, its result is cast and returned, and no inflation or lookup
    // happens here.
    if (result.isSupported) {
      return (HomeMineNewFragmentBinding) result.result;
    }
    // Inflates with attach false even when attaching is wanted, so the view returned is the
    // layout's own root; with attach true the inflater would return parent instead, and bind's
    // cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.home_mine_new_fragment, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException,
    // so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and wraps them; it also serves a view that was
   * inflated somewhere other than inflate.
   */
  @NonNull
  public static HomeMineNewFragmentBinding bind(@NonNull View rootView) {
    // Lets a Robust hot-fix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 1097, new Class[]{View.class}, HomeMineNewFragmentBinding.class);
    // A supported patch result bypasses every lookup below.
    if (result.isSupported) {
      return (HomeMineNewFragmentBinding) result.result;
    }
    // Declared outside the labeled block so it still holds the id that failed when a break leaves
    // the block.
    int id;
    // Each null lookup breaks out of this block, skipping the return, and control falls to the
    // throw after it. For example, if R.id.adImage is found but R.id.ad_layout is not, id equals
    // R.id.ad_layout at the break, and adTitle and every later id are never searched.
    missingId: {
      id = R.id.adImage;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. Its generic return is assigned to the declared type, so a view of another
      // type under this id throws ClassCastException instead of the missing-view exception.
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // Ids in the layout mix underscore and camel case, as ad_layout beside adImage, and the
      // field name need not match, so search by the R.id name when tracing a field to the layout.
      id = R.id.ad_layout;
      ShapeConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // R.id.attendance fills attendanceLayout and R.id.attendance_info fills attendanceInfo, so
      // the two similar ids go to differently named fields.
      id = R.id.attendance;
      LinearLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.attendance_info;
      ImageView attendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendanceInfo == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.data1;
      TextView data1 = ViewBindings.findChildViewById(rootView, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data2;
      TextView data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3;
      TextView data3 = ViewBindings.findChildViewById(rootView, id);
      if (data3 == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.home_mine_sd_avatar;
      SimpleDraweeView homeMineSdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeMineSdAvatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_signed;
      ImageView imgSigned = ViewBindings.findChildViewById(rootView, id);
      if (imgSigned == null) {
        break missingId;
      }

      id = R.id.iv_home_tag;
      ImageView ivHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTag == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follower;
      LinearLayout llFollower = ViewBindings.findChildViewById(rootView, id);
      if (llFollower == null) {
        break missingId;
      }

      id = R.id.ll_head_top;
      RelativeLayout llHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTop == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.login_tip_btn;
      TextView loginTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginTipBtn == null) {
        break missingId;
      }

      // moneyContent, moneyLayout and moneyTitle use camel-case ids that match their field names
      // exactly, unlike the underscore ids.
      id = R.id.moneyContent;
      TextView moneyContent = ViewBindings.findChildViewById(rootView, id);
      if (moneyContent == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      ConstraintLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moneyTitle;
      TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      // bind only finds these three RecyclerViews and sets no adapter, so the lists show nothing
      // until a caller gives each one.
      id = R.id.myKing;
      RecyclerView myKing = ViewBindings.findChildViewById(rootView, id);
      if (myKing == null) {
        break missingId;
      }

      id = R.id.myMore;
      RecyclerView myMore = ViewBindings.findChildViewById(rootView, id);
      if (myMore == null) {
        break missingId;
      }

      id = R.id.my_study;
      RecyclerView myStudy = ViewBindings.findChildViewById(rootView, id);
      if (myStudy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Expects the Lottie view type; the lookup order puts this after scroll_view, so a missing
      // scroll view is reported first even if this view is also absent.
      id = R.id.sign_animation;
      LottieAnimationView signAnimation = ViewBindings.findChildViewById(rootView, id);
      if (signAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_attend_count;
      TextView tvAttendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      // tv_follower_add_count and tv_follower_count are separate required TextViews looked up one
      // after the other, so a layout missing both reports the add-count id.
      id = R.id.tv_follower_add_count;
      TextView tvFollowerAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerAddCount == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_zenvetia_id;
      TextView tvZenvetiaId = ViewBindings.findChildViewById(rootView, id);
      if (tvZenvetiaId == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.unDoneLayout;
      ConstraintLayout unDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (unDoneLayout == null) {
        break missingId;
      }

      id = R.id.user_intro_layout;
      LinearLayout userIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroLayout == null) {
        break missingId;
      }

      id = R.id.vipContent;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // vipLayout and vipMoney are both ConstraintLayouts found by separate ids; swapping them in
      // the constructor call would compile and bind each to the other's view.
      id = R.id.vipMoney;
      ConstraintLayout vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 52 required children were found.
      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every lookup succeeded. A root of another type
      // with all children present therefore throws ClassCastException here, while missing children
      // are reported first.
      return new HomeMineNewFragmentBinding((RelativeLayout) rootView, adImage, adLayout, adTitle,
          attendanceLayout, attendanceInfo, count, data1, data2, data3, doneLayout, go,
          homeMineSdAvatar, icon, imgSigned, ivHomeTag, llCollection, llFollow, llFollower,
          llHeadTop, llName, llSign, llVip, loginTipBtn, moneyContent, moneyLayout, moneyTitle,
          myKing, myMore, myStudy, scrollView, signAnimation, title, title1, title2, title3,
          tvAttendCount, tvCollectionCount, tvFollowCount, tvFollowerAddCount, tvFollowerCount,
          tvMineLevel, tvNickName, tvSign, tvZenvetiaId, tvToolbar, tvVersion, unDoneLayout,
          userIntroLayout, vipContent, vipLayout, vipMoney, vipTitle);
    }
    // Turns the failing id into its full resource name for the message. For example, R.id.adImage
    // gives "com.zenvetia.app:id/adImage", and the message becomes "Missing required view with ID:
    // com.zenvetia.app:id/adImage".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, so the crash message names
    // the exact view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
