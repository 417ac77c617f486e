/*
 * Abstract data-binding base for a header with two TextViews. It stores the views that the
 * generated subclass passes in and declares a bindable HomePracticeViewModel field. It also
 * declares setViewModel, which the subclass implements to push model data into those views.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.main.HomePracticeViewModel;

public abstract class IncludeClassPracticeHeaderLayoutBinding extends ViewDataBinding {

  /**
   * Robust patch hook. The subclass declares its own static field with the same name, which hides
   * this one.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Bindable
  protected HomePracticeViewModel viewModel;

  public IncludeClassPracticeHeaderLayoutBinding(Object bindingComponent, View root,
      int localFieldCount, TextView firstTextView, TextView secondTextView) {
    super(bindingComponent, root, localFieldCount);

    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setViewModel(@Nullable HomePracticeViewModel viewModel);

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

}
