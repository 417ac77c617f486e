/*
 * Wraps the inflated footer_postlist_bbs layout: a RelativeLayout root holding a LinearLayout, a
 * progress bar, a note text view and two plain views. Both inflate overloads end in bind, which
 * looks up each child by id and throws a NullPointerException naming the first one it cannot find.
 * Each public static method first lets PatchProxy supply a result, and skips its own body when
 * that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class FooterPostlistBbsBinding implements ViewBinding {
  /**
   * Read by the three PatchProxy.proxy calls below; isSupported on the returned result decides
   * whether the method body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerLlContent;

  @NonNull
  public final ProgressBar footerPostlistPbar;

  @NonNull
  public final TextView footerPostlistTvNote;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  private FooterPostlistBbsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerLlContent, @NonNull ProgressBar footerPostlistPbar,
      @NonNull TextView footerPostlistTvNote, @NonNull View lineLeft, @NonNull View lineRight) {
    this.rootView = rootView;
    this.footerLlContent = footerLlContent;
    this.footerPostlistPbar = footerPostlistPbar;
    this.footerPostlistTvNote = footerPostlistTvNote;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostlistBbsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8081, new Class[]{LayoutInflater.class}, FooterPostlistBbsBinding.class);
    if (result.isSupported) {
      return (FooterPostlistBbsBinding) result.result;
    }
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostlistBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8082, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FooterPostlistBbsBinding.class);
    if (result.isSupported) {
      return (FooterPostlistBbsBinding) result.result;
    }
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // addView does the attaching; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.footer_postlist_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostlistBbsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8083, new Class[]{View.class}, FooterPostlistBbsBinding.class);
    if (result.isSupported) {
      return (FooterPostlistBbsBinding) result.result;
    }
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, and id holds the last id tried when the block is left; for
    // example, with both line_left and line_right absent, the message names line_left.
    missingId: {
      id = ViewIds.footer_ll_content;
      LinearLayout footerLlContent = ViewBindings.findChildViewById(rootView, id);
      if (footerLlContent == null) {
        break missingId;
      }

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

      id = ViewIds.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = ViewIds.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FooterPostlistBbsBinding((RelativeLayout) rootView, footerLlContent,
          footerPostlistPbar, footerPostlistTvNote, lineLeft, lineRight);
    }
    // The exception message carries the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
