/*
 * Declares the typed view holder for the question bank homepage layout. Public final fields hold
 * the layout's views plus a nested toolbar binding, and a protected bindable field holds the
 * HomeLearnPayUserViewModel. Each static inflate or bind entry point first asks PatchProxy whether
 * a redirect handles the call, and returns that result if so. Otherwise the short overloads pass
 * DataBindingUtil's default component to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass supplies
 * setVmodel and all rebinding logic.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.view.InviteIntroductionView;

import app.resources.LayoutIds;

public abstract class ActivityNewQuestionBankHomepageBinding extends ViewDataBinding {
  /**
   * Static redirect shared by every PatchProxy.proxy call in this class; a proxied method runs its
   * own body only when the proxy result reports isSupported as false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final InviteIntroductionView activityNewVideoIivAdInvite;

  @NonNull
  public final ConstraintLayout courseTitleMoreCl;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final ImageView ivBelowNoData;

  @NonNull
  public final TextView ivUnfold;

  @NonNull
  public final ShapeConstraintLayout notice;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final RelativeLayout rlBelowNoData;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvQuestionBankHomepage;

  /**
   * Unlike the other fields this is a child binding rather than a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBelowNoData;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  @Bindable
  protected HomeLearnPayUserViewModel mVmodel;

  /**
   * Only stores the views it is given; the subclass resolves them from the inflated hierarchy and
   * passes _localFieldCount, the number of observable slots the base class tracks.
   */
  public ActivityNewQuestionBankHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InviteIntroductionView activityNewVideoIivAdInvite,
      ConstraintLayout courseTitleMoreCl, TextView courseTitleTv, ImageView ivBelowNoData,
      TextView ivUnfold, ShapeConstraintLayout notice, ImageView noticeClose,
      RelativeLayout rlBelowNoData, RelativeLayout rootLayout, RecyclerView rvQuestionBankHomepage,
      ToolbarBinding toolbar, TextView tvBelowNoData, ZenvetiaNoNetworkLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
    this.courseTitleMoreCl = courseTitleMoreCl;
    this.courseTitleTv = courseTitleTv;
    this.ivBelowNoData = ivBelowNoData;
    this.ivUnfold = ivUnfold;
    this.notice = notice;
    this.noticeClose = noticeClose;
    this.rlBelowNoData = rlBelowNoData;
    this.rootLayout = rootLayout;
    this.rvQuestionBankHomepage = rvQuestionBankHomepage;
    this.toolbar = toolbar;
    this.tvBelowNoData = tvBelowNoData;
    this.viewNoData = viewNoData;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel);

  @Nullable
  public HomeLearnPayUserViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18483, new Class[]{LayoutInflater.class}, ActivityNewQuestionBankHomepageBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionBankHomepageBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the same path as the single-argument overload, but lets the caller supply a parent for
   * layout params and choose whether the view is attached to it.
   */
  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18482, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewQuestionBankHomepageBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionBankHomepageBinding) result.result;
    }
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-redirected inflate paths end here or in the two-argument variant below, which pass
   * this layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuestionBankHomepageBinding>inflateInternal(inflater, LayoutIds.activity_new_question_bank_homepage, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuestionBankHomepageBinding>inflateInternal(inflater, LayoutIds.activity_new_question_bank_homepage, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating one, using the default
   * component through the overload below.
   */
  public static ActivityNewQuestionBankHomepageBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18484, new Class[]{View.class}, ActivityNewQuestionBankHomepageBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionBankHomepageBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class bind result, which is built for the layout id given here, so the view
   * must come from that layout.
   */
  @Deprecated
  public static ActivityNewQuestionBankHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewQuestionBankHomepageBinding)bind(component, view, LayoutIds.activity_new_question_bank_homepage);
  }
}
