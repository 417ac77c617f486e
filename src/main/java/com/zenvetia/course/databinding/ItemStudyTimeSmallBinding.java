/*
 * Wraps an inflated small study-time item layout whose root is a RelativeLayout, and exposes that
 * root and one child LinearLayout as typed fields. Both inflate overloads end in bind, which looks
 * up the child by id and builds the instance. Each static method first lets PatchProxy.proxy
 * answer the call and returns that result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemStudyTimeSmallBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy in each static method; the normal body runs only when the returned
   * result is not isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShortLine;

  @NonNull
  public final RelativeLayout rlShortLine;

  private ItemStudyTimeSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShortLine, @NonNull RelativeLayout rlShortLine) {
    this.rootView = rootView;
    this.llShortLine = llShortLine;
    this.rlShortLine = rlShortLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTimeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19552, new Class[]{LayoutInflater.class}, ItemStudyTimeSmallBinding.class);
    if (proxyResult.isSupported) {
      return (ItemStudyTimeSmallBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19553, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemStudyTimeSmallBinding.class);
    if (proxyResult.isSupported) {
      return (ItemStudyTimeSmallBinding) proxyResult.result;
    }
    // The view is inflated with attach false so bind receives the layout's own root rather than
    // the parent, and is then added explicitly; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_study_time_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTimeSmallBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19554, new Class[]{View.class}, ItemStudyTimeSmallBinding.class);
    if (proxyResult.isSupported) {
      return (ItemStudyTimeSmallBinding) proxyResult.result;
    }
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the code after the block turns it into a resource name for the exception message.
    missingId: {
      id = ViewIds.ll_short_line;
      LinearLayout llShortLine = ViewBindings.findChildViewById(rootView, id);
      if (llShortLine == null) {
        break missingId;
      }

      // rlShortLine is the root view itself, not a looked-up child, so it is the same object
      // getRoot() returns; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlShortLine = (RelativeLayout) rootView;

      return new ItemStudyTimeSmallBinding((RelativeLayout) rootView, llShortLine, rlShortLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
