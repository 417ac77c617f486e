/*
 * Wraps the footer_postlist layout, a RelativeLayout root holding a ProgressBar and a TextView, in
 * an object whose final fields give direct access to those views. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either returns a new
 * binding or throws naming the first id it could not find. Each static entry first offers the call
 * to PatchProxy through changeQuickRedirect and returns the proxy's result instead when it reports
 * isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FooterPostlistBinding implements ViewBinding {
  /**
   * Shared by all three static methods: PatchProxy.proxy consults it on every call, and a method's
   * own body runs only when the returned result is not isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar footerPostlistPbar;

  @NonNull
  public final TextView footerPostlistTvNote;

  /**
   * Private, so instances come only from bind, which has already checked that both child views
   * exist.
   */
  private FooterPostlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar footerPostlistPbar, @NonNull TextView footerPostlistTvNote) {
    this.rootView = rootView;
    this.footerPostlistPbar = footerPostlistPbar;
    this.footerPostlistTvNote = footerPostlistTvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostlistBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18993, new Class[]{LayoutInflater.class}, FooterPostlistBinding.class);
    if (proxyResult.isSupported) {
        return (FooterPostlistBinding) proxyResult.result;
    }
    // With no parent, the root gets no container-specific LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18994, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FooterPostlistBinding.class);
    if (proxyResult.isSupported) {
        return (FooterPostlistBinding) proxyResult.result;
    }
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the branch below. A null parent is allowed only when
    // attachToParent is false, since otherwise addView is called on null.
    View root = inflater.inflate(LayoutIds.footer_postlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostlistBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 18995, new Class[]{View.class}, FooterPostlistBinding.class);
    if (proxyResult.isSupported) {
        return (FooterPostlistBinding) proxyResult.result;
    }
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      id = ViewIds.footer_postlist_pbar;
      ProgressBar footerPostlistPbar = ViewBindings.findChildViewById(rootView, id);
      if (footerPostlistPbar == null) {
        break missingId;
      }

      id = ViewIds.footer_postlist_tv_note;
      TextView footerPostlistTvNote = ViewBindings.findChildViewById(rootView, id);
      if (footerPostlistTvNote == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FooterPostlistBinding((RelativeLayout) rootView, footerPostlistPbar,
          footerPostlistTvNote);
    }
    // Converts the numeric id left by the break into its resource name, so a missing TextView
    // yields a message ending in the footer_postlist_tv_note entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
