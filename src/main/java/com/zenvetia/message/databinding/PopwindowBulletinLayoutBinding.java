/*
 * Binds a bulletin popup layout: a LinearLayout root that must contain a close icon and a content
 * label. bind consults PatchProxy first, then finds the two children by id and wraps them together
 * with the root. The popContainer field is not looked up; it is the root itself under a second
 * name.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class PopwindowBulletinLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout popContainer;

  private PopwindowBulletinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView content,
      @NonNull LinearLayout popContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.popContainer = popContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBulletinLayoutBinding bind(@NonNull View rootView) {
    // If the proxy reports the call as supported, its result is returned and no child lookup is
    // done.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 34000, new Class[]{View.class}, PopwindowBulletinLayoutBinding.class);
    if(proxyResult.isSupported) {
      return (PopwindowBulletinLayoutBinding) proxyResult.result;
    }
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is stored before each lookup so the error names whichever child is absent first; if
      // both are missing, it reports bulletin_close_ib.
      id = IdRes2.bulletin_close_ib;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdRes2.bulletin_pop_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed here: the container is the root cast to LinearLayout, and a root of
      // another type throws ClassCastException rather than the missing-view error.
      LinearLayout popContainer = (LinearLayout) rootView;

      return new PopwindowBulletinLayoutBinding((LinearLayout) rootView, closeButton, content,
          popContainer);
    }
    // Only the two looked-up ids can reach this point; getResourceName converts the stored one
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
