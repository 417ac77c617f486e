/*
 * Binds the notice header to the view model: the root's visibility follows showBanner, the text
 * follows bannerText, and the close view calls closeBanner. setVmodel stores the model and
 * invalidates. executeBindings then reads both observables, registers them in local slots 0 and 1,
 * and applies their values. A change in either observable sets the dirty bit through
 * onFieldChange, so the library rebinds on its next pass.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

/**
 * Binding of the learn tab's notice header: the header shows while the view model's showBanner is
 * set, its text is bannerText, and the close button calls closeBanner.
 */
public class HeaderHomeLearnPayuserNoticeBindingImpl extends HeaderHomeLearnPayuserNoticeBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // notice_text fills slot 1 and notice_close fills slot 2; slot 0 is the root.
    sViewsWithIds.put(com.zenvetia.app.R.id.notice_text, 1);
    sViewsWithIds.put(com.zenvetia.app.R.id.notice_close, 2);
  }

  @NonNull
  private final View root;
  @NonNull
  private final TextView noticeText;

  public HeaderHomeLearnPayuserNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HeaderHomeLearnPayuserNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for the showBanner observable and slot 1 for bannerText.
    super(bindingComponent, root, 2);
    this.root = (View) bindings[0];
    this.root.setTag(null);
    this.noticeText = (TextView) bindings[1];
    ((View) bindings[2]).setOnClickListener(v -> {
      if (mVmodel != null) mVmodel.closeBanner();
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.zenvetia.app.BR.vmodel == variableId) {
      setVmodel((HomeLearnPayUserViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel) {
    this.mVmodel = vmodel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Either observable changing sets the same single bit, so any change reapplies both values.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    HomeLearnPayUserViewModel vmodel = mVmodel;
    ObservableBoolean show = vmodel != null ? vmodel.getShowBanner() : null;
    ObservableField<String> text = vmodel != null ? vmodel.getBannerText() : null;
    // updateRegistration swaps the listener in each slot, so after a new model is set, the old
    // model's observables no longer cause rebinds.
    updateRegistration(0, show);
    updateRegistration(1, text);
    // Visible only when a model exists and showBanner is true. A null model or a false value gives
    // GONE, which removes the header from layout.
    root.setVisibility(show != null && show.get() ? View.VISIBLE : View.GONE);
    // A null model or an unset bannerText clears the notice text.
    noticeText.setText(text != null ? text.get() : null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
