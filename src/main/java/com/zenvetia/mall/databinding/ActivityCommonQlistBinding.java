/*
 * Abstract data-binding holder for the common list screen. It exposes a PostRecyclerView and the
 * toolbar view as final fields, which subclasses fill through this constructor after
 * ViewDataBinding's own setup.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;

public abstract class ActivityCommonQlistBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final PostRecyclerView list;

  @NonNull
  public final View toolbar;

  public ActivityCommonQlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostRecyclerView list, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }
}
