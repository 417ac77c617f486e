/*
 * Inflates the activity_sign_supplement layout, or wraps a view that is already inflated, and
 * exposes its RelativeLayout root and required child views as final fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and throws as soon as one is
 * absent, so any binding it returns holds every view. Each static entry point first consults
 * PatchProxy and returns its result when that result reports isSupported.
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

/**
 * 补签页
 */
public final class ActivitySignSupplementBinding implements ViewBinding {
  /**
   * Consulted by each static method before its own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView previousPrice;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sdy;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySignSupplementBinding(@NonNull RelativeLayout root, @NonNull TextView amount,
      @NonNull TextView currentPrice, @NonNull TextView deadline, @NonNull Button payBtn,
      @NonNull TextView previousPrice, @NonNull TextView productDescription,
      @NonNull SimpleDraweeView productImage, @NonNull TextView productName,
      @NonNull TextView sdy) {
    this.root = root;
    this.amount = amount;
    this.currentPrice = currentPrice;
    this.deadline = deadline;
    this.payBtn = payBtn;
    this.previousPrice = previousPrice;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.sdy = sdy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySignSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 631, new Class[]{LayoutInflater.class}, ActivitySignSupplementBinding.class);
    if (result.isSupported) {
      return (ActivitySignSupplementBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's Object array, while the Class
    // array still declares boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect,
        true, 632, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySignSupplementBinding.class);
    if (result.isSupported) {
      return (ActivitySignSupplementBinding) result.result;
    }
    // Inflating with attachToParent false lets the parent supply layout parameters while the
    // method keeps the inflated root, because inflating attached would return the parent instead.
    // The explicit addView then attaches the root. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSupplementBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 633, new Class[]{View.class}, ActivitySignSupplementBinding.class);
    if (result.isSupported) {
      return (ActivitySignSupplementBinding) result.result;
    }
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that
    // failed. For example, if amount and currentPrice exist but deadline does not, the message
    // names deadline.
    missingId: {
      id = R.ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.ViewIds.deadline;
      TextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.ViewIds.payBtn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.ViewIds.previousPrice;
      TextView previousPrice = ViewBindings.findChildViewById(rootView, id);
      if (previousPrice == null) {
        break missingId;
      }

      id = R.ViewIds.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.ViewIds.productImage;
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.ViewIds.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.ViewIds.sdy;
      TextView sdy = ViewBindings.findChildViewById(rootView, id);
      if (sdy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to RelativeLayout, so binding
      // a root of another type fails with ClassCastException.
      return new ActivitySignSupplementBinding((RelativeLayout) rootView, amount, currentPrice,
          deadline, payBtn, previousPrice, productDescription, productImage, productName, sdy);
    }
    // getResourceName turns the numeric id into its resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
