/*
 * Turns the address-book header layout into a typed holder of its root RelativeLayout, a View and
 * a TextView. inflate builds the layout from LayoutRes2.item_addr_book_header and passes it to
 * bind. bind looks up both children by id and throws a NullPointerException naming the first id it
 * cannot find. Both static factories first offer their arguments to PatchProxy.proxy through the
 * shared changeQuickRedirect field, and return its result instead when it reports isSupported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemAddrBookHeaderBinding implements ViewBinding {
  /**
   * Static so that both static factories can pass it to PatchProxy.proxy; it is the only state
   * shared across calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView headerText;

  private ItemAddrBookHeaderBinding(@NonNull RelativeLayout root, @NonNull View headerLine,
      @NonNull TextView headerText) {
    this.root = root;
    this.headerLine = headerLine;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddrBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so all three arguments fit the
    // Object array next to their declared types.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33729, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAddrBookHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAddrBookHeaderBinding) proxyResult.result;
    }
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind needs, while parent still supplies layout params. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutRes2.item_addr_book_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddrBookHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33730, new Class[]{View.class}, ItemAddrBookHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAddrBookHeaderBinding) proxyResult.result;
    }
    // id holds the last looked-up child so a missing one can be reported by name.
    int id;
    missingId: {
      id = IdRes2.addr_header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = IdRes2.addr_header_tv;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemAddrBookHeaderBinding((RelativeLayout) rootView, headerLine, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
