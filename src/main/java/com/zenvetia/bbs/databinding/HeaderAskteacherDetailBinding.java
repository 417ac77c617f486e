/*
 * Declares the data-binding holder for a header layout with two SimpleDraweeView images, a
 * question RelativeLayout, four TextViews and a bindable AskTeacherDetailViewModel slot. The
 * non-deprecated inflate and bind entries first offer the call to PatchProxy. Unless PatchProxy
 * handles it, they pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads delegate to ViewDataBinding, which inflates or binds header_askteacher_detail, and the
 * result is cast to this abstract type. setVmodel is left abstract, while getVmodel simply reads
 * mVmodel.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel;

public abstract class HeaderAskteacherDetailBinding extends ViewDataBinding {
  /**
   * getVmodel reads this field; it stays null until something assigns it, so callers of getVmodel
   * must handle null.
   */
  @Bindable
  protected AskTeacherDetailViewModel mVmodel;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvQuestion;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the view arguments are stored
   * exactly as given.
   */
  public HeaderAskteacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView, SimpleDraweeView ivAvatar, RelativeLayout layoutQuestion,
      TextView tvAnswer, TextView tvAnswerContent, TextView tvAsk, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.layoutQuestion = layoutQuestion;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setVmodel(@Nullable AskTeacherDetailViewModel vmodel);

  @Nullable
  public AskTeacherDetailViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8219, new Class[]{LayoutInflater.class}, HeaderAskteacherDetailBinding.class);
    if (result.isSupported) {
      return (HeaderAskteacherDetailBinding) result.result;
    }
    // Delegates through the deprecated two-argument overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no PatchProxy check, so a patch set through changeQuickRedirect only intercepts callers
    // that enter through the non-deprecated overloads.
    return ViewDataBinding.<HeaderAskteacherDetailBinding>inflateInternal(inflater, LayoutIds.header_askteacher_detail, null, false, component);
  }

  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 8218, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderAskteacherDetailBinding.class);
    if (result.isSupported) {
      return (HeaderAskteacherDetailBinding) result.result;
    }
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to ViewDataBinding as is, so attaching happens during inflation rather
    // than through a separate addView call as in the view-binding holders above.
    return ViewDataBinding.<HeaderAskteacherDetailBinding>inflateInternal(inflater, LayoutIds.header_askteacher_detail, root, attachToRoot, component);
  }

  /**
   * Static hook consulted only by the three non-deprecated entries; the deprecated overloads never
   * read it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static HeaderAskteacherDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8220, new Class[]{View.class}, HeaderAskteacherDetailBinding.class);
    if (result.isSupported) {
      return (HeaderAskteacherDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAskteacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and header_askteacher_detail to the protected
    // ViewDataBinding.bind and casts the returned binding to this abstract type.
    return (HeaderAskteacherDetailBinding)bind(component, view, LayoutIds.header_askteacher_detail);
  }
}
