/*
 * Builds and holds typed references to the views of one inflated layout: an EditText, two
 * TextViews and an included toolbar wrapped in its own ToolbarBinding, all under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or pass an already-inflated root straight to bind. Each static entry point
 * first offers the call to the PatchProxy hook held in changeQuickRedirect. It runs its own body
 * only when that hook does not report a supported result.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Instances come only from bind, through the private constructor, so each field is set once from a
 * completed lookup.
 */
public final class ActivityTeamGroupEditUserinfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another
   * type throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedBack;

  /**
   * A nested binding for the included toolbar rather than a View, so the toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContentFormatTip;

  @NonNull
  public final TextView tvLimitLength;

  private ActivityTeamGroupEditUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedBack, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvContentFormatTip, @NonNull TextView tvLimitLength) {
    this.rootView = rootView;
    this.etFeedBack = etFeedBack;
    this.toolbar = toolbar;
    this.tvContentFormatTip = tvContentFormatTip;
    this.tvLimitLength = tvLimitLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // When the hook reports isSupported, its result is returned as is and the normal inflate path
    // is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33612, new Class[]{LayoutInflater.class}, ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33613, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent, if non-null, still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(LayoutRes2.activity_team_group_edit_userinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33614, new Class[]{View.class}, ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside means all four views were found. Order matters: if et_feed_back is missing, the
    // message names et_feed_back even when later ids are missing too.
    missingId: {
      id = IdRes2.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = IdRes2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view becomes the root of a nested ToolbarBinding, which is what the
      // toolbar field stores.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = IdRes2.tv_content_format_tip;
      TextView tvContentFormatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFormatTip == null) {
        break missingId;
      }

      id = IdRes2.tv_limit_length;
      TextView tvLimitLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLength == null) {
        break missingId;
      }

      return new ActivityTeamGroupEditUserinfoBinding((ConstraintLayout) rootView, etFeedBack,
          binding_toolbar, tvContentFormatTip, tvLimitLength);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its full resource
    // name, so the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; nothing here assigns it, so it
   * holds Java's default null until it is set elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
