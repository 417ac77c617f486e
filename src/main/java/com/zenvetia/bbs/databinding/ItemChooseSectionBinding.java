/*
 * Declares the abstract data-binding holder for item_choose_section, with one bindable variable,
 * an AlbumHolder ViewModel kept in mVmodel, whose setter is left to the generated subclass.
 * Overloads of inflate and bind that take no component first let PatchProxy answer the call. They
 * then fetch DataBindingUtil's default component and forward to deprecated overloads taking it
 * explicitly. Those deprecated overloads skip PatchProxy and call ViewDataBinding's
 * inflateInternal or bind with the item_choose_section layout ID.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.send.SectionAdapter;

public abstract class ItemChooseSectionBinding extends ViewDataBinding {
  // Robust hot-patch redirect; each method first defers to a loaded patch
  public static ChangeQuickRedirect changeQuickRedirect;

  // variables
  @Bindable
  protected SectionAdapter.AlbumHolder.ViewModel mVmodel;

  // functions
  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8393,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChooseSectionBinding.class);
    if (result.isSupported) {
      return (ItemChooseSectionBinding) result.result;
    }
    // The default component is read on every call, so one installed later through DataBindingUtil
    // is picked up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object dataBindingComponent) {
    // inflateInternal inflates the layout and creates the binding registered for it; the cast
    // relies on that registration producing this class.
    return (ItemChooseSectionBinding) inflateInternal(inflater, LayoutIds.item_choose_section, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8394,
        new Class[]{LayoutInflater.class}, ItemChooseSectionBinding.class);
    if (result.isSupported) {
      return (ItemChooseSectionBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object dataBindingComponent) {
    // Null parent and false attach, so the result's root is not added to any view group.
    return (ItemChooseSectionBinding) inflateInternal(inflater, LayoutIds.item_choose_section, null, false, dataBindingComponent);
  }

  public static ItemChooseSectionBinding bind(@NonNull final View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8395,
        new Class[]{View.class}, ItemChooseSectionBinding.class);
    if (result.isSupported) {
      return (ItemChooseSectionBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSectionBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    // Passing the layout ID lets the library check the view against item_choose_section before
    // producing the binding.
    return (ItemChooseSectionBinding)bind(bindingComponent, view, LayoutIds.item_choose_section);
  }

  public ItemChooseSectionBinding(final Object bindingComponent,
      final View root, final int localFieldCount) {
    // localFieldCount sizes the library's table of observed fields; the concrete subclass passes
    // 1, for the album name.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The implementation stores the model in mVmodel, marks bit 0x2 dirty and requests a rebind.
   */
  public abstract void setVmodel(@Nullable final SectionAdapter.AlbumHolder.ViewModel viewModel);

  /**
   * Returns the last model passed to setVmodel, or null before any was set.
   */
  @Nullable
  public SectionAdapter.AlbumHolder.ViewModel getVmodel() {
    return mVmodel;
  }
}
