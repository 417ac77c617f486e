/*
 * Gives typed access to the views of the home study plan layout: a RelativeLayout root, two
 * ConstraintLayouts, three ImageViews, and count, titleN and dataN text views. The binding
 * declares no bindable variables, so it only supplies the views. All fields are final and are set
 * once by the subclass through the constructor. inflate offers the call to the Robust patch proxy
 * first and otherwise inflates layout_home_study_plan detached from any parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class LayoutHomeStudyPlanBinding extends ViewDataBinding {
  /**
   * Static redirect read by inflate and shared across all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout unDoneLayout;

  /**
   * Views arrive as constructor arguments and are stored in final fields, so the subclass must
   * pass them in exactly this parameter order.
   */
  public LayoutHomeStudyPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView data1, TextView data2, TextView data3,
      ConstraintLayout doneLayout, ImageView goIcon, ImageView icon, RelativeLayout rootLayout,
      ImageView titleIcon, TextView title1, TextView title2, TextView title3,
      ConstraintLayout unDoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.doneLayout = doneLayout;
    this.goIcon = goIcon;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.titleIcon = titleIcon;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.unDoneLayout = unDoneLayout;
  }

  @NonNull
  public static LayoutHomeStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports support, its result is the binding; otherwise the default binding
    // component is used.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1419, new Class[]{LayoutInflater.class}, LayoutHomeStudyPlanBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutHomeStudyPlanBinding) proxyResult.result;
    } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutHomeStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns an unattached root, and the XML root's
    // layout attributes are not converted into LayoutParams at this point.
    return ViewDataBinding.<LayoutHomeStudyPlanBinding>inflateInternal(inflater, com.zenvetia.app.R.layout.layout_home_study_plan, null, false, bindingComponent);
  }
}
