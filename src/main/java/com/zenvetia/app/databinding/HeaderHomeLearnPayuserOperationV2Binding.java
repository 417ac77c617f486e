/*
 * Declares the operation banner header binding, with its single Banner view and an inflate
 * factory. The generated subclass supplies the banner mapped from the layout, and inflate
 * delegates to the library's default component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zenvetia.app.R;

/**
 * Base binding of R.layout.header_home_learn_payuser_operation_v2: the learn tab's operation
 * (ad) banner.
 */
public abstract class HeaderHomeLearnPayuserOperationV2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped.
   */
  @NonNull
  public final Banner banner;

  protected HeaderHomeLearnPayuserOperationV2Binding(Object bindingComponent, View root,
      int localFieldCount, Banner banner) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HeaderHomeLearnPayuserOperationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root when one is given; attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_home_learn_payuser_operation_v2,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
