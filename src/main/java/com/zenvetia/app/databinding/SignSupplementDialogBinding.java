/*
 * Binds the sign_supplement_dialog layout to typed references: a RelativeLayout root plus nine
 * required children (six TextViews, a SimpleDraweeView, a CommodityAmountSelectorView and a
 * Button). Both inflate overloads lead into bind. bind looks up each child under the root in a
 * fixed order and builds the binding only when every one is present. Before doing its own work,
 * each static factory asks PatchProxy for a replacement result and returns that instead when
 * isSupported is true. A built binding never changes; callers read its public final fields and
 * getRoot.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.customview.CommodityAmountSelectorView;

/**
 * The type Sign supplement dialog binding.
 */
public final class SignSupplementDialogBinding implements ViewBinding {
  /**
   * Static and shared by all three factories as the redirect argument of PatchProxy.proxy, so a
   * single assignment affects every factory call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the very view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount2Pay;

  @NonNull
  public final CommodityAmountSelectorView amountSelector;

  @NonNull
  public final Button confirmOrderBtn;

  @NonNull
  public final TextView dialogNum;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogProdName;

  @NonNull
  public final SimpleDraweeView dialogThumbImage;

  @NonNull
  public final TextView totalAmount2Pay;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so instances come only from bind, which passes a view only after its lookup
   * succeeded.
   */
  private SignSupplementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount2Pay, @NonNull CommodityAmountSelectorView amountSelector,
      @NonNull Button confirmOrderBtn, @NonNull TextView dialogNum, @NonNull TextView dialogPrice,
      @NonNull TextView dialogProdName, @NonNull SimpleDraweeView dialogThumbImage,
      @NonNull TextView totalAmount2Pay, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.amount2Pay = amount2Pay;
    this.amountSelector = amountSelector;
    this.confirmOrderBtn = confirmOrderBtn;
    this.dialogNum = dialogNum;
    this.dialogPrice = dialogPrice;
    this.dialogProdName = dialogProdName;
    this.dialogThumbImage = dialogThumbImage;
    this.totalAmount2Pay = totalAmount2Pay;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 生成{@link SignSupplementDialogBinding} 实例.
   *
   * @param inflater {@link LayoutInflater}
   * @return {@link SignSupplementDialogBinding}
   */
  @NonNull
  public static SignSupplementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy receives the argument array, null in place of an instance, and the parameter and
    // return types; a supported result skips the normal inflate entirely.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1517, new Class[]{LayoutInflater.class}, SignSupplementDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignSupplementDialogBinding) patchProxyResult.result;
    }
    else {
      // With a null parent no container layout params are applied and nothing is attached, so the
      // caller must place getRoot into a hierarchy itself.
      return inflate(inflater, null, false);
    }
  }

  /**
   * 生成{@link SignSupplementDialogBinding} 实例.
   *
   * @param inflater {@link LayoutInflater}
   * @param parent 父容器 {@link ViewGroup}
   * @param attachToParent 是否添加到父
   * @return {@link SignSupplementDialogBinding}
   */
  @NonNull
  public static SignSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag travels to PatchProxy boxed as a Byte, 1 for true and 0 for false, while
    // Boolean.TYPE describes it in the parameter type list.
    Object[] proxyArgs = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(proxyArgs, null, changeQuickRedirect, true, 1518, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SignSupplementDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignSupplementDialogBinding) patchProxyResult.result;
    }
    else {
      // Inflating with attach set to false makes the inflater return the layout's own root rather
      // than parent; a non-null parent still supplies layout params for that root.
      View root = inflater.inflate(R.layout.sign_supplement_dialog, parent, false);
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }

      // Attaching happens before bind, so if a child is missing the exception is thrown with the
      // root already added to parent.
      return bind(root);
    }
  }

  @NonNull
  public static SignSupplementDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1519, new Class[]{View.class}, SignSupplementDialogBinding.class);
    if (patchProxyResult.isSupported) {
      return (SignSupplementDialogBinding) patchProxyResult.result;
    }
    else {
      // id always holds the ID of the lookup in progress and moves on only after a success, so
      // when the chain stops it still names the first view that was not found.
      int id = R.ViewIds.amount2Pay;
      TextView amount2Pay = ViewBindings.findChildViewById(rootView, id);
      if (amount2Pay != null) {
        id = R.ViewIds.amountSelector;
        CommodityAmountSelectorView amountSelector = ViewBindings.findChildViewById(rootView, id);
        if (amountSelector != null) {
          id = R.ViewIds.confirmOrderBtn;
          Button confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
          if (confirmOrderBtn != null) {
            id = R.ViewIds.dialogNum;
            TextView dialogNum = ViewBindings.findChildViewById(rootView, id);
            if (dialogNum != null) {
              id = R.ViewIds.dialogPrice;
              TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
              if (dialogPrice != null) {
                id = R.ViewIds.dialogProdName;
                TextView dialogProdName = ViewBindings.findChildViewById(rootView, id);
                if (dialogProdName != null) {
                  id = R.ViewIds.dialogThumbImage;
                  SimpleDraweeView dialogThumbImage = ViewBindings.findChildViewById(rootView, id);
                  if (dialogThumbImage != null) {
                    id = R.ViewIds.totalAmount2Pay;
                    TextView totalAmount2Pay = ViewBindings.findChildViewById(rootView, id);
                    if (totalAmount2Pay != null) {
                      id = R.ViewIds.totalText;
                      TextView totalText = ViewBindings.findChildViewById(rootView, id);
                      if (totalText != null) {
                        // The cast expects the layout root to be a RelativeLayout; any other root
                        // type fails here with ClassCastException instead of the missing-view
                        // error.
                        return new SignSupplementDialogBinding((RelativeLayout) rootView, amount2Pay, amountSelector, confirmOrderBtn, dialogNum, dialogPrice, dialogProdName, dialogThumbImage, totalAmount2Pay, totalText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Example: if amount2Pay, amountSelector and confirmOrderBtn are found but dialogNum is not,
      // id is still R.ViewIds.dialogNum and the message ends with that resource's full
      // package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
