/*
 * Gives typed access to the collector detail layout: its RelativeLayout root and three required
 * children, a FrameLayout plus two nested bindings for the pop-up and the action bar. Callers
 * either inflate the layout, which passes the new root to bind, or call bind on a root they
 * already have. bind looks up each child by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. Each static method first offers the call to the patch proxy
 * through the shared redirect field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityQuestionCollectorDetailBinding implements ViewBinding {
  /**
   * Shared by the three static methods, which pass it to PatchProxy.proxy with their arguments and
   * types. A result marked supported replaces the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reachable only through getRoot. The constructor is private, so when bind builds an instance
   * this is the same view that bind searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout colDetailLayout;

  @NonNull
  public final CollectorClassifyPopBinding colListAtyPop;

  @NonNull
  public final CollectorDetailActionbarBinding toolbar;

  private ActivityQuestionCollectorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout colDetailLayout, @NonNull CollectorClassifyPopBinding colListAtyPop,
      @NonNull CollectorDetailActionbarBinding toolbar) {
    this.rootView = rootView;
    this.colDetailLayout = colDetailLayout;
    this.colListAtyPop = colListAtyPop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater}, null, changeQuickRedirect, true, 18517,
        new Class[]{LayoutInflater.class}, ActivityQuestionCollectorDetailBinding.class);
    // A supported proxy result short-circuits the method. Otherwise the call falls through to the
    // overload with no parent and no attachment.
    if (robustRedirect.isSupported) {
      return (ActivityQuestionCollectorDetailBinding) robustRedirect.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 because the argument array holds objects.
    // boolean.class in the type array still records the real parameter type.
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18518, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionCollectorDetailBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionCollectorDetailBinding) robustRedirect.result;
    }

    // Inflating with attach false returns the new root itself while still letting a non-null
    // parent supply layout params. Attaching is then done by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_question_collector_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{rootView}, null, changeQuickRedirect, true, 18519,
        new Class[]{View.class}, ActivityQuestionCollectorDetailBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionCollectorDetailBinding) robustRedirect.result;
    }

    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found. For example, if col_list_aty_pop is absent, the toolbar is never searched and the
    // exception names col_list_aty_pop.
    missingId: {
      id = ViewIds.col_detail_layout;
      FrameLayout colDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (colDetailLayout == null) {
        break missingId;
      }

      id = ViewIds.col_list_aty_pop;
      View colListAtyPop = ViewBindings.findChildViewById(rootView, id);
      if (colListAtyPop == null) {
        break missingId;
      }
      // The pop-up child is wrapped in its own binding before the toolbar lookup starts.
      CollectorClassifyPopBinding binding_colListAtyPop = CollectorClassifyPopBinding.bind(colListAtyPop);

      id = ViewIds.toolbar_;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CollectorDetailActionbarBinding binding_toolbar = CollectorDetailActionbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityQuestionCollectorDetailBinding((RelativeLayout) rootView, colDetailLayout,
          binding_colListAtyPop, binding_toolbar);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
