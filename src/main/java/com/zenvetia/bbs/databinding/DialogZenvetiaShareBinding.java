/*
 * Provides the typed entry points for the share-dialog data binding: static inflate and bind
 * factories that hand the dialog_zenvetia_share layout id to the library's inflateInternal or
 * bind, plus the two child views and the vmodel variable that a concrete subclass fills and
 * observes. The short factories fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take an explicit component. Each public factory except those
 * deprecated overloads first asks PatchProxy for a result, and returns that result instead of
 * running its body when the result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

import share.ShareHandler;

/**
 * Base binding for the share dialog layout. DialogZenvetiaShareBindingImpl supplies setVmodel and
 * the padding logic.
 */
public abstract class DialogZenvetiaShareBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; the isSupported flag on the returned result
   * decides whether the method body runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ShareHandler mVmodel;

  /**
   * The two child views are fixed here and never reassigned; _localFieldCount sizes the library's
   * table of observed fields, and the subclass passes 1 for it.
   */
  public DialogZenvetiaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  public abstract void setVmodel(@Nullable ShareHandler Vmodel);

  @Nullable
  public ShareHandler getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the proxy target because the method is static; when not redirected, it falls
    // through to the overload that inflates with no parent and no attach.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8068, new Class[]{LayoutInflater.class}, DialogZenvetiaShareBinding.class);
    if (result.isSupported) {
      return (DialogZenvetiaShareBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte, 1 for true and 0 for false, inside the argument array handed
    // to PatchProxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 8067, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogZenvetiaShareBinding.class);
    if (result.isSupported) {
      return (DialogZenvetiaShareBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class is abstract, so the binding that inflateInternal returns is always an instance of
    // a concrete subclass.
    return ViewDataBinding.<DialogZenvetiaShareBinding>inflateInternal(inflater, LayoutIds.dialog_zenvetia_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<DialogZenvetiaShareBinding>inflateInternal(inflater, LayoutIds.dialog_zenvetia_share, null, false, component);
  }

  public static DialogZenvetiaShareBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8069, new Class[]{View.class}, DialogZenvetiaShareBinding.class);
    if (result.isSupported) {
      return (DialogZenvetiaShareBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated dialog_zenvetia_share view and casts the result to this type.
   */
  @Deprecated
  public static DialogZenvetiaShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZenvetiaShareBinding)bind(component, view, LayoutIds.dialog_zenvetia_share);
  }
}
