/*
 * Declares the typed binding for the send-bottom stub layout: four view fields, the vmodel
 * variable, and static bind and inflate entry points that all resolve to
 * LayoutIds.viewstub_send_bottom. The public one- and three-argument entry points first call
 * PatchProxy.proxy and return its result when it reports isSupported. Otherwise they supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes a
 * component. Storing the view model and rebinding are left to setVmodel in the subclass.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ask.SendBottomViewModel;

public abstract class SendBottomStubBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class, together with the fixed number each call
   * site supplies; whether a call is taken over depends on what the proxy returns for them.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout layoutAsk;

  @NonNull
  public final RelativeLayout layoutEmoji;

  @NonNull
  public final KeyboardEmojiPager pagerEmoji;

  @NonNull
  public final TextView tvAskTitle;

  /**
   * Stays null until setVmodel stores a view model; getVmodel returns it as is.
   */
  @Bindable
  protected SendBottomViewModel mVmodel;

  /**
   * The subclass looks up these views before calling; _localFieldCount is how many observable
   * slots it registers, 4 in SendBottomStubBindingImpl.
   */
  public SendBottomStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAsk, RelativeLayout layoutEmoji, KeyboardEmojiPager pagerEmoji,
      TextView tvAskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAsk = layoutAsk;
    this.layoutEmoji = layoutEmoji;
    this.pagerEmoji = pagerEmoji;
    this.tvAskTitle = tvAskTitle;
  }

  public abstract void setVmodel(@Nullable SendBottomViewModel vmodel);

  @Nullable
  public SendBottomViewModel getVmodel() {
    return mVmodel;
  }

  public static SendBottomStubBinding bind(@NonNull View view) {
    // When the proxy does not take the call, this binds an already inflated view using the default
    // component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8908, new Class[]{View.class}, SendBottomStubBinding.class);
    if (result.isSupported) {
      return (SendBottomStubBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBottomStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind and casts the binding it returns to
    // this type.
    return (SendBottomStubBinding)ViewDataBinding.bind(component, view, LayoutIds.viewstub_send_bottom);
  }

  @NonNull
  public static SendBottomStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the Object[] argument list boxed as a Byte, 1 for true and 0 for
    // false, while the type list declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8906, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SendBottomStubBinding.class);
    if (result.isSupported) {
      return (SendBottomStubBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendBottomStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SendBottomStubBinding)inflateInternal(inflater, LayoutIds.viewstub_send_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static SendBottomStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the parentless overload with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8907, new Class[]{LayoutInflater.class}, SendBottomStubBinding.class);
    if (result.isSupported) {
      return (SendBottomStubBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendBottomStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (SendBottomStubBinding)inflateInternal(inflater, LayoutIds.viewstub_send_bottom, null, false, component);
  }
}
