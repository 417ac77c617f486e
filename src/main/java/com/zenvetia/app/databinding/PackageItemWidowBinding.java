/*
 * Binds a RelativeLayout item holding two plain Views and a TextView. After first offering the
 * call to PatchProxy, bind looks each view up by id in a fixed order. There is no inflate method,
 * so callers must supply an already-inflated view.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class PackageItemWidowBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final View redPointHomeLearn;

  @NonNull
  public final TextView tvItemName;

  /**
   * Parameters follow lookup order, with redPointHomeLearn before line, which differs from field
   * order; because both are plain View, swapping the two arguments would compile and bind each
   * field to the other view.
   */
  private PackageItemWidowBinding(@NonNull RelativeLayout root,
      @NonNull View redPointHomeLearn, @NonNull View line,
      @NonNull TextView tvItemName) {
    this.root = root;
    this.line = line;
    this.redPointHomeLearn = redPointHomeLearn;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PackageItemWidowBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =
            PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1471, new Class[]{View.class}, PackageItemWidowBinding.class);
    if (proxyResult.isSupported) {
      return (PackageItemWidowBinding) proxyResult.result;
    }
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      // The id iv_red_point_home_learn fills the field redPointHomeLearn; only the View type is
      // required, so a view of any class under that id binds.
      id = R.ViewIds.iv_red_point_home_learn;
      View redPointHomeLearn = ViewBindings.findChildViewById(rootView, id);
      if (redPointHomeLearn == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new PackageItemWidowBinding((RelativeLayout) rootView, redPointHomeLearn, line,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
