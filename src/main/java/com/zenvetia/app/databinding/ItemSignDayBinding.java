/*
 * Abstract data-binding holder for a sign day item that exposes a gift icon, a root LinearLayout
 * and two text views as final fields set in the constructor. It declares no bindable variables and
 * no static bind or inflate methods.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemSignDayBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView signDayText;

  @NonNull
  public final TextView monthText;

  /**
   * Views are stored in the order the subclass passes them from its bindings array.
   */
  public ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, LinearLayout rootLayout, TextView signDayText, TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.rootLayout = rootLayout;
    this.signDayText = signDayText;
    this.monthText = monthText;
  }
}
