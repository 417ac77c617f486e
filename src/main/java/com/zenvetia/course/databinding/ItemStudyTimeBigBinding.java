/*
 * Binds one row layout to its RelativeLayout root, two plain View children, three TextView
 * children and a field that is the root itself. The inflate overloads inflate without attaching,
 * optionally add the row to a parent and pass it to bind, which checks each child id in turn and
 * throws naming the first missing one. Each static factory first lets PatchProxy answer the call
 * and returns its result when supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemStudyTimeBigBinding implements ViewBinding {
  /**
   * Handed to PatchProxy.proxy by every static factory here; public and non-final, so its value
   * when a factory runs is the one passed.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type under iv_shadow_end satisfies the lookup.
   */
  @NonNull
  public final View ivShadowEnd;

  @NonNull
  public final View ivShadowStart;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout llLongRule;

  @NonNull
  public final TextView longRuleLine;

  @NonNull
  public final TextView longRuleLineHorizontal;

  @NonNull
  public final TextView tvRule;

  private ItemStudyTimeBigBinding(@NonNull RelativeLayout rootView, @NonNull View ivShadowEnd,
      @NonNull View ivShadowStart, @NonNull RelativeLayout llLongRule,
      @NonNull TextView longRuleLine, @NonNull TextView longRuleLineHorizontal,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivShadowEnd = ivShadowEnd;
    this.ivShadowStart = ivShadowStart;
    this.llLongRule = llLongRule;
    this.longRuleLine = longRuleLine;
    this.longRuleLineHorizontal = longRuleLineHorizontal;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): detached root, no container layout params.
   */
  @NonNull
  public static ItemStudyTimeBigBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19549, new Class[] {LayoutInflater.class}, ItemStudyTimeBigBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyTimeBigBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTimeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag goes to the proxy boxed as a Byte, 1 or 0.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19550, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ItemStudyTimeBigBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyTimeBigBinding) patchProxyResult.result;
    }
    // attachToRoot false keeps the return value the row root; attaching with attachToParent true
    // calls addView, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_study_time_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all five child ids, or bind throws
   * NullPointerException for a missing id or ClassCastException on the cast.
   */
  @NonNull
  public static ItemStudyTimeBigBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 19551, new Class[] {View.class}, ItemStudyTimeBigBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyTimeBigBinding) patchProxyResult.result;
    }
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        id = ViewIds.iv_shadow_end;
        View ivShadowEnd = ViewBindings.findChildViewById(rootView, id);
        if (ivShadowEnd == null) {
          break missingId;
        }

        id = ViewIds.iv_shadow_start;
        View ivShadowStart = ViewBindings.findChildViewById(rootView, id);
        if (ivShadowStart == null) {
          break missingId;
        }

        // Sits between lookups but leaves id untouched, so if long_rule_line is missing next, the
        // message still names long_rule_line and not the root.
        RelativeLayout llLongRule = (RelativeLayout) rootView;

        id = ViewIds.long_rule_line;
        TextView longRuleLine = ViewBindings.findChildViewById(rootView, id);
        if (longRuleLine == null) {
          break missingId;
        }

        id = ViewIds.long_rule_line_horizontal;
        TextView longRuleLineHorizontal = ViewBindings.findChildViewById(rootView, id);
        if (longRuleLineHorizontal == null) {
          break missingId;
        }

        id = ViewIds.tv_rule;
        TextView tvRule = ViewBindings.findChildViewById(rootView, id);
        if (tvRule == null) {
          break missingId;
        }

        // Reached only when all five child lookups succeeded; llLongRule and the first argument
        // are the same view.
        return new ItemStudyTimeBigBinding((RelativeLayout) rootView, ivShadowEnd, ivShadowStart,
            llLongRule, longRuleLine, longRuleLineHorizontal, tvRule);
      }
      // The failing id is resolved to its resource name so the message shows which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
