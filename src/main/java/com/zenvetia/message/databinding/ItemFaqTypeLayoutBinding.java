/*
 * Binds a FAQ type row: a RelativeLayout root with an arrow image and a type text. inflate expands
 * item_faq_type_layout without attaching it, attaches it on request and calls bind. bind requires
 * m_arrow_iv and m_faq_type_tv and throws a NullPointerException naming the first one absent. A
 * Robust redirect that supports the call overrides either static method.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemFaqTypeLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView typeText;

  private ItemFaqTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView typeText) {
    this.rootLayout = rootView;
    this.arrowImage = arrowImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFaqTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as Byte 1 or 0 for the proxy's Object array; the body below runs only
    // when isSupported is false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 33771, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFaqTypeLayoutBinding.class);
    if (result.isSupported) {
      return (ItemFaqTypeLayoutBinding) result.result;
    }
    View root = inflater.inflate(LayoutRes2.item_faq_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTypeLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33772, new Class[]{View.class}, ItemFaqTypeLayoutBinding.class);
    if (result.isSupported) {
      return (ItemFaqTypeLayoutBinding) result.result;
    }
    // The arrow is looked up first, so a row lacking both children reports m_arrow_iv, and
    // m_faq_type_tv is reported only when the arrow was found.
    int id;
    missingId: {
      id = IdRes2.m_arrow_iv;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = IdRes2.m_faq_type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFaqTypeLayoutBinding((RelativeLayout) rootView, arrowImage, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
