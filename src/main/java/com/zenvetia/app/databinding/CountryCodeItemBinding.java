/*
 * Binds a country code item layout with a ConstraintLayout root to its divider view and two text
 * views. Only bind is offered, so callers inflate the layout themselves and pass in the root. bind
 * first lets PatchProxy handle the call, then looks up line, tv_code and tv_country in that order
 * and throws on the first one missing.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class CountryCodeItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view type under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView country;

  private CountryCodeItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View line,
      @NonNull TextView code, @NonNull TextView country) {
    this.rootLayout = rootLayout;
    this.line = line;
    this.code = code;
    this.country = country;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 855, new Class[]{View.class}, CountryCodeItemBinding.class);
    if (result.isSupported) {
      return (CountryCodeItemBinding) result.result;
    }
    int id;
    missingId: {
      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Field names drop the tv_ prefix of the IDs: code comes from tv_code and country from
      // tv_country.
      id = R.ViewIds.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.ViewIds.tv_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and is not itself looked up.
      return new CountryCodeItemBinding((ConstraintLayout) rootView, line, code, country);
    }
    // For example, if line is found but tv_code is not, id still holds tv_code, so that name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
