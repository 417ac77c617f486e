/*
 * Binds one paid package card to its HomeCourseItemCardViewModel. setViewModel stores the model
 * and invalidates. executeBindings registers the packageName and back observables in slots 0 and
 * 1, sets the title and the card background, and applies the left margin. A change in either
 * observable sets the dirty bit through onFieldChange. A tap on the card calls intentStudyResult
 * on the current model.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zenvetia.app.ui.main.HomeCourseItemCardViewModel;

/**
 * Binding of one paid package card of the home course list: the card's background and left margin
 * come from the view model, the title is the package name, and a tap on the card opens the study
 * report (intentStudyResult).
 */
public class ItemHomevipCourseBindingImpl extends ItemHomevipCourseBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // cardLayout, infoLayout and titleText fill slots 1 to 3, in the order the base constructor
    // takes them; slot 0 is the root.
    sViewsWithIds.put(com.zenvetia.app.R.id.cardLayout, 1);
    sViewsWithIds.put(com.zenvetia.app.R.id.infoLayout, 2);
    sViewsWithIds.put(com.zenvetia.app.R.id.titleText, 3);
  }

  public ItemHomevipCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemHomevipCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[1],
        (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // The listener reads viewModel at tap time, so it follows later setViewModel calls and ignores
    // taps while no model is set.
    cardLayout.setOnClickListener(v -> {
      if (viewModel != null) viewModel.intentStudyResult();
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
    if (com.zenvetia.app.BR.viewModel == variableId) {
      setViewModel((HomeCourseItemCardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HomeCourseItemCardViewModel viewModel) {
    this.viewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    HomeCourseItemCardViewModel model = viewModel;
    ObservableField<String> name = model != null ? model.packageName : null;
    ObservableField<android.graphics.drawable.Drawable> back = model != null ? model.back : null;
    // Registering both observables makes later changes call onFieldChange and schedule a rebind;
    // with a null model the slots are left empty.
    updateRegistration(0, name);
    updateRegistration(1, back);
    titleText.setText(name != null ? name.get() : null);
    // A null model or an unset back field clears the card background.
    cardLayout.setBackground(back != null ? back.get() : null);
    // The margin is left as it is when there is no model or the layout params carry no margins.
    // marginLeft is not registered, so a change to it alone does not trigger a rebind.
    if (model != null && cardLayout.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
      HomeCourseItemCardViewModel.setLeftMargin(cardLayout, model.getMarginLeft().get());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
