/*
 * Inflates or binds the prediect_score_dialog layout. It exposes the RelativeLayout root twice, as
 * root and as layout, plus one child view found by the id view_click. The one-argument inflate
 * calls the three-argument form with no parent, which inflates the resource and calls bind. Each
 * of the three factories first offers the call to PatchProxy and returns its result when that
 * result is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class PrediectScoreDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View viewClick;

  private PrediectScoreDialogBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull View viewClick) {
    this.root = root;
    this.layout = layout;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrediectScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,1481,new Class[]{LayoutInflater.class},PrediectScoreDialogBinding.class);
    if (proxyResult.isSupported) {
      return (PrediectScoreDialogBinding) proxyResult.result;
    }
	// With a null parent and false, the inflated root gets no layout params from a parent and is
	// not attached anywhere.
	return inflate(inflater, null, false);
  }

  @NonNull
  public static PrediectScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1482,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},PrediectScoreDialogBinding.class);
    if (proxyResult.isSupported) {
      return (PrediectScoreDialogBinding) proxyResult.result;
    }
	View root = inflater.inflate(R.layout.prediect_score_dialog, parent, false);
    // A true flag requires a non-null parent; addView then appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrediectScoreDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1483,new Class[]{View.class},PrediectScoreDialogBinding.class);
    if (proxyResult.isSupported) {
      return (PrediectScoreDialogBinding) proxyResult.result;
    }
    int id;
    missingId: {
      // layout is the root itself, so this cast throws a ClassCastException before any lookup if
      // the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      // id is set before the lookup so that a break leaves it holding view_click. The code after
      // the block turns that id into a resource name for the exception message.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new PrediectScoreDialogBinding((RelativeLayout) rootView, layout, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
