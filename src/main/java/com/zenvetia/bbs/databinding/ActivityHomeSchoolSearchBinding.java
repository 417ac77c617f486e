/*
 * Binds the school-search activity layout to typed fields: a LinearLayout root, an EditText, an
 * ImageView and a nested ToolbarBinding for the included toolbar. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. Each public static entry first offers the call to the
 * Robust PatchProxy, and the normal body runs only when the proxy reports the call unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityHomeSchoolSearchBinding implements ViewBinding {
  /**
   * Patch hook handed to every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText college;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityHomeSchoolSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText college,
      @NonNull ImageView search, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.college = college;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7762,new Class[]{LayoutInflater.class},ActivityHomeSchoolSearchBinding.class);

    if (proxy.isSupported){
      return (ActivityHomeSchoolSearchBinding)proxy.result;
    }else {
      // Passing no parent and false means the inflated view stays detached until the caller adds
      // it somewhere.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityHomeSchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,7763,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class },ActivityHomeSchoolSearchBinding.class);
    if (proxy.isSupported){
      return (ActivityHomeSchoolSearchBinding)proxy.result;
    }else {

      // Inflating with attachToRoot false and then calling addView keeps root pointing at the
      // layout's own root, which bind needs. With attachToParent true, parent must not be null.
      View root = inflater.inflate(LayoutIds.activity_home_school_search, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityHomeSchoolSearchBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7764,new Class[]{View.class},ActivityHomeSchoolSearchBinding.class);
    if (proxy.isSupported){
      return (ActivityHomeSchoolSearchBinding)proxy.result;
    }else {

      int id;
      // Each lookup stores its ID in id before testing the result, so a break leaves id holding
      // the first missing view. For example, if search is absent, the exception names the search
      // ID and the toolbar is never looked up.
      missingId:
      {
        id = ViewIds.college;
        EditText college = ViewBindings.findChildViewById(rootView, id);
        if (college == null) {
          break missingId;
        }

        id = ViewIds.search;
        ImageView search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
          break missingId;
        }

        id = ViewIds.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // The toolbar is an included layout, so its view is wrapped in its own binding rather than
        // stored as a bare View.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        // The cast requires the layout root to be a LinearLayout; any other root type fails here
        // with a ClassCastException.
        return new ActivityHomeSchoolSearchBinding((LinearLayout) rootView, college, search,
            binding_toolbar);
      }
      // getResourceName turns the recorded numeric ID into a readable resource name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
