/*
 * Turns the mine-report layout into typed fields: four images, one body text and an included
 * toolbar under a LinearLayout root. The path runs from inflate, which inflates
 * activity_mine_report with no attaching, to an optional addView, to bind. bind looks up the six
 * ids in a fixed order and builds the object only when all are present; otherwise it throws for
 * the first id that is missing. Every static entry point first checks PatchProxy.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityMineReportBinding implements ViewBinding {
  /**
   * Static hook shared by the static methods; PatchProxy receives it on every call and may answer
   * in place of the body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * LinearLayout root of activity_mine_report, set from the cast in bind and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNow;

  @NonNull
  public final ImageView bodyBg;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView reportArray;

  /**
   * Binding of the included toolbar layout, made with ToolbarBinding.bind instead of being kept as
   * a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMineReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNow,
      @NonNull ImageView bodyBg, @NonNull TextView bodyText, @NonNull ImageView headBg,
      @NonNull ImageView reportArray, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addNow = addNow;
    this.bodyBg = bodyBg;
    this.bodyText = bodyText;
    this.headBg = headBg;
    this.reportArray = reportArray;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result short-circuits; otherwise the call goes on with a null parent and
    // no attaching.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 521, new Class[]{LayoutInflater.class}, ActivityMineReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMineReportBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 522, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityMineReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMineReportBinding) proxyResult.result;
    }
    // Inflation never attaches by itself; with a parent given, only its layout params are used,
    // and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_mine_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReportBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 523, new Class[]{View.class}, ActivityMineReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMineReportBinding) proxyResult.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The toolbar is checked last here, after the five plain views. A missing view leaves its id
    // in id and breaks to the throw. For example, when body_bg is missing, lookups stop there and
    // head_bg and the later ids are never checked.
    missingId: {
      id = R.ViewIds.add_now;
      ImageView addNow = ViewBindings.findChildViewById(rootView, id);
      if (addNow == null) {
        break missingId;
      }

      id = R.ViewIds.body_bg;
      ImageView bodyBg = ViewBindings.findChildViewById(rootView, id);
      if (bodyBg == null) {
        break missingId;
      }

      id = R.ViewIds.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.ViewIds.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.ViewIds.report_array;
      ImageView reportArray = ViewBindings.findChildViewById(rootView, id);
      if (reportArray == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is known to be non-null here; its own binding is made before the
      // constructor runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityMineReportBinding((LinearLayout) rootView, addNow, bodyBg, bodyText,
          headBg, reportArray, binding_toolbar);
    }
    // Turns the id of the first missing view into its resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
