/*
 * Builds a view binding for a screen with a RelativeLayout root by resolving twelve child views by
 * id and keeping them in final fields. inflate expands the layout, attaches it to the parent
 * itself when asked, and then calls bind. bind looks up each view in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find. Both static entry
 * points first offer the call to PatchProxy.proxy and return the patch result when the call is
 * taken.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class HomeMineNewBFragmentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The root is not looked up by id; bind casts the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addWechat;

  @NonNull
  public final SimpleDraweeView homeMineSdAvatar;

  @NonNull
  public final RelativeLayout llHeadTop;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView loginTipBtn;

  @NonNull
  public final RecyclerView myKing;

  @NonNull
  public final RecyclerView myMore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvZenvetiaId;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout userIntroLayout;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private HomeMineNewBFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addWechat, @NonNull SimpleDraweeView homeMineSdAvatar,
      @NonNull RelativeLayout llHeadTop, @NonNull LinearLayout llName, @NonNull TextView loginTipBtn,
      @NonNull RecyclerView myKing, @NonNull RecyclerView myMore,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNickName,
      @NonNull TextView tvZenvetiaId, @NonNull TextView tvVersion,
      @NonNull LinearLayout userIntroLayout) {
    this.rootView = rootView;
    this.addWechat = addWechat;
    this.homeMineSdAvatar = homeMineSdAvatar;
    this.llHeadTop = llHeadTop;
    this.llName = llName;
    this.loginTipBtn = loginTipBtn;
    this.myKing = myKing;
    this.myMore = myMore;
    this.scrollView = scrollView;
    this.tvNickName = tvNickName;
    this.tvZenvetiaId = tvZenvetiaId;
    this.tvVersion = tvVersion;
    this.userIntroLayout = userIntroLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMineNewBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As a static call it passes null for the instance, and it boxes the boolean as a Byte of 1 or
    // 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1093, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeMineNewBFragmentBinding.class);
    if (result.isSupported) {
        return (HomeMineNewBFragmentBinding) result.result;
    }
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done below instead; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.home_mine_new_b_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMineNewBFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1094, new Class[]{View.class}, HomeMineNewBFragmentBinding.class);
    if (result.isSupported) {
        return (HomeMineNewBFragmentBinding) result.result;
    } else {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null, and the return below runs only
        // when all twelve succeed.
        missingId: {
          id = R.id.addWechat;
          // findChildViewById searches the root's children and their descendants, not the root
          // itself, and returns null when no view has that id.
          ConstraintLayout addWechat = ViewBindings.findChildViewById(rootView, R.id.addWechat);
          if (addWechat == null) {
            break missingId;
          }

          // Order decides the error message: if addWechat and this avatar are both absent, the
          // lookups stop at addWechat and only that id is reported.
          id = R.id.home_mine_sd_avatar;
          SimpleDraweeView homeMineSdAvatar = ViewBindings.findChildViewById(rootView, R.id.home_mine_sd_avatar);
          if (homeMineSdAvatar == null) {
            break missingId;
          }

          id = R.id.ll_head_top;
          RelativeLayout llHeadTop = ViewBindings.findChildViewById(rootView, R.id.ll_head_top);
          if (llHeadTop == null) {
            break missingId;
          }

          id = R.id.ll_name;
          LinearLayout llName = ViewBindings.findChildViewById(rootView, R.id.ll_name);
          if (llName == null) {
            break missingId;
          }

          id = R.id.login_tip_btn;
          TextView loginTipBtn = ViewBindings.findChildViewById(rootView, R.id.login_tip_btn);
          if (loginTipBtn == null) {
            break missingId;
          }

          id = R.id.myKing;
          RecyclerView myKing = ViewBindings.findChildViewById(rootView, R.id.myKing);
          if (myKing == null) {
            break missingId;
          }

          id = R.id.myMore;
          RecyclerView myMore = ViewBindings.findChildViewById(rootView, R.id.myMore);
          if (myMore == null) {
            break missingId;
          }

          id = R.id.scroll_view;
          NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
          if (scrollView == null) {
            break missingId;
          }

          id = R.id.tv_nick_name;
          TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
          if (tvNickName == null) {
            break missingId;
          }

          id = R.id.tv_zenvetia_id;
          TextView tvZenvetiaId = ViewBindings.findChildViewById(rootView, R.id.tv_zenvetia_id);
          if (tvZenvetiaId == null) {
            break missingId;
          }

          id = R.id.tv_version;
          TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
          if (tvVersion == null) {
            break missingId;
          }

          id = R.id.user_intro_layout;
          LinearLayout userIntroLayout = ViewBindings.findChildViewById(rootView, R.id.user_intro_layout);
          if (userIntroLayout == null) {
            break missingId;
          }

          // The root is cast to RelativeLayout, so a root of another type throws
          // ClassCastException here even when every child was found.
          return new HomeMineNewBFragmentBinding((RelativeLayout) rootView, addWechat,
              homeMineSdAvatar, llHeadTop, llName, loginTipBtn, myKing, myMore, scrollView,
              tvNickName, tvZenvetiaId, tvVersion, userIntroLayout);
        }
        // getResourceName turns the id into its full resource name, for example one ending in
        // id/tv_version when tv_version was the first lookup to fail, and the NullPointerException
        // message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
