/*
 * Declares a binding class for the currency-instructions screen whose getRoot returns a
 * LinearLayout field, with the static changeQuickRedirect hook used by the other bindings.
 */
package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

@SuppressWarnings("ALL")
public final class ActivityZenvetiaCurrencyInstructionsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
