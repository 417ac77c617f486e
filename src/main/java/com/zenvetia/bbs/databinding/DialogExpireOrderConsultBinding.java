/*
 * Binds the dialog_expire_order_consult layout to references for a close image, an icon, nested
 * layouts and three timer text views. inflate loads the layout, attaches it when asked, and passes
 * the root to bind, which finds seven children by id and treats the root itself as parent. Each
 * static method offers the call to PatchProxy with the shared changeQuickRedirect first, and runs
 * its own body only when the proxy reports it as unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class DialogExpireOrderConsultBinding implements ViewBinding {
  /**
   * Shared hook for the three static methods' proxy calls; while it holds no redirect, each runs
   * normally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView timerHours;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerMinutes;

  @NonNull
  public final TextView timerSeconds;

  /**
   * Only bind constructs instances, after every looked-up view has passed its null check.
   */
  private DialogExpireOrderConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout constraint,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout parent,
      @NonNull TextView timerHours, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerMinutes, @NonNull TextView timerSeconds) {
    this.rootView = rootView;
    this.close = close;
    this.constraint = constraint;
    this.iconImage = iconImage;
    // Same reference as rootView, so a change made through either affects the same view.
    this.parent = parent;
    this.timerHours = timerHours;
    this.timerLayout = timerLayout;
    this.timerMinutes = timerMinutes;
    this.timerSeconds = timerSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpireOrderConsultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 8043,
              new Class[] { LayoutInflater.class }, DialogExpireOrderConsultBinding.class);
    if (proxy.isSupported) {
      return (DialogExpireOrderConsultBinding) proxy.result;
      }
    // Delegates with a null parent and attach false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpireOrderConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is boxed as a Byte, 1 or 0, to fit the proxy's Object array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true, 8044,
              new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogExpireOrderConsultBinding.class);
    if (proxy.isSupported) {
      return (DialogExpireOrderConsultBinding) proxy.result;
      }
    // attachToRoot is false, so inflate returns the dialog root itself for bind, while parent, if
    // given, supplies its layout params.
    View root = inflater.inflate(LayoutIds.dialog_expire_order_consult, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpireOrderConsultBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true, 8045,
              new Class[] { View.class }, DialogExpireOrderConsultBinding.class);
    if (proxy.isSupported) {
      return (DialogExpireOrderConsultBinding) proxy.result;
      }
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks on null, so the throw names the first
    // missing view in this order. If timer_minutes is absent, close, constraint, icon_image,
    // timer_hours and timer_layout were found and id is timer_minutes.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so id keeps icon_image's value
      // here and this step can never break out; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = ViewIds.timer_hours;
      TextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = ViewIds.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = ViewIds.timer_minutes;
      TextView timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = ViewIds.timer_seconds;
      TextView timerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed both as rootView and as
      // parent.
      return new DialogExpireOrderConsultBinding((ConstraintLayout) rootView, close, constraint,
          iconImage, parent, timerHours, timerLayout, timerMinutes, timerSeconds);
    }
    // Converts the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
