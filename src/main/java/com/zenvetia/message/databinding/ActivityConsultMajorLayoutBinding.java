/*
 * Binds the consult screen's views. inflate builds the tree from
 * LayoutRes2.activity_consult_major_layout and passes it to bind. bind finds the list, the tip
 * text and the included toolbar by id and stores them in one holder with final fields. Each static
 * method first calls PatchProxy.proxy with the shared changeQuickRedirect field and returns the
 * proxy's result when it reports support; otherwise its own body runs.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityConsultMajorLayoutBinding implements ViewBinding {
  /**
   * All three static methods read this field through PatchProxy.proxy to decide whether a call
   * takes the redirected result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListView consultList;

  @NonNull
  public final TextView consultTipTv;

  /**
   * Wraps the child found under IdRes2.toolbar, which is the root of an included layout, via
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityConsultMajorLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ListView consultList, @NonNull TextView consultTipTv,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.consultList = consultList;
    this.consultTipTv = consultTipTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must attach it, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityConsultMajorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33519,
        new Class[]{LayoutInflater.class}, ActivityConsultMajorLayoutBinding.class);
    // A supported proxy result is returned as is, and no view is inflated.
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent goes to the proxy boxed as a Byte, 1 or 0. When it is true, parent must be
   * non-null because parent.addView is called on it.
   */
  @NonNull
  public static ActivityConsultMajorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 33520,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityConsultMajorLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    // The parent is passed only to supply layout params, with attaching off; the explicit addView
    // below attaches the view, so it is added once.
    View root = inflater.inflate(LayoutRes2.activity_consult_major_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultMajorLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33521,
        new Class[]{View.class}, ActivityConsultMajorLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    // Holds the id of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks to the error path below; reaching the return means all three views
    // were found.
    missingId: {
      id = IdRes2.m_consult_list;
      ListView consultList = ViewBindings.findChildViewById(rootView, id);
      if (consultList == null) {
        break missingId;
      }

      id = IdRes2.m_consult_tip_tv;
      TextView consultTipTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTipTv == null) {
        break missingId;
      }

      id = IdRes2.toolbar;
      // Looked up as a plain View because it is an included layout's root, and ToolbarBinding.bind
      // builds its binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityConsultMajorLayoutBinding((LinearLayout) rootView, consultList,
          consultTipTv, binding_toolbar);
    }
    // Turns the numeric id into its resource name for the message; if the tip view is missing, it
    // names IdRes2.m_consult_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
