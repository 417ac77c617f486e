/*
 * Binds the views of the coin_left_item layout to typed fields, so callers can reach the coin
 * icon, arrow, texts and progress bar without repeated lookups. A binding comes either from
 * inflate, which inflates the layout and then calls bind, or from bind on a view that is already
 * inflated. Each static entry point first asks PatchProxy whether a patch redirect handles the
 * call, and if so it returns that result instead of running its own body. bind looks up each
 * required child by ID in a fixed order and throws at the first one missing, so a binding returned
 * by its own body has every field set.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class CoinLeftItemBinding implements ViewBinding {
  /**
   * Static redirect hook passed to every PatchProxy.proxy call in this class; whenever the proxy
   * reports a supported result, the method body is skipped and that result is returned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root is reachable only through getRoot; bind casts the passed view to RelativeLayout, so a
   * root of another type fails with ClassCastException after the child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView increasedCoin;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ProgressBar scaleProgress;

  @NonNull
  public final TextView scaleText;

  @NonNull
  public final TextView signin;

  private CoinLeftItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView coinIcon,
      @NonNull ImageView imageArrow, @NonNull TextView increasedCoin,
      @NonNull LinearLayout progressLayout, @NonNull TextView remark,
      @NonNull ProgressBar scaleProgress, @NonNull TextView scaleText, @NonNull TextView signin) {
    this.rootLayout = rootLayout;
    this.coinIcon = coinIcon;
    this.imageArrow = imageArrow;
    this.increasedCoin = increasedCoin;
    this.progressLayout = progressLayout;
    this.remark = remark;
    this.scaleProgress = scaleProgress;
    this.scaleText = scaleText;
    this.signin = signin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoinLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 844, new Class[]{LayoutInflater.class}, CoinLeftItemBinding.class);
    if (result.isSupported) {
      return (CoinLeftItemBinding) result.result;
    }
    // Delegates with a null parent and no attach, so the root is inflated without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array still
    // declares boolean.class to describe the real signature.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 845,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CoinLeftItemBinding.class);
    if (result.isSupported) {
      return (CoinLeftItemBinding) result.result;
    }
    // Inflation never attaches; attaching happens below by hand, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.coin_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinLeftItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 846, new Class[]{View.class}, CoinLeftItemBinding.class);
    if (result.isSupported) {
      return (CoinLeftItemBinding) result.result;
    }
    int id;
    // Labeled block: each step stores its ID in id before searching, so breaking out at the first
    // null leaves id naming the missing view for the message after the block.
    missingId: {
      id = R.ViewIds.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.ViewIds.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.ViewIds.increasedCoin;
      TextView increasedCoin = ViewBindings.findChildViewById(rootView, id);
      if (increasedCoin == null) {
        break missingId;
      }

      id = R.ViewIds.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.ViewIds.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.ViewIds.scaleProgress;
      ProgressBar scaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (scaleProgress == null) {
        break missingId;
      }

      id = R.ViewIds.scaleText;
      TextView scaleText = ViewBindings.findChildViewById(rootView, id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.ViewIds.signin;
      TextView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new CoinLeftItemBinding((RelativeLayout) rootView, coinIcon, imageArrow, increasedCoin,
          progressLayout, remark, scaleProgress, scaleText, signin);
    }
    // Turns the numeric ID into its resource name; if only signin is absent, the seven earlier
    // lookups pass and the message names the signin ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
