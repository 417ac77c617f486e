/*
 * Binds the welfare section of the header: a RelativeLayout root with title, content and count
 * text views and an icon. bind first lets PatchProxy supply the result. Otherwise it resolves four
 * children beneath the root, then builds the binding, with the root serving as both rootView and
 * layout.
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

public final class SessionHeaderWelfareBinding implements ViewBinding {
  /**
   * bind hands this redirect to PatchProxy. It is not assigned in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final TextView contentTv;
  
  @NonNull
  public final TextView countsTv;
  
  @NonNull
  public final ImageView itemIv;
  
  /**
   * The same view as rootView, exposed publicly. bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout layout;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView titleTv;
  
  private SessionHeaderWelfareBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv, @NonNull TextView countsTv, @NonNull ImageView itemIv, @NonNull RelativeLayout layout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countsTv = countsTv;
    this.itemIv = itemIv;
    this.layout = layout;
    this.titleTv = titleTv;
  }
  
  @NonNull
  public static SessionHeaderWelfareBinding bind(@NonNull View view) {
    // A supported proxy result is returned directly, bypassing the lookups.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 34021, new Class[] { View.class }, SessionHeaderWelfareBinding.class);
    if (patchProxyResult.isSupported)
      return (SessionHeaderWelfareBinding)patchProxyResult.result; 
    // Searches stay inside this section's subtree, so IDs also used by sibling sections, such as
    // item_iv, resolve to this section's views. i tracks the ID being sought.
    int i = IdRes2.content_tv;
    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView3 != null) {
      i = IdRes2.counts_tv;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = IdRes2.item_iv;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
          // The root doubles as layout. The cast throws ClassCastException when the root is not a
          // RelativeLayout.
          RelativeLayout relativeLayout = (RelativeLayout)view;
          i = IdRes2.title_tv;
          TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
          if (textView1 != null)
            return new SessionHeaderWelfareBinding((RelativeLayout)view, textView3, textView2, imageView, relativeLayout, textView1); 
        } 
      } 
    } 
    // Example: a missing content_tv stops the chain at once, leaving i as content_tv's ID, which
    // then appears in the message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
