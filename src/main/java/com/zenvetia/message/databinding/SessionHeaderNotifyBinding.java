/*
 * Binds the notification header section: a RelativeLayout root with title, content and count text
 * views, an icon and an arrow image. Its IDs and most field names carry a 03 suffix, unlike the
 * similar sections. bind offers the call to PatchProxy, then resolves five children in order and
 * throws naming the first ID it cannot find.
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

public final class SessionHeaderNotifyBinding implements ViewBinding {
  /**
   * bind passes this redirect to PatchProxy. Nothing in this class sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The one field without the 03 suffix, filled from the image_arrow03 ID.
   */
  @NonNull
  public final ImageView arrow;
  
  /**
   * The 03 suffix is kept on the field names, so callers use contentTv03, countsTv03, itemIv03 and
   * titleTv03.
   */
  @NonNull
  public final TextView contentTv03;
  
  @NonNull
  public final TextView countsTv03;
  
  @NonNull
  public final ImageView itemIv03;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView titleTv03;
  
  private SessionHeaderNotifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv03, @NonNull TextView countsTv03, @NonNull ImageView arrow, @NonNull ImageView itemIv03, @NonNull TextView titleTv03) {
    this.rootView = rootView;
    this.contentTv03 = contentTv03;
    this.countsTv03 = countsTv03;
    this.arrow = arrow;
    this.itemIv03 = itemIv03;
    this.titleTv03 = titleTv03;
  }
  
  @NonNull
  public static SessionHeaderNotifyBinding bind(@NonNull View view) {
    // If the proxy reports support, its result is returned and no lookups run.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 34018, new Class[] { View.class }, SessionHeaderNotifyBinding.class);
    if (patchProxyResult.isSupported)
      return (SessionHeaderNotifyBinding)patchProxyResult.result; 
    // Each lookup uses a 03-suffixed ID and searches only beneath this root. i holds the ID
    // currently sought.
    int i = IdRes2.content_tv03;
    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView3 != null) {
      i = IdRes2.counts_tv03;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        // Becomes the arrow field. The constructor receives it before the item_iv03 view.
        i = IdRes2.image_arrow03;
        ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView1 != null) {
          i = IdRes2.item_iv03;
          ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
          if (imageView2 != null) {
            i = IdRes2.title_tv03;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
            if (textView1 != null)
              return new SessionHeaderNotifyBinding((RelativeLayout)view, textView3, textView2, imageView1, imageView2, textView1); 
          } 
        } 
      } 
    } 
    // Example: if title_tv03 is absent after the other four are found, i holds title_tv03's ID and
    // the message names it.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
