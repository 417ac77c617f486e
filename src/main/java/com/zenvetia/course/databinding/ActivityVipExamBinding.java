/*
 * Wraps the activity_vip_exam layout: four background ImageViews, a ShapeTextView, a ScrollView
 * and an included toolbar, which is exposed as its own ToolbarBinding instead of a raw view.
 * inflate builds the view tree without attaching it, adds it to the parent when asked, and hands
 * it to bind. bind resolves the seven children in a fixed order and stops at the first one that is
 * absent. Before its own code runs, each public static method may be answered entirely by
 * PatchProxy through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityVipExamBinding implements ViewBinding {

  /**
   * Shared by all three static methods as the redirect that PatchProxy.proxy consults.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ShapeTextView contactTeacher;

  @NonNull
  public final ScrollView scroll;

  /**
   * Binding for the included toolbar layout, created in bind from the view found under the toolbar
   * id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityVipExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bg4,
      @NonNull ShapeTextView contactTeacher, @NonNull ScrollView scroll,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.contactTeacher = contactTeacher;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18588, new Class[]{LayoutInflater.class}, ActivityVipExamBinding.class);
    if(proxyResult.isSupported){ return (ActivityVipExamBinding)proxyResult.result;}

    // Delegates with a null parent and attachToParent false, so the root picks up no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 for the proxy's argument array, while the type
    // array still declares Boolean.TYPE.
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18589, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVipExamBinding.class);
    if(proxyResult.isSupported){ return (ActivityVipExamBinding)proxyResult.result;}

    // Inflated detached so that root is the layout's own top view even when attaching; adding it
    // by hand afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_vip_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExamBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 18590, new Class[]{View.class}, ActivityVipExamBinding.class);
    if(proxyResult.isSupported){ return (ActivityVipExamBinding)proxyResult.result;}

    // Lookups run in field order and each one sets id first; if bg2 is absent, for example, the
    // break happens there, bg3 onward are never searched, and the message names bg2.
    int id;
    missingId: {
      id = ViewIds.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = ViewIds.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = ViewIds.bg3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = ViewIds.bg4;
      ImageView bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = ViewIds.contact_teacher;
      ShapeTextView contactTeacher = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Found as a plain View because only its binding is kept; an absent include breaks out like
      // any other required view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, which is the object the toolbar field stores.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires rootView to be a RelativeLayout; any other root type fails this cast.
      return new ActivityVipExamBinding((RelativeLayout) rootView, bg1, bg2, bg3, bg4,
          contactTeacher, scroll, binding_toolbar);
    }
    // Only reachable after a break, with id still holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
