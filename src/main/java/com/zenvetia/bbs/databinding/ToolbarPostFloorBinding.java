/*
 * Binds the post-floor toolbar layout, a RelativeLayout holding a back ImageView and two
 * TextViews, to typed public fields. Both inflate overloads end in bind. bind looks up each child
 * by id in turn and builds the holder, or throws an exception naming the first id it could not
 * find. Every static entry first offers the call to the Robust PatchProxy hook; when the hook
 * reports it as supported, its result is returned and the body below is skipped.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 帖子楼层页面的toolbar
 */
public final class ToolbarPostFloorBinding implements ViewBinding {
  /**
   * Patch redirect passed to every PatchProxy.proxy call in this class; it is static, so one value
   * serves every instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBbsIvBack;

  @NonNull
  public final TextView toolbarBbsTvDele;

  @NonNull
  public final TextView toolbarBbsTvTitle;

  private ToolbarPostFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBbsIvBack, @NonNull TextView toolbarBbsTvDele,
      @NonNull TextView toolbarBbsTvTitle) {
    this.rootView = rootView;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
    this.toolbarBbsTvDele = toolbarBbsTvDele;
    this.toolbarBbsTvTitle = toolbarBbsTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPostFloorBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8954, new Class[]{LayoutInflater.class}, ToolbarPostFloorBinding.class);
    if(proxy.isSupported) {
      return (ToolbarPostFloorBinding) proxy.result;
    }
    // A null parent gives the root no parent-derived layout params and leaves it unattached, so
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPostFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8955, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ToolbarPostFloorBinding.class);
    if(proxy.isSupported) {
      return (ToolbarPostFloorBinding) proxy.result;
    }
    // Inflates against the parent without attaching, so the root can take layout params from it;
    // attaching is then done by hand. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(LayoutIds.toolbar_post_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPostFloorBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8956, new Class[]{View.class}, ToolbarPostFloorBinding.class);
    if(proxy.isSupported) {
      return (ToolbarPostFloorBinding) proxy.result;
    }
    // id keeps the last id tried, so after a break it names the missing view. For example, if the
    // back icon is found but toolbar_bbs_tv_dele is not, the message names that id and the title
    // is never searched.
    int id;
    missingId: {
      id = ViewIds.toolbar_bbs_iv_back;
      ImageView toolbarBbsIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_dele;
      TextView toolbarBbsTvDele = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvDele == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_title;
      TextView toolbarBbsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a RelativeLayout or
      // this cast fails.
      return new ToolbarPostFloorBinding((RelativeLayout) rootView, toolbarBbsIvBack,
          toolbarBbsTvDele, toolbarBbsTvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
