/*
 * Binds the group bulletin screen, which has a content area, an empty-state area, a create button,
 * a divider and an included toolbar. inflate creates LayoutRes2.activity_group_bulletin and gives
 * the root to bind. bind resolves eleven children by id in a fixed order and then builds one
 * holder with final fields. If any child is missing, bind throws and names the first missing one.
 * Each static method first offers the call to PatchProxy.proxy through the shared
 * changeQuickRedirect field and returns its result when the proxy supports it.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityGroupBulletinBinding implements ViewBinding {
  /**
   * Consulted by all three static methods; a supported proxy result replaces the method's own
   * work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button createBulletinBtn;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView noBulletinIv;

  @NonNull
  public final RelativeLayout noBulletinLayout;

  @NonNull
  public final TextView noBulletinTv;

  @NonNull
  public final TextView noBulletinTv1;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView userNameTv;

  private ActivityGroupBulletinBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView contentTv,
      @NonNull Button createBulletinBtn, @NonNull View dividerLine, @NonNull ImageView noBulletinIv,
      @NonNull RelativeLayout noBulletinLayout, @NonNull TextView noBulletinTv,
      @NonNull TextView noBulletinTv1, @NonNull TextView publishTimeTv,
      @NonNull ToolbarBinding toolbar, @NonNull TextView userNameTv) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.createBulletinBtn = createBulletinBtn;
    this.dividerLine = dividerLine;
    this.noBulletinIv = noBulletinIv;
    this.noBulletinLayout = noBulletinLayout;
    this.noBulletinTv = noBulletinTv;
    this.noBulletinTv1 = noBulletinTv1;
    this.publishTimeTv = publishTimeTv;
    this.toolbar = toolbar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses a null parent with no attaching, so the returned root is detached until the caller adds
   * it.
   */
  @NonNull
  public static ActivityGroupBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33525,
        new Class[]{LayoutInflater.class}, ActivityGroupBulletinBinding.class);
    if (result.isSupported) {
      return (ActivityGroupBulletinBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * The Byte passed to the proxy is 1 for true and 0 for false. A true attachToParent needs a
   * non-null parent because of the addView call.
   */
  @NonNull
  public static ActivityGroupBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 33526,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupBulletinBinding.class);
    if (result.isSupported) {
      return (ActivityGroupBulletinBinding) result.result;
    }
    // The parent is used only for layout params; attaching happens in the addView call below.
    View root = inflater.inflate(LayoutRes2.activity_group_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBulletinBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33527,
        new Class[]{View.class}, ActivityGroupBulletinBinding.class);
    if (result.isSupported) {
      return (ActivityGroupBulletinBinding) result.result;
    }
    // Always holds the id of the most recent lookup, so the error message refers to the first
    // failing view.
    int id;
    // The lookups run in the order written, and the first null ends the block. For example, if the
    // create button is missing, id stays at IdRes2.create_bulletin_btn and the divider and later
    // lookups never run.
    missingId: {
      id = IdRes2.bulletin_content_rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes2.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = IdRes2.create_bulletin_btn;
      Button createBulletinBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBulletinBtn == null) {
        break missingId;
      }

      id = IdRes2.divider_bulletin_line;
      // Stored without a narrower type, so any View subclass at IdRes2.divider_bulletin_line
      // passes the check.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = IdRes2.no_bulletin_iv;
      ImageView noBulletinIv = ViewBindings.findChildViewById(rootView, id);
      if (noBulletinIv == null) {
        break missingId;
      }

      id = IdRes2.no_bulletin_rl;
      RelativeLayout noBulletinLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBulletinLayout == null) {
        break missingId;
      }

      id = IdRes2.no_bulletin_tv;
      TextView noBulletinTv = ViewBindings.findChildViewById(rootView, id);
      if (noBulletinTv == null) {
        break missingId;
      }

      id = IdRes2.no_bulletin_tv1;
      TextView noBulletinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noBulletinTv1 == null) {
        break missingId;
      }

      id = IdRes2.publish_time_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = IdRes2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here, before user_name_tv is looked up, so it runs even when that
      // last view turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = IdRes2.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must also be a RelativeLayout for
      // the cast to succeed.
      return new ActivityGroupBulletinBinding((RelativeLayout) rootView, contentLayout, contentTv,
          createBulletinBtn, dividerLine, noBulletinIv, noBulletinLayout, noBulletinTv, noBulletinTv1,
          publishTimeTv, binding_toolbar, userNameTv);
    }
    // Resolves the id to its resource name so the message identifies the layout entry rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
