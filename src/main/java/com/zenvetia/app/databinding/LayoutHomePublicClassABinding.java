/*
 * Binds the home-page public class layout variant that holds a container, a mall section, a
 * divider, a non-scrolling list, a change label and a shaped category label. The view fields are
 * handed in once by a subclass constructor and never change afterwards. The two bindable fields,
 * publicClass and presenter, are written through abstract setters that the subclass implements,
 * and are read back through the getters. Callers get an instance from inflate, which first offers
 * the call to the Robust patch proxy and otherwise inflates layout_home_public_class_a without a
 * parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.homepage.publicclass.NoScrollRecyclerView;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean;

import homepage.publicclass.PublicClassViewModel;

public abstract class LayoutHomePublicClassABinding extends ViewDataBinding {
  /**
   * Static patch redirect read by the static inflate, so it is shared by every instance of this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout mallLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final NoScrollRecyclerView publicClassRecycler;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ShapeTextView categoryView;

  /**
   * Protected so the subclass setter can write it and its executeBindings can read it; null is
   * accepted.
   */
  @Bindable
  protected PublicClassListBean publicClass;

  @Bindable
  protected PublicClassViewModel presenter;

  public LayoutHomePublicClassABinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, ConstraintLayout mallLayout, View lineView,
      NoScrollRecyclerView publicClassRecycler, TextView changeText, ShapeTextView categoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.mallLayout = mallLayout;
    this.lineView = lineView;
    this.publicClassRecycler = publicClassRecycler;
    this.changeText = changeText;
    this.categoryView = categoryView;
  }

  public abstract void setPublicClass(@Nullable PublicClassListBean publicClass);

  public abstract void setPresenter(@Nullable PublicClassViewModel presenter);

  @Nullable
  public PublicClassListBean getPublicClass() {
    return publicClass;
  }

  @Nullable
  public PublicClassViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static LayoutHomePublicClassABinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned instead of a fresh
    // inflation; otherwise the default binding component is used.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1405, new Class[]{LayoutInflater.class}, LayoutHomePublicClassABinding.class);
    if (proxyResult.isSupported) {
      return (LayoutHomePublicClassABinding) proxyResult.result;
    } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutHomePublicClassABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the returned root is detached and the caller
    // must add it to a hierarchy itself. The inflater also does not turn the XML root's layout
    // attributes into LayoutParams here.
    return ViewDataBinding.<LayoutHomePublicClassABinding>inflateInternal(inflater, com.zenvetia.app.R.layout.layout_home_public_class_a, null, false, bindingComponent);
  }
}
