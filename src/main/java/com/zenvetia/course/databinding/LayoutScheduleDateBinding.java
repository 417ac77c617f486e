/*
 * Typed wrapper for one calendar date cell: a RelativeLayout root holding a background ImageView,
 * a date TextView and a course indicator TextView. inflate(inflater) calls inflate(inflater, null,
 * false), which inflates without attaching, adds the view to the parent when attachToParent is
 * set, and passes the root to bind. bind looks up the three children in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. Each static method first
 * lets the PatchProxy hook answer.
 */
package com.zenvetia.course.databinding;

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

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class LayoutScheduleDateBinding implements ViewBinding {
  /**
   * Static hook read by the PatchProxy calls in inflate and bind; a supported result is returned
   * in place of the normal inflation or lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView calendarDateTextView;

  @NonNull
  public final TextView courseIndicator;

  /**
   * Private, so instances are built only by bind after all three child views have been found.
   */
  private LayoutScheduleDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView calendarDateTextView,
      @NonNull TextView courseIndicator) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.calendarDateTextView = calendarDateTextView;
    this.courseIndicator = courseIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19798, new Class[] {
      LayoutInflater.class    }, LayoutScheduleDateBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleDateBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))    }, null, changeQuickRedirect, true, 19799, new Class[] {
      LayoutInflater.class, ViewGroup.class, boolean.class    }, LayoutScheduleDateBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleDateBinding) result.result;
    }
    // attachToRoot is false so root is the cell's own RelativeLayout, not the parent; bind relies
    // on that for its cast.
    View root = inflater.inflate(LayoutIds.layout_schedule_date, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleDateBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      rootView    }, null, changeQuickRedirect, true, 19800, new Class[] {
      View.class    }, LayoutScheduleDateBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleDateBinding) result.result;
    }
    int id;
    // Lookups run in order backgroundImage, calendarDateTextView, courseIndicator. Example: if
    // only courseIndicator is absent, the first two succeed, id ends as ViewIds.courseIndicator,
    // and the message names that resource.
    missingId: {
      id = ViewIds.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIds.calendarDateTextView;
      TextView calendarDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTextView == null) {
        break missingId;
      }

      id = ViewIds.courseIndicator;
      TextView courseIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a RelativeLayout root.
      return new LayoutScheduleDateBinding((RelativeLayout) rootView, backgroundImage, calendarDateTextView,
          courseIndicator);
    }
    // getResourceName gives the full resource name of the failing id, so the exception shows a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
