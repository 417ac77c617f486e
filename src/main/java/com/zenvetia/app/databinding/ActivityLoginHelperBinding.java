/*
 * Turns the login-helper layout into typed fields for two rows, each made of a RelativeLayout, an
 * image, a title and a content text, plus an included toolbar. The inflate overloads narrow down
 * to one path: inflate activity_login_helper unattached, optionally add it to the parent, then
 * call bind. bind checks each of the nine ids in turn and either returns a fully filled instance
 * or throws for the first id that is absent. Every static method first defers to PatchProxy
 * through changeQuickRedirect.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityLoginHelperBinding implements ViewBinding {
  /**
   * Static hook read by PatchProxy; while the proxy answers a call as supported, that call's usual
   * body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * LinearLayout root of the inflated layout; getRoot returns it with that narrower type instead
   * of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNext2;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  /**
   * Included toolbar, held as its own binding so its internal views are reachable without a second
   * lookup.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this, passing views that have all been checked for null.
   */
  private ActivityLoginHelperBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgNext2, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlSecond, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgNext2 = imgNext2;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, unless the proxy takes the call.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 515, new Class[]{LayoutInflater.class}, ActivityLoginHelperBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLoginHelperBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 516, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityLoginHelperBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLoginHelperBinding) proxyResult.result;
    }
    // The parent is given to the inflater only for layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_login_helper, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelperBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 517, new Class[]{View.class}, ActivityLoginHelperBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLoginHelperBinding) proxyResult.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves its own id in id and breaks out of this block. For example, if
    // rl_first is missing, id holds rl_first, the constructor is skipped, and the resource name of
    // rl_first goes into the exception.
    missingId: {
      id = R.ViewIds.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.ViewIds.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.ViewIds.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, so its binding exists before the content and title
      // texts are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityLoginHelperBinding((LinearLayout) rootView, imgNext, imgNext2, rlFirst,
          rlSecond, binding_toolbar, tvContent, tvContent2, tvTitle, tvTitle2);
    }
    // Reached only by a break, so id always names a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
