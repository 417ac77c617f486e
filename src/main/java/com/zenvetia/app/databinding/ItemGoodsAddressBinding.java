/*
 * Wraps an already inflated LinearLayout row and gives typed access to its mark image and its name
 * text. The static bind method looks up each child by id. It fails fast with a
 * NullPointerException naming the first missing id. Otherwise it builds an immutable holder whose
 * root also serves as the container field.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemGoodsAddressBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView mark;

  @androidx.annotation.NonNull
  public final android.widget.TextView name;

  private ItemGoodsAddressBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout container,
      @androidx.annotation.NonNull android.widget.ImageView mark,
      @androidx.annotation.NonNull android.widget.TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.mark = mark;
    this.name = name;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static com.zenvetia.app.databinding.ItemGoodsAddressBinding bind(
      @androidx.annotation.NonNull View rootView) {

    // If changeQuickRedirect holds a patch that handles this method, the patch's result replaces
    // the normal lookups below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1162,new Class[]{View.class},com.zenvetia.app.databinding.ItemGoodsAddressBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemGoodsAddressBinding)result.result;
    }
    // Holds the id being looked up, so after a break it names the child that was not found; for
    // example, with mark present and name absent it ends as R.id.name.
    int id;
    missingId: {
      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The container has no id of its own: it is the root cast to LinearLayout, so a root of any
      // other type throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemGoodsAddressBinding((LinearLayout) rootView, container, mark, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
