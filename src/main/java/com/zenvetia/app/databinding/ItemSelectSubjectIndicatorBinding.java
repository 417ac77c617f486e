/*
 * View binding for the subject indicator item, holding the root ConstraintLayout and a title
 * TextView. When PatchProxy supplies no result, inflate inflates item_select_subject_indicator
 * without attaching, adds the view to the parent itself if asked, and then calls bind. bind looks
 * up the title by id under the root and either builds the holder or throws a NullPointerException
 * naming the missing id. Both static methods first let PatchProxy return a result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemSelectSubjectIndicatorBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  private ItemSelectSubjectIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSubjectIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the proxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1311, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectSubjectIndicatorBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectSubjectIndicatorBinding) proxyResult.result;
    }
    View root = inflater.inflate(R.layout.item_select_subject_indicator, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubjectIndicatorBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1312, new Class[]{View.class}, ItemSelectSubjectIndicatorBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectSubjectIndicatorBinding) proxyResult.result;
    }

    int id;
    // A labeled block: a failed lookup breaks out with id still holding the missing view's id,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemSelectSubjectIndicatorBinding((ConstraintLayout) rootView, titleView);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
