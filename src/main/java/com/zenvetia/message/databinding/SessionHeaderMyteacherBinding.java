/*
 * Binds the teacher-message header section: a RelativeLayout root with title, content and count
 * text views, an icon and an arrow image. bind offers the call to PatchProxy, then looks up five
 * children in order beneath the root and throws naming the first missing ID.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class SessionHeaderMyteacherBinding implements ViewBinding {
  /**
   * bind hands this redirect to PatchProxy. It is not assigned in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Bound from the image_arrow ID, not from an ID spelled like the field name.
   */
  @NonNull
  public final ImageView arrow;
  
  @NonNull
  public final TextView contentTv;
  
  @NonNull
  public final TextView countsTv;
  
  @NonNull
  public final ImageView itemIv;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView titleTv;
  
  /**
   * The argument order puts arrow before itemIv, and bind passes the two ImageViews in that same
   * order.
   */
  private SessionHeaderMyteacherBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv, @NonNull TextView countsTv, @NonNull ImageView arrow, @NonNull ImageView itemIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countsTv = countsTv;
    this.arrow = arrow;
    this.itemIv = itemIv;
    this.titleTv = titleTv;
  }
  
  @NonNull
  public static SessionHeaderMyteacherBinding bind(@NonNull View view) {
    // A supported proxy result is returned in place of the lookups below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 34015, new Class[] { View.class }, SessionHeaderMyteacherBinding.class);
    if (patchProxyResult.isSupported)
      return (SessionHeaderMyteacherBinding)patchProxyResult.result; 
    // Lookups are confined to this section's subtree, so IDs reused by sibling sections resolve
    // here. i records the current ID for the error message.
    int i = IdRes2.content_tv;
    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView3 != null) {
      i = IdRes2.counts_tv;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        // The fifth ID, image_arrow, fills the arrow field. Swapping this lookup with item_iv's
        // would swap the two ImageViews.
        i = IdRes2.image_arrow;
        ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView1 != null) {
          i = IdRes2.item_iv;
          ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
          if (imageView2 != null) {
            i = IdRes2.title_tv;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
            if (textView1 != null)
              return new SessionHeaderMyteacherBinding((RelativeLayout)view, textView3, textView2, imageView1, imageView2, textView1); 
          } 
        } 
      } 
    } 
    // Example: if image_arrow is missing, i holds its ID here, so the message names image_arrow
    // rather than item_iv or title_tv.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
