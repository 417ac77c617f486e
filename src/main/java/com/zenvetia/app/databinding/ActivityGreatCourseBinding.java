/*
 * Binds the activity_great_course layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up six child views by id and stores them with the root
 * LinearLayout in a holder whose fields are final. The toolbar child is wrapped in its own
 * ToolbarBinding, so its children are reached through that object. Each static entry point first
 * passes its call to PatchProxy, and when PatchProxy reports it as supported, that result is
 * returned instead. If any required id is missing, bind throws rather than returning a partial
 * binding.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.MultiPointerViewPager;

public final class ActivityGreatCourseBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call in this class; the shown code only reads it
   * and never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the view it is given to LinearLayout, so the layout's top-level element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeLinearLayout consultLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout emptyLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final MultiPointerViewPager greatCoursePager;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityGreatCourseBinding(@NonNull LinearLayout root,
      @NonNull ShapeLinearLayout consultLayout, @NonNull ZenvetiaNoNetworkLayout emptyLayout,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView validityText, @NonNull MultiPointerViewPager greatCoursePager) {
    this.root = root;
    this.consultLayout = consultLayout;
    this.emptyLayout = emptyLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.validityText = validityText;
    this.greatCoursePager = greatCoursePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGreatCourseBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 477, new Class[]{LayoutInflater.class}, ActivityGreatCourseBinding.class);
      if (proxy.isSupported) {
          return (ActivityGreatCourseBinding) proxy.result;
      }
      // Delegates with no parent and no attaching, so layout params declared on the XML root are
      // not resolved against any parent here.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreatCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 478, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGreatCourseBinding.class);
      if (proxy.isSupported) {
          return (ActivityGreatCourseBinding) proxy.result;
      }
      // Inflates unattached and attaches by hand afterwards, because inflating with attachToRoot
      // true would return the parent rather than the layout root, and bind needs the layout root.
      View root = inflater.inflate(R.layout.activity_great_course, parent, false);
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static ActivityGreatCourseBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 479, new Class[]{View.class}, ActivityGreatCourseBinding.class);
      if (proxy.isSupported) {
          return (ActivityGreatCourseBinding) proxy.result;
      }
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing id.
    // Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.consult;
      ShapeLinearLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      ZenvetiaNoNetworkLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped as its own binding, so its inner views are not looked up
      // here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_validity;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.vp_great_course;
      MultiPointerViewPager greatCoursePager = ViewBindings.findChildViewById(rootView, id);
      if (greatCoursePager == null) {
        break missingId;
      }

      return new ActivityGreatCourseBinding((LinearLayout) rootView, consultLayout, emptyLayout,
          tabLayout, binding_toolbar, validityText, greatCoursePager);
    }
    // Example: if tv_validity is absent, id is still R.id.tv_validity, and getResourceName yields
    // its full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
