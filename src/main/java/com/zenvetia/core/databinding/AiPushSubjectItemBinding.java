/*
 * Wraps an already inflated subject row whose root is a LinearLayout and exposes its score text,
 * its subject name text and a line view. bind is the only way to create an instance, so callers
 * inflate the row themselves and hand over the root. PatchProxy is consulted first and may supply
 * the result instead.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;

public final class AiPushSubjectItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final View viewLine;

  private AiPushSubjectItemBinding(@NonNull LinearLayout root, @NonNull TextView tvScore,
      @NonNull TextView tvSubjectName, @NonNull View viewLine) {
    this.root = root;
    this.tvScore = tvScore;
    this.tvSubjectName = tvSubjectName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiPushSubjectItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13266, new Class[]{View.class}, AiPushSubjectItemBinding.class);
    if (proxyResult.isSupported) {
        return (AiPushSubjectItemBinding)proxyResult.result;
    }
    int id;
    // The three lookups run in order and stop at the first null, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = IdRes2.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = IdRes2.tv_subject_name;
      TextView tvSubjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = IdRes2.view_line;
      // Taken as a plain View with no cast, so a view of any type that carries view_line is
      // accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new AiPushSubjectItemBinding((LinearLayout) rootView, tvScore, tvSubjectName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
