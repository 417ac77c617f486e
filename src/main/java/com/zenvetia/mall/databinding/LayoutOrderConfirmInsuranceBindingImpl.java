/*
 * Binds an OrderConfirmViewModel to a check icon, a protocol text and an
 * OrderConfirmInsuranceView. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind, and executeBindings later snapshots those bits and redraws just the views
 * whose inputs changed. Bit 1 tracks the view model, bit 2 its agree ObservableBoolean and bit 4 a
 * full rebind. Taps on the icon and text arrive through PositionClickListener ids 1 and 2 and are
 * forwarded to the view model. Each overriding method except hasPendingBindings first asks
 * PatchProxy and returns early when the result is supported.
 */
package com.zenvetia.mall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.order.OrderConfirmInsuranceView;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import res.BR;
import app.res3.DrawableIds;

import ui.click.PositionClickListener;

/**
 * layout_order_confirm_insurance的ViewBinding
 */
public class LayoutOrderConfirmInsuranceBindingImpl extends LayoutOrderConfirmInsuranceBinding implements PositionClickListener.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sparseViewIds;
  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * the full-rebind bit 4.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout containerLayout;
  @Nullable
  private final View.OnClickListener agreeClickListener;
  @NonNull
  private final ImageView agreeIcon;
  @Nullable
  private final View.OnClickListener protocolClickListener;
  @NonNull
  private final TextView agreeText;

  public LayoutOrderConfirmInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the layout's four views into an array: index 0 is the root LinearLayout, 1 the
    // icon, 2 the text and 3 the insurance view, with no include info and no id map since both
    // statics are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,  sparseViewIds));
  }

  private LayoutOrderConfirmInsuranceBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] views) {
    // The 2 is the number of observed slots: slot 0 for the view model and slot 1 for its agree
    // observable.
    super(bindingComponent, root, 2, (OrderConfirmInsuranceView) views[3]);
      // Clearing each tag removes the marker that mapBindings used to locate the view.
      this.insuranceView.setTag(null);
      this.containerLayout = (android.widget.LinearLayout) views[0];
      this.containerLayout.setTag(null);
      this.agreeIcon = (android.widget.ImageView) views[1];
      this.agreeIcon.setTag(null);
      this.agreeText = (android.widget.TextView) views[2];
      this.agreeText.setTag(null);
      this.setRootTag(root);
      // listeners
      this.agreeClickListener = new PositionClickListener(this, 1);
      this.protocolClickListener = new PositionClickListener(this, 2);
      // Makes the first executeBindings run every branch, including attaching the click listeners,
      // which only happens under bit 4.
      this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31541, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assigns rather than ORs, because bit 4 alone already satisfies every mask in
      // executeBindings (7, 5 and 4).
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit, including the constructor's initial value, counts as a pending binding.
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31542, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }

    boolean variableSet = true;
    // Only BR.viewModel is accepted, and any other id returns false so the caller knows this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      this.setViewModel((OrderConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31543, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // Points slot 0's listener at the new model so that its BR._all notifications reach
    // onChangeViewModel.
    this.updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 1 is in masks 7 and 5, so the next pass rereads agree, redraws the icon and reruns
      // OrderConfirmInsuranceView.init.
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31544, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }

    // Slot numbers match the updateRegistration calls: 0 in setViewModel and 1 in executeBindings
    // for the agree observable.
    switch(localFieldId) {
    case 0:
      return this.onChangeViewModel((OrderConfirmViewModel) object, fieldId);
    case 1:
      return this.onChangeAgree((ObservableBoolean) object, fieldId);
    default:
      return false;
    }
  }

  private boolean onChangeViewModel(OrderConfirmViewModel object, int fieldId) {
    // Only whole-object notifications count; a specific property id returns false and schedules
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeAgree(ObservableBoolean object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 2 is in mask 7 but not in 5 or 4, so an agree change only redraws the icon and
        // leaves init and the listeners alone.
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31545, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a change that arrives while binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    OrderConfirmViewModel viewModel = this.viewModel;
    boolean agreeValue = false;
    Drawable agreeIconDrawable = null;
    ObservableBoolean agreeObservableBoolean;
    if ((dirtyFlags & 7L) != 0L) {
      // With no view model the agree value stays false and the unchecked drawable is chosen.
      agreeObservableBoolean = viewModel != null ? viewModel.getAgree() : null;
      // Re-registering slot 1 on each pass makes the listener follow whichever agree observable
      // the current view model returns.
      this.updateRegistration(1, agreeObservableBoolean);
      if (agreeObservableBoolean != null) {
        agreeValue = agreeObservableBoolean.get();
      }
      if ((dirtyFlags & 7L) != 0L) {
        dirtyFlags |= agreeValue ? 16L : 8L;
      }

      // Example: agree flips to true, onChangeAgree sets bit 2, and this pass loads the checked
      // drawable and applies it below, while init (mask 5) and the listeners (mask 4) are skipped.
      if (agreeValue) {
        agreeIconDrawable = AppCompatResources.getDrawable(this.agreeIcon.getContext(), DrawableIds.layout_order_confirm_insurance_checked);
      }
      else {
        agreeIconDrawable = AppCompatResources.getDrawable(this.agreeIcon.getContext(), DrawableIds.layout_order_confirm_insurance_notcheck);
      }
    }

    if ((dirtyFlags & 5L) != 0L) {
      // Runs only for a new view model or a full rebind, not for agree changes.
      OrderConfirmInsuranceView.init(this.insuranceView, viewModel);
    }

    // Listeners
    if ((dirtyFlags & 4L) != 0L) {
      // Attached once per full rebind; the callback reads viewModel at tap time, so swapping
      // models needs no reattachment.
      this.agreeIcon.setOnClickListener(this.agreeClickListener);
      this.agreeText.setOnClickListener(this.protocolClickListener);
    }

    if ((dirtyFlags & 7L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.agreeIcon, agreeIconDrawable);
    }

  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    if (PatchProxy.proxy(new Object[]{sourceId, view}, this, changeQuickRedirect, false, 31546, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }

    boolean hasViewModel = false;
    // sourceId 1 is the icon and calls clickAgree, and 2 is the text and calls checkProtocol; the
    // current viewModel is read at tap time, and a null model makes the tap do nothing.
    switch(sourceId) {
    case 1:
      hasViewModel = this.viewModel != null;
      if (hasViewModel) {
        this.viewModel.clickAgree();
      }
      break;
    case 2:
      hasViewModel = this.viewModel != null;
      if (hasViewModel) {
        this.viewModel.checkProtocol();
      }
      break;
    }
  }

  static {
    includedLayouts = null;
    sparseViewIds = null;
  }
}
