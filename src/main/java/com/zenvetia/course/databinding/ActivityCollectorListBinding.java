/*
 * Binds the activity_collector_list layout: a RelativeLayout root holding two child views, each
 * wrapped in its own binding class rather than exposed as a plain view. Creation follows the same
 * route as the chapter ViewBinding. The one-argument inflate delegates with a null parent, the
 * three-argument form inflates detached and attaches through addView, and bind resolves both
 * children and builds the instance. Every static entry first lets PatchProxy.proxy supply the
 * result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityCollectorListBinding implements ViewBinding {
  /**
   * This is the redirect the three static entries pass to PatchProxy.proxy, shared by all calls on
   * this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field wraps the view under col_list_aty_pop, so its inner views are reached through
   * CollectorClassifyPopBinding, not through fields here.
   */
  @NonNull
  public final CollectorClassifyPopBinding colListAtyPop;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private, so only bind creates instances, and only after both child bindings
   * exist.
   */
  private ActivityCollectorListBinding(@NonNull RelativeLayout rootView,
      @NonNull CollectorClassifyPopBinding colListAtyPop, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.colListAtyPop = colListAtyPop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18282, new Class[]{LayoutInflater.class}, ActivityCollectorListBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityCollectorListBinding) proxyResult.result;
      }
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18283, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ActivityCollectorListBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityCollectorListBinding) proxyResult.result;
      }
    // The inflater is always told not to attach; the addView below does the attaching, so the root
    // is already in parent before binding starts.
    View root = inflater.inflate(LayoutIds.activity_collector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18284, new Class[]{View.class}, ActivityCollectorListBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityCollectorListBinding) proxyResult.result;
      }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing id ends the block and is the one reported; col_list_aty_pop is checked
    // before toolbar, so if both are missing the message names col_list_aty_pop.
    missingId: {
      id = ViewIds.col_list_aty_pop;
      View colListAtyPop = ViewBindings.findChildViewById(rootView, id);
      if (colListAtyPop == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so anything it throws leaves this method
      // before the toolbar is checked.
      CollectorClassifyPopBinding binding_colListAtyPop = CollectorClassifyPopBinding.bind(colListAtyPop);

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityCollectorListBinding((RelativeLayout) rootView, binding_colListAtyPop,
          binding_toolbar);
    }
    // This line is reached only through a break; id still holds the missing view's id, which
    // getResourceName turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
