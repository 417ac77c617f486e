/*
 * Binds a notification row whose LinearLayout root holds a nested LinearLayout and four TextViews
 * found by the IdRes2 notify ids. inflate loads LayoutRes2.item_notify_list_consult_small, adds it
 * to parent if asked, and passes it to bind. bind resolves the children in a fixed order and
 * either constructs the binding or throws. Each factory defers to a Robust patch in
 * changeQuickRedirect when one supports the call.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemNotifyListConsultSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout gotoDetail;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNotifyListConsultSmallBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout gotoDetail, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.gotoDetail = gotoDetail;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemNotifyListConsultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a patch supports this call, its result is returned without inflating or attaching
    // anything.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33830, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyListConsultSmallBinding.class);
    if(proxy.isSupported) {
      return (ItemNotifyListConsultSmallBinding) proxy.result;
    }
    // The false argument keeps the inflater from attaching the row; the addView below does that
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.item_notify_list_consult_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListConsultSmallBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33831, new Class[]{View.class}, ItemNotifyListConsultSmallBinding.class);
    if(proxy.isSupported) {
      return (ItemNotifyListConsultSmallBinding) proxy.result;
    }
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null when none has the id; a view of the wrong type fails with ClassCastException at the
    // assignment instead.
    missingId: {
      id = IdRes2.notify_goto_detail;
      LinearLayout gotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (gotoDetail == null) {
        break missingId;
      }

      id = IdRes2.notify_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = IdRes2.notify_item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = IdRes2.notify_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = IdRes2.notify_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be the LinearLayout root of this layout; any other root type
      // throws ClassCastException.
      return new ItemNotifyListConsultSmallBinding((LinearLayout) rootView, gotoDetail, itemName,
          itemPhone, time, title);
    }
    // Resources.getResourceName turns the failing id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
