/*
 * Holds typed references to the views of the rank_right_fragment layout, so callers don't have to
 * look each one up again. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws at the first one that is absent,
 * so a returned binding has every field set. Each static entry point first asks the patch hook in
 * changeQuickRedirect for a replacement result and returns that result if the hook supports the
 * call.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class RankRightFragmentBinding implements ViewBinding {
  /**
   * Hook handed to PatchProxy.proxy at the start of each static method; when the proxy reports a
   * supported result, that result replaces the method's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final LinearLayout portalLayout;

  @NonNull
  public final LinearLayout questionLibLayout;

  @NonNull
  public final LinearLayout communityRuleLayout;

  @NonNull
  public final LinearLayout courseRuleLayout;

  @NonNull
  public final LinearLayout portalRuleLayout;

  @NonNull
  public final LinearLayout questionLibRuleLayout;

  @NonNull
  public final LinearLayout rankRightList;

  @NonNull
  public final TextView communityRuleText;

  @NonNull
  public final TextView courseRuleText;

  @NonNull
  public final TextView portalRuleText;

  @NonNull
  public final TextView questionLibRuleText;

  /**
   * Public alias of the root, filled from the constructor's second argument, which bind sets to
   * the same view as the first.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this, after every lookup has succeeded; the first argument feeds getRoot and
   * the second feeds the rootView field.
   */
  private RankRightFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView1, @NonNull LinearLayout communityLayout,
      @NonNull LinearLayout courseLayout, @NonNull LinearLayout portalLayout,
      @NonNull LinearLayout questionLibLayout, @NonNull LinearLayout communityRuleLayout,
      @NonNull LinearLayout courseRuleLayout, @NonNull LinearLayout portalRuleLayout,
      @NonNull LinearLayout questionLibRuleLayout, @NonNull LinearLayout rankRightList,
      @NonNull TextView communityRuleText, @NonNull TextView courseRuleText,
      @NonNull TextView portalRuleText, @NonNull TextView questionLibRuleText) {
    this.rootLayout = rootView;
    this.communityLayout = communityLayout;
    this.courseLayout = courseLayout;
    this.portalLayout = portalLayout;
    this.questionLibLayout = questionLibLayout;
    this.communityRuleLayout = communityRuleLayout;
    this.courseRuleLayout = courseRuleLayout;
    this.portalRuleLayout = portalRuleLayout;
    this.questionLibRuleLayout = questionLibRuleLayout;
    this.rankRightList = rankRightList;
    this.communityRuleText = communityRuleText;
    this.courseRuleText = courseRuleText;
    this.portalRuleText = portalRuleText;
    this.questionLibRuleText = questionLibRuleText;
    this.rootView = rootView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates to the three-argument inflate with no parent and no attachment, so the root's layout
   * params from the layout file are not resolved against any parent.
   */
  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1490,
        new Class[]{LayoutInflater.class}, RankRightFragmentBinding.class);
    // A supported hook result is returned unchanged and the delegation below is skipped.
    if (result.isSupported) {
      return (RankRightFragmentBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the hook boxed as a byte, 1 for true and 0 for false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1491,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RankRightFragmentBinding.class);
    if (result.isSupported) {
      return (RankRightFragmentBinding) result.result;
    }
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // inflater from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.rank_right_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RankRightFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1492,
        new Class[]{View.class}, RankRightFragmentBinding.class);
    if (result.isSupported) {
      return (RankRightFragmentBinding) result.result;
    }
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-view message.
    LinearLayout linearRoot = (LinearLayout) rootView;
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still holds the id that failed; lookups after the first missing view are
    // skipped.
    missingId: {
      id = R.id.linLayout_community;
      // findChildViewById searches beneath rootView, so the root itself never counts as a match
      // for any of these ids.
      LinearLayout communityLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityLayout == null) {
        break missingId;
      }
      id = R.id.linLayout_course;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }
      id = R.id.linLayout_portal;
      LinearLayout portalLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalLayout == null) {
        break missingId;
      }
      id = R.id.linLayout_questionLib;
      LinearLayout questionLibLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLibLayout == null) {
        break missingId;
      }
      id = R.id.ll_rule_type_community;
      LinearLayout communityRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityRuleLayout == null) {
        break missingId;
      }
      id = R.id.ll_rule_type_course;
      LinearLayout courseRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRuleLayout == null) {
        break missingId;
      }
      id = R.id.ll_rule_type_portal;
      LinearLayout portalRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalRuleLayout == null) {
        break missingId;
      }
      id = R.id.ll_rule_type_questionLib;
      LinearLayout questionLibRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLibRuleLayout == null) {
        break missingId;
      }
      id = R.id.rankRightList;
      LinearLayout rankRightList = ViewBindings.findChildViewById(rootView, id);
      if (rankRightList == null) {
        break missingId;
      }
      id = R.id.tv_rule_type_community;
      TextView communityRuleText = ViewBindings.findChildViewById(rootView, id);
      if (communityRuleText == null) {
        break missingId;
      }
      id = R.id.tv_rule_type_course;
      TextView courseRuleText = ViewBindings.findChildViewById(rootView, id);
      if (courseRuleText == null) {
        break missingId;
      }
      id = R.id.tv_rule_type_portal;
      TextView portalRuleText = ViewBindings.findChildViewById(rootView, id);
      if (portalRuleText == null) {
        break missingId;
      }
      id = R.id.tv_rule_type_questionLib;
      TextView questionLibRuleText = ViewBindings.findChildViewById(rootView, id);
      if (questionLibRuleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root goes in twice, once for
      // getRoot and once for the rootView field.
      return new RankRightFragmentBinding(linearRoot, linearRoot, communityLayout, courseLayout,
          portalLayout, questionLibLayout, communityRuleLayout, courseRuleLayout, portalRuleLayout,
          questionLibRuleLayout, rankRightList, communityRuleText, courseRuleText, portalRuleText,
          questionLibRuleText);
    }
    // Turns the failing id into its resource name for the message; for example, if every lookup
    // before tv_rule_type_portal succeeded and that one returned null, id is
    // R.id.tv_rule_type_portal and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
