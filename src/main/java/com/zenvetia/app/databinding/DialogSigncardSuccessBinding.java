/*
 * Declares the data-binding holder for the dialog_signcard_success layout. It keeps typed
 * references to its image, layout and text views, and two bindable variables: a SignInfoBean and a
 * SignCardViewModel2. Concrete subclasses pass the views in through the constructor and implement
 * the two abstract setters, which fill mSignInfo and mViewModel. The static inflate methods create
 * an instance through the data-binding library; the three-argument form first offers the call to
 * PatchProxy and otherwise uses the default binding component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.app.R;
import com.zenvetia.app.ui.signin.SignCardViewModel2;
import com.zenvetia.app.ui.signin.SignInfoBean;

public abstract class DialogSigncardSuccessBinding extends ViewDataBinding {
  /**
   * Handed to PatchProxy by the three-argument inflate so that a replacement for it can be looked
   * up.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView iconPrivate;

  @NonNull
  public final ImageView iconSaveLocal;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ImageView iconWechatMoments;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDayFormat;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvSignSuccess;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatMoments;

  /**
   * State read by the subclass when it rebinds views. Both stay null until the matching setter
   * runs.
   */
  @Bindable
  protected SignInfoBean mSignInfo;

  @Bindable
  protected SignCardViewModel2 mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
   * subclass can register listeners for. The view arguments are stored as given, with no null
   * check here.
   */
  public DialogSigncardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPrivate, ImageView iconSaveLocal, ImageView iconWechat,
      ImageView iconWechatMoments, ImageView imgClose, SimpleDraweeView imgAvatar, LinearLayout llA,
      LinearLayout llB, LinearLayout llC, TextView textView1, TextView textView2,
      TextView textView3, TextView tvDayFormat, TextView tvTipText, TextView tvYearMonth,
      TextView tvPrivate, TextView tvSaveLocal, TextView tvSignSuccess, TextView tvWechat,
      TextView tvWechatMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrivate = iconPrivate;
    this.iconSaveLocal = iconSaveLocal;
    this.iconWechat = iconWechat;
    this.iconWechatMoments = iconWechatMoments;
    this.imgClose = imgClose;
    this.imgAvatar = imgAvatar;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvDayFormat = tvDayFormat;
    this.tvTipText = tvTipText;
    this.tvYearMonth = tvYearMonth;
    this.tvPrivate = tvPrivate;
    this.tvSaveLocal = tvSaveLocal;
    this.tvSignSuccess = tvSignSuccess;
    this.tvWechat = tvWechat;
    this.tvWechatMoments = tvWechatMoments;
  }

  /**
   * Implementations store the bean in mSignInfo and request a rebind; null is accepted.
   */
  public abstract void setSignInfo(@Nullable SignInfoBean signInfo);

  public abstract void setViewModel(@Nullable SignCardViewModel2 viewModel);

  @NonNull
  public static DialogSigncardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 919, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSigncardSuccessBinding.class);
    if (result.isSupported) {
      return (DialogSigncardSuccessBinding)result.result;
    }
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSigncardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_signcard_success into root, attaching it when attachToRoot
    // is true. It returns the binding the data-binding library associates with that layout. Unlike
    // the three-argument form, this path makes no PatchProxy check.
    return ViewDataBinding.<DialogSigncardSuccessBinding>inflateInternal(inflater, R.layout.dialog_signcard_success, root, attachToRoot, component);
  }
}
