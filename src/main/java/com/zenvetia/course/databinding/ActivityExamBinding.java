/*
 * Wraps the activity_exam layout. It exposes a fragment container, the root layout, a ViewPager
 * and two included layouts that are held as their own bindings. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the children in a fixed order and throws naming
 * the first missing id. Each static method first defers to PatchProxy with the shared
 * changeQuickRedirect field.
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
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityExamFragmentLayout;

  /**
   * The same object as rootView. bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activityExamLayout;

  /**
   * Holds a nested binding rather than a View; the views of the included layout are reached
   * through it.
   */
  @NonNull
  public final ViewRalsaRiaFailBinding activityExamLayoutNodata;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityExamFragmentLayout,
      @NonNull RelativeLayout activityExamLayout,
      @NonNull ViewRalsaRiaFailBinding activityExamLayoutNodata, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityExamFragmentLayout = activityExamFragmentLayout;
    this.activityExamLayout = activityExamLayout;
    this.activityExamLayoutNodata = activityExamLayoutNodata;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 18318, new Class[]{LayoutInflater.class}, ActivityExamBinding.class)).isSupported)
    {
      return(ActivityExamBinding)result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18319,  new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamBinding.class)).isSupported)
    {
      return(ActivityExamBinding)result.result;
    }
    // attachToRoot is false, so bind receives the layout root. When attachToParent is true, parent
    // must be non-null because it is added by hand below.
    View root = inflater.inflate(LayoutIds.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18320,  new Class[]{View.class}, ActivityExamBinding.class)).isSupported)
    {
      return(ActivityExamBinding)result.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each search, so breaking out leaves the id of the failing lookup for
    // the message below.
    missingId: {
      id = ViewIds.activity_exam_fragment_layout;
      RelativeLayout activityExamFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityExamFragmentLayout == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById never matches rootView itself. The root is taken
      // directly, and the cast requires the layout root to be a RelativeLayout.
      RelativeLayout activityExamLayout = (RelativeLayout) rootView;

      id = ViewIds.activity_exam_layout_nodata;
      // The include is first found as a plain View and then handed to its own binding's bind. A
      // view missing inside it throws from that call with that binding's message, not from this
      // method.
      View activityExamLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (activityExamLayoutNodata == null) {
        break missingId;
      }
      ViewRalsaRiaFailBinding binding_activityExamLayoutNodata = ViewRalsaRiaFailBinding.bind(activityExamLayoutNodata);

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include follows the same two-step pattern and yields a ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView is passed both as the root and as
      // activityExamLayout.
      return new ActivityExamBinding((RelativeLayout) rootView, activityExamFragmentLayout,
          activityExamLayout, binding_activityExamLayoutNodata, binding_toolbar, viewPager);
    }
    // getResourceName gives a package:id/entry form, so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
