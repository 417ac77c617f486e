/*
 * Wraps the location_sheet layout, whose CoordinatorLayout root holds a close button, a title row,
 * a SideIndexBar and a RecyclerView. inflate builds the view tree, adds it to the parent only if
 * asked, and then delegates to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Both static factories first offer their
 * arguments to PatchProxy.proxy with a null target and return that result if it is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.SideIndexBar;

public final class LocationSheetBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SideIndexBar quickBar;

  @NonNull
  public final RecyclerView recyclerView;

  private LocationSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout titleLayout, @NonNull SideIndexBar quickBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.quickBar = quickBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is packed as a Byte, 1 or 0, in the argument array handed to the proxy.
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect = LocationSheetBinding.changeQuickRedirect;
    Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1447, parameterTypes, LocationSheetBinding.class);
    if (proxyResult.isSupported) {
      return (LocationSheetBinding)proxyResult.result;
    }
    // The view is inflated with attachToRoot false, so the parent is used only to build layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.location_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call fails.
      parent.addView(root);
    }
    // bind does the child lookups, so inflate and bind fail the same way when an id is absent.
    return bind(root);
  }

  @NonNull
  public static LocationSheetBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    ChangeQuickRedirect changeQuickRedirect = LocationSheetBinding.changeQuickRedirect;
    Class[] parameterTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1448, parameterTypes, LocationSheetBinding.class);
    if (proxyResult.isSupported) {
      return (LocationSheetBinding)proxyResult.result;
    }
    int id;
    missingId: {
      // The lookups run in a fixed order, and the error message names only the first missing id.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.quick_bar;
      SideIndexBar quickBar = ViewBindings.findChildViewById(rootView, id);
      if (quickBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws ClassCastException if the layout's
      // root has a different type.
      return new LocationSheetBinding((CoordinatorLayout) rootView, closeButton, titleLayout,
          quickBar, recyclerView);
    }
    // id still holds the id that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
