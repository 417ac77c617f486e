/*
 * Abstract data-binding base for the item_free_learn_round2 layout, exposing its RecyclerView and
 * unit-name TextView as final fields filled by a subclass constructor. The three-argument inflate
 * checks PatchProxy first. Otherwise it forwards to the four-argument form with DataBindingUtil's
 * default component, which inflates through ViewDataBinding.inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class ItemPrideTroRound2Binding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView subItem;

  @NonNull
  public final TextView teachUnitName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; subclasses supply the views already
   * found in the inflated tree.
   */
  public ItemPrideTroRound2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subItem, TextView teachUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subItem = subItem;
    this.teachUnitName = teachUnitName;
  }

  @NonNull
  public static ItemPrideTroRound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1138, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemPrideTroRound2Binding.class);
    if (proxy.isSupported) {
      return (ItemPrideTroRound2Binding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrideTroRound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a subclass of this type.
    return (ItemPrideTroRound2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_free_learn_round2, root, attachToRoot, component);
  }
}
