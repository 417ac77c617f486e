/*
 * Binds the sign_today_dialog layout to typed references: a FrameLayout root plus nine required
 * children (six TextViews, two LinearLayouts and one plain View). Both inflate overloads lead into
 * bind. bind finds each child under the root in a fixed order and builds the binding only when all
 * of them exist. Before doing its own work, each static factory consults PatchProxy and returns
 * the supplied result instead whenever isSupported is true. Both LinearLayouts must be present in
 * the same inflated tree, whichever one the caller later shows.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * The type Sign today dialog binding.
 */
public final class SignTodayDialogBinding implements ViewBinding {
  /**
   * Static redirect handed to PatchProxy.proxy by every factory here; one assignment changes the
   * behaviour of all three.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view given to bind, cast to FrameLayout and returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView leave;

  @NonNull
  public final TextView signMissContentDown;

  @NonNull
  public final TextView signMissContentUp;

  @NonNull
  public final TextView signMissHead;

  @NonNull
  public final LinearLayout signMissLayout;

  @NonNull
  public final LinearLayout signSuccessLayout;

  @NonNull
  public final TextView supplementSign;

  @NonNull
  public final TextView todayZenvetiaAmount;

  /**
   * Typed only as View, so the lookup accepts whatever view class the layout declares under this
   * ID.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private SignTodayDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView leave,
      @NonNull TextView signMissContentDown, @NonNull TextView signMissContentUp,
      @NonNull TextView signMissHead, @NonNull LinearLayout signMissLayout,
      @NonNull LinearLayout signSuccessLayout, @NonNull TextView supplementSign,
      @NonNull TextView todayZenvetiaAmount, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.leave = leave;
    this.signMissContentDown = signMissContentDown;
    this.signMissContentUp = signMissContentUp;
    this.signMissHead = signMissHead;
    this.signMissLayout = signMissLayout;
    this.signSuccessLayout = signSuccessLayout;
    this.supplementSign = supplementSign;
    this.todayZenvetiaAmount = todayZenvetiaAmount;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 生成{@link SignTodayDialogBinding}实例.
   *
   * @param inflater {@link LayoutInflater}
   * @return {@link SignTodayDialogBinding}
   */
  @NonNull
  public static SignTodayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported PatchProxy result replaces the whole method; otherwise the call falls through to
    // the three-argument overload.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1520, new Class[]{LayoutInflater.class}, SignTodayDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignTodayDialogBinding) patchProxyResult.result;
    }
    else {
      // Passing a null parent means no container layout params and no attachment; the caller adds
      // getRoot to a hierarchy later.
      return inflate(inflater, null, false);
    }
  }

  /**
   * 生成 {@link SignTodayDialogBinding} 实例.
   *
   * @param inflater {@link LayoutInflater}
   * @param parent 父容器{@link ViewGroup}
   * @param attachToParent 是否添加到父
   * @return {@link SignTodayDialogBinding}
   */
  @NonNull
  public static SignTodayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte holding 1 or 0 for PatchProxy, with Boolean.TYPE naming
    // its declared type.
    Object[] proxyArgs = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(proxyArgs, null, changeQuickRedirect, true, 1521, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SignTodayDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignTodayDialogBinding) patchProxyResult.result;
    }
    else {
      // The inflater never attaches by itself here, so the returned view is the layout root, not
      // parent.
      View root = inflater.inflate(R.layout.sign_today_dialog, parent, false);
      // When attachToParent is true, parent must not be null, since addView is invoked on it
      // without a check.
      if (attachToParent) {
        parent.addView(root);
      }

      // bind runs after any attachment, so a failed lookup leaves the inflated root already inside
      // parent.
      return bind(root);
    }
  }

  /**
   * 生成 {@link SignTodayDialogBinding}.
   *
   * @param rootView 根布局
   * @return {@link SignTodayDialogBinding}
   */
  @NonNull
  public static SignTodayDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1522, new Class[]{View.class}, SignTodayDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignTodayDialogBinding) patchProxyResult.result;
    }
    else {
      // id tracks the lookup under way and advances only on success; on failure it identifies the
      // first missing child, following the same order as the constructor's parameters.
      int id = R.ViewIds.leave;
      TextView leave = ViewBindings.findChildViewById(rootView, id);
      if (leave != null) {
        id = R.ViewIds.signMissContentDown;
        TextView signMissContentDown = ViewBindings.findChildViewById(rootView, id);
        if (signMissContentDown != null) {
          id = R.ViewIds.signMissContentUp;
          TextView signMissContentUp = ViewBindings.findChildViewById(rootView, id);
          if (signMissContentUp != null) {
            id = R.ViewIds.signMissHead;
            TextView signMissHead = ViewBindings.findChildViewById(rootView, id);
            if (signMissHead != null) {
              id = R.ViewIds.signMissLayout;
              LinearLayout signMissLayout = ViewBindings.findChildViewById(rootView, id);
              if (signMissLayout != null) {
                id = R.ViewIds.signSuccessLayout;
                LinearLayout signSuccessLayout = ViewBindings.findChildViewById(rootView, id);
                if (signSuccessLayout != null) {
                  id = R.ViewIds.supplementSign;
                  TextView supplementSign = ViewBindings.findChildViewById(rootView, id);
                  if (supplementSign != null) {
                    id = R.ViewIds.todayZenvetiaAmount;
                    TextView todayZenvetiaAmount = ViewBindings.findChildViewById(rootView, id);
                    if (todayZenvetiaAmount != null) {
                      id = R.ViewIds.verticalLine;
                      View verticalLine = ViewBindings.findChildViewById(rootView, id);
                      if (verticalLine != null) {
                        // The cast requires a FrameLayout root; another root class raises
                        // ClassCastException rather than the missing-view error.
                        return new SignTodayDialogBinding((FrameLayout) rootView, leave, signMissContentDown, signMissContentUp, signMissHead, signMissLayout, signSuccessLayout, supplementSign, todayZenvetiaAmount, verticalLine);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Example: with leave and signMissContentDown found but signMissContentUp absent, id remains
      // R.ViewIds.signMissContentUp and its full resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
