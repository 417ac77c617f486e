/*
 * Declares the typed binding for the layout_homebbs_recommend_topic layout. The constructor sets
 * twelve final view references once, and the binding has one bindable HomeBBSTopicViewModel.
 * Static factories inflate or bind the layout through ViewDataBinding and cast the result. The
 * single-argument forms pass DataBindingUtil's default component, unless PatchProxy reports the
 * call as supported and returns its own result. setVmodel is abstract, so a subclass stores the
 * model and decides how it reaches these views.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel;
import com.zenvetia.bbs.homecommunity.TopicTableLayout;
import com.zenvetia.core.ui.customView.CustomBoldTextView;

public abstract class LayoutHomebbsRecommendTopicBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null until setVmodel is called, and getVmodel returns it as is, so callers must handle null.
   */
  @Bindable
  protected HomeBBSTopicViewModel mVmodel;
  @NonNull
  public final LinearLayout innerlayoutTopic1;
  /**
   * Typed as TopicTableLayout, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final TopicTableLayout layoutTopic;
  /**
   * This is a RelativeLayout while layoutTopic2 to layoutTopic4 are LinearLayouts, so code that
   * treats all four alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout layoutTopic1;
  @NonNull
  public final LinearLayout layoutTopic2;
  @NonNull
  public final LinearLayout layoutTopic3;
  @NonNull
  public final LinearLayout layoutTopic4;
  /**
   * A CustomBoldTextView, unlike tvTopic1 to tvTopic4, which are plain TextViews.
   */
  @NonNull
  public final CustomBoldTextView tvTopic;
  @NonNull
  public final TextView tvTopic1;
  @NonNull
  public final TextView tvTopic2;
  @NonNull
  public final TextView tvTopic3;
  @NonNull
  public final TextView tvTopic4;
  @NonNull
  public final ImageView viewHot;

  /**
   * The view should come from layout_homebbs_recommend_topic so that the returned binding has this
   * type.
   */
  public static LayoutHomebbsRecommendTopicBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8781, new Class[]{View.class}, LayoutHomebbsRecommendTopicBinding.class);
    return proxy.isSupported ? (LayoutHomebbsRecommendTopicBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomebbsRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8780, new Class[]{LayoutInflater.class}, LayoutHomebbsRecommendTopicBinding.class);
    return proxy.isSupported ? (LayoutHomebbsRecommendTopicBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomebbsRecommendTopicBinding bind(@NonNull View view, @Nullable Object obj) {
    return (LayoutHomebbsRecommendTopicBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_homebbs_recommend_topic);
  }

  @Nullable
  public HomeBBSTopicViewModel getVmodel() {
    return this.mVmodel;
  }

  @NonNull
  @Deprecated
  public static LayoutHomebbsRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (LayoutHomebbsRecommendTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_homebbs_recommend_topic, null, false, obj);
  }

  @NonNull
  public static LayoutHomebbsRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The boolean reaches PatchProxy boxed as a byte, 1 for true and 0 for false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8779, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomebbsRecommendTopicBinding.class);
    return proxy.isSupported ? (LayoutHomebbsRecommendTopicBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomebbsRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (LayoutHomebbsRecommendTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_homebbs_recommend_topic, viewGroup, z, obj);
  }

  /**
   * Arguments are assigned in the order of the fields below. A subclass must pass the views in
   * exactly this order, because several arguments share a type and a swapped pair would still
   * compile.
   */
  public LayoutHomebbsRecommendTopicBinding(Object obj, View view, int i, LinearLayout linearLayout, TopicTableLayout topicTableLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CustomBoldTextView customBoldTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView) {
    super(obj, view, i);
    this.innerlayoutTopic1 = linearLayout;
    this.layoutTopic = topicTableLayout;
    this.layoutTopic1 = relativeLayout;
    this.layoutTopic2 = linearLayout2;
    this.layoutTopic3 = linearLayout3;
    this.layoutTopic4 = linearLayout4;
    this.tvTopic = customBoldTextView;
    this.tvTopic1 = textView;
    this.tvTopic2 = textView2;
    this.tvTopic3 = textView3;
    this.tvTopic4 = textView4;
    this.viewHot = imageView;
  }

  /**
   * Abstract: a subclass implements storing the model and scheduling the rebind.
   */
  public abstract void setVmodel(@Nullable HomeBBSTopicViewModel homeBBSTopicViewModel);
}
