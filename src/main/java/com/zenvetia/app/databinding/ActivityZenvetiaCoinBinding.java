/*
 * Inflates or wraps the coin-screen layout under a RelativeLayout root and exposes its header,
 * content, scroll and no-network views as typed public fields. inflate calls inflateWithParent
 * with no parent, which inflates, optionally attaches, and hands the root to bind. bind resolves
 * the ids in a fixed order, from the action bar views through to view_no_network, stops at the
 * first null, and reports that id by name. Each factory first offers its call to PatchProxy
 * through changeQuickRedirect and returns the proxied result when it reports isSupported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.MyScrollView;

/**
 * Binding for R.layout.activity_zenvetia_coin with a RelativeLayout root. All fourteen child views
 * are required, and the first one missing aborts the bind.
 */
@SuppressWarnings("ALL")
public final class ActivityZenvetiaCoinBinding implements ViewBinding {
  /**
   * Read by the PatchProxy.proxy call that opens inflate, inflateWithParent and bind; only a
   * supported proxy result stops the normal body from running.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Exposed only through getRoot, and typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout myGoodsLayout;

  @NonNull
  public final LinearLayout obtainModeLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topBackgroundLayout;

  /**
   * Must be a MyScrollView, not just any scroll container, because the lookup assigns to this
   * type.
   */
  @NonNull
  public final MyScrollView coinScrollView;

  @NonNull
  public final TextView todayCoinText;

  @NonNull
  public final TextView totalCoinText;

  /**
   * Typed ZenvetiaNoNetworkLayout, so the view under view_no_network must be that class or a
   * subclass.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkView;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each argument is
   * stored unchanged.
   */
  private ActivityZenvetiaCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText,
      @NonNull ImageView headerRightImage, @NonNull ImageView emptyImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout myGoodsLayout,
      @NonNull LinearLayout obtainModeLayout, @NonNull LinearLayout recordLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout topBackgroundLayout,
      @NonNull MyScrollView coinScrollView, @NonNull TextView todayCoinText,
      @NonNull TextView totalCoinText, @NonNull ZenvetiaNoNetworkLayout noNetworkView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.headerRightImage = headerRightImage;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.myGoodsLayout = myGoodsLayout;
    this.obtainModeLayout = obtainModeLayout;
    this.recordLayout = recordLayout;
    this.titleLayout = titleLayout;
    this.topBackgroundLayout = topBackgroundLayout;
    this.coinScrollView = coinScrollView;
    this.todayCoinText = todayCoinText;
    this.totalCoinText = totalCoinText;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvetiaCoinBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,646, new Class[]{LayoutInflater.class},ActivityZenvetiaCoinBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaCoinBinding)proxyResult.result;
    }
    // A null parent with false means the root is not attached and gets no container layout params.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvetiaCoinBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent, new Byte(attachToParent?(byte)1:(byte)0)}, null,changeQuickRedirect,true,647, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityZenvetiaCoinBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaCoinBinding)proxyResult.result;
    }
    // attachToRoot is false so a given parent only supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_zenvetia_coin, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvetiaCoinBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,648, new Class[]{View.class},ActivityZenvetiaCoinBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaCoinBinding)proxyResult.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id set to that lookup, so later lookups never run.
    // For example, if the back button, title and header image resolve but iv_zenvetia_coin_empty
    // does not, the exception names iv_zenvetia_coin_empty and ll_cotent is never searched.
    missingId: {
      id = R.ViewIds.actionbarButtonBack;
      // Each typed local forces a cast, so a view of the wrong class under an id throws
      // ClassCastException rather than breaking out.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.ViewIds.actionbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.headerRightImage;
      ImageView headerRightImage = ViewBindings.findChildViewById(rootView, id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_zenvetia_coin_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The id is spelled ll_cotent; renaming it in the layout requires renaming it here too.
      id = R.ViewIds.ll_cotent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_goods;
      LinearLayout myGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoodsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_obtain_mode;
      LinearLayout obtainModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (obtainModeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_top_background;
      RelativeLayout topBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundLayout == null) {
        break missingId;
      }

      // The id is zenvetia_coid_scrollview; the view must be a MyScrollView to match the field
      // type.
      id = R.ViewIds.zenvetia_coid_scrollview;
      MyScrollView coinScrollView = ViewBindings.findChildViewById(rootView, id);
      if (coinScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_today_coin;
      TextView todayCoinText = ViewBindings.findChildViewById(rootView, id);
      if (todayCoinText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total_coin;
      TextView totalCoinText = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinText == null) {
        break missingId;
      }

      id = R.ViewIds.view_no_network;
      ZenvetiaNoNetworkLayout noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // when all fourteen children resolved.
      return new ActivityZenvetiaCoinBinding((RelativeLayout) rootView, backButton, titleText,
          headerRightImage, emptyImage, contentLayout, myGoodsLayout, obtainModeLayout,
          recordLayout, titleLayout, topBackgroundLayout, coinScrollView, todayCoinText,
          totalCoinText, noNetworkView);
    }
    // getResourceName gives the full name of the id that failed, used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
