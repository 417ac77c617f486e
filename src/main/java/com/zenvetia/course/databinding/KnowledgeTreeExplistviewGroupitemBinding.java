/*
 * Inflates or wraps a row layout whose root is a RelativeLayout, and exposes its seven required
 * child views as final fields. Control runs from the one-argument inflate to the three-argument
 * inflate to bind. Bind looks up each child and either builds the immutable binding or throws.
 * Each static method first hands its arguments to PatchProxy.proxy along with the shared static
 * changeQuickRedirect. When the proxy's result is marked supported, that result is returned
 * instead of running the method's own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class KnowledgeTreeExplistviewGroupitemBinding implements ViewBinding {
  /**
   * Public static field read by every PatchProxy.proxy call below, so one value governs all three
   * factory methods of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout's root view, kept private and reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout knowledgeTreeExplistviewGroupitemContent;

  @NonNull
  public final ImageButton knowledgeTreeExplistviewIbClear;

  @NonNull
  public final ImageView knowledgeTreeExplistviewIvIndicator;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvCount;

  /**
   * Typed as plain View rather than TextView, so callers get only View methods on it without a
   * cast.
   */
  @NonNull
  public final View knowledgeTreeExplistviewTvNum;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvTitle;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvWrongCount;

  /**
   * Private, so instances come only from bind, which passes in views it has already found
   * non-null.
   */
  private KnowledgeTreeExplistviewGroupitemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout knowledgeTreeExplistviewGroupitemContent,
      @NonNull ImageButton knowledgeTreeExplistviewIbClear,
      @NonNull ImageView knowledgeTreeExplistviewIvIndicator,
      @NonNull TextView knowledgeTreeExplistviewTvCount, @NonNull View knowledgeTreeExplistviewTvNum,
      @NonNull TextView knowledgeTreeExplistviewTvTitle,
      @NonNull TextView knowledgeTreeExplistviewTvWrongCount) {
    this.rootView = rootView;
    this.knowledgeTreeExplistviewGroupitemContent = knowledgeTreeExplistviewGroupitemContent;
    this.knowledgeTreeExplistviewIbClear = knowledgeTreeExplistviewIbClear;
    this.knowledgeTreeExplistviewIvIndicator = knowledgeTreeExplistviewIvIndicator;
    this.knowledgeTreeExplistviewTvCount = knowledgeTreeExplistviewTvCount;
    this.knowledgeTreeExplistviewTvNum = knowledgeTreeExplistviewTvNum;
    this.knowledgeTreeExplistviewTvTitle = knowledgeTreeExplistviewTvTitle;
    this.knowledgeTreeExplistviewTvWrongCount = knowledgeTreeExplistviewTvWrongCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy reports the call as supported, its result is returned as is and the default
    // inflation is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19670,
        new Class[]{LayoutInflater.class}, KnowledgeTreeExplistviewGroupitemBinding.class);
    if (result.isSupported) {
      return (KnowledgeTreeExplistviewGroupitemBinding) result.result;
    }
    // With a null parent, the layout parameters declared on the root in XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag travels in the Object array boxed as a Byte of 1 or 0, while the Class
    // array still lists boolean.class for it.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19671,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        KnowledgeTreeExplistviewGroupitemBinding.class);
    if (result.isSupported) {
      return (KnowledgeTreeExplistviewGroupitemBinding) result.result;
    }
    // Inflating with attachToRoot false returns the new layout root itself; passing true would
    // return parent, and bind would then search the wrong view. The parent still supplies the
    // layout parameters.
    View root = inflater.inflate(LayoutIds.knowledge_tree_explistview_groupitem, parent, false);
    // Attaching is done by hand after inflation, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19672,
        new Class[]{View.class}, KnowledgeTreeExplistviewGroupitemBinding.class);
    if (result.isSupported) {
      return (KnowledgeTreeExplistviewGroupitemBinding) result.result;
    }
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup returned null.
    missingId: {
      // Lookups run in a fixed order, so when several children are absent the first one is
      // reported. For example, if the content layout is found but the clear button is not, the
      // break leaves id set to the clear button's ID.
      id = ViewIds.knowledge_tree_explistview_groupitem_content;
      LinearLayout knowledgeTreeExplistviewGroupitemContent = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewGroupitemContent == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_ib_clear;
      ImageButton knowledgeTreeExplistviewIbClear = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewIbClear == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_iv_indicator;
      ImageView knowledgeTreeExplistviewIvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewIvIndicator == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_tv_count;
      TextView knowledgeTreeExplistviewTvCount = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewTvCount == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_tv_num;
      View knowledgeTreeExplistviewTvNum = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewTvNum == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_tv_title;
      TextView knowledgeTreeExplistviewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewTvTitle == null) {
        break missingId;
      }

      id = ViewIds.knowledge_tree_explistview_tv_wrong_count;
      TextView knowledgeTreeExplistviewTvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeExplistviewTvWrongCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new KnowledgeTreeExplistviewGroupitemBinding((RelativeLayout) rootView,
          knowledgeTreeExplistviewGroupitemContent, knowledgeTreeExplistviewIbClear,
          knowledgeTreeExplistviewIvIndicator, knowledgeTreeExplistviewTvCount,
          knowledgeTreeExplistviewTvNum, knowledgeTreeExplistviewTvTitle,
          knowledgeTreeExplistviewTvWrongCount);
    }
    // Converts the numeric ID left by the break into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
