/*
 * Abstract data binding base for the header_home_learn_payuser_cards layout: it holds the card
 * RecyclerView and a bindable HomeLearnPayUserViewModel that subclasses set through setVmodel. The
 * three-argument inflate checks PatchProxy, then delegates to the four-argument form with the
 * default binding component. That form lets ViewDataBinding.inflateInternal create the view tree
 * and the concrete binding.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class HeaderHomeLearnPayuserCardsBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cardList;
  /**
   * Protected so the concrete subclass that implements setVmodel can store and read the model.
   */
  @Bindable
  protected HomeLearnPayUserViewModel mVmodel;

  public HeaderHomeLearnPayuserCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }
  public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel);
  @NonNull
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1049, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, HeaderHomeLearnPayuserCardsBinding.class);
  	if (result.isSupported) {
  		return (HeaderHomeLearnPayuserCardsBinding) result.result;
  	}
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Has no PatchProxy check of its own, so a patch on the three-argument inflate does not cover
   * direct calls here.
   */
  @Deprecated
  @NonNull
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<HeaderHomeLearnPayuserCardsBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_cards, root, attachToRoot, component);
  }

}
