/*
 * Binds fragment_mall_newlist, the scrolling mall list page that stacks several sections under a
 * NestedScrollView root. inflate builds the tree and calls bind, which finds each section
 * container by id in a fixed order. For six of them it hands the found view to that section's own
 * bind and keeps the resulting binding, while examProcess is kept as the HomeExamProcessLayout
 * view itself. The first absent container stops the search and raises a NullPointerException
 * naming its id, and a supported PatchProxy result replaces either factory's work entirely.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessLayout;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FragmentMallNewlistBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Six fields are nested bindings built by the section classes' bind, so section children are
   * reached as banner.mallTopBanner and so on rather than by new lookups.
   */
  @NonNull
  public final FragmentMallNewlistBannerBinding banner;

  @NonNull
  public final FragmentMallNewlistEvaluationBinding evaluation;

  /**
   * Looked up under the id layout_exam, which differs from the field name, and stored as the
   * custom view itself.
   */
  @NonNull
  public final HomeExamProcessLayout examProcess;

  @NonNull
  public final FragmentMallNewlistMoneyBinding money;

  @NonNull
  public final FragmentMallNewlistNosignclassBinding noSignclass;

  @NonNull
  public final FragmentMallNewlistSignclassBinding signclass;

  @NonNull
  public final FragmentMallNewlistSubjectBinding subject;

  private FragmentMallNewlistBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentMallNewlistBannerBinding banner,
      @NonNull FragmentMallNewlistEvaluationBinding evaluation,
      @NonNull HomeExamProcessLayout examProcess, @NonNull FragmentMallNewlistMoneyBinding money,
      @NonNull FragmentMallNewlistNosignclassBinding noSignclass,
      @NonNull FragmentMallNewlistSignclassBinding signclass,
      @NonNull FragmentMallNewlistSubjectBinding subject) {
    this.rootView = rootView;
    this.banner = banner;
    this.evaluation = evaluation;
    this.examProcess = examProcess;
    this.money = money;
    this.noSignclass = noSignclass;
    this.signclass = signclass;
    this.subject = subject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null,changeQuickRedirect,true,31215,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMallNewlistBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistBinding) result.result;
    }
    // Attaching happens after inflation, so bind always receives the layout's own root; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_mall_newlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallNewlistBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31216,new Class[]{View.class},FragmentMallNewlistBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each section is found and then bound before the next lookup, so a failure inside a
      // section's bind surfaces before any later container is checked.
      id = ViewIds.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // FragmentMallNewlistBannerBinding.bind casts this view to ConstraintLayout and throws with
      // its own message if mall_top_banner or mall_top_watch_people is missing, so the error can
      // name a child id rather than banner.
      FragmentMallNewlistBannerBinding binding_banner = FragmentMallNewlistBannerBinding.bind(banner);

      id = ViewIds.evaluation;
      View evaluation = ViewBindings.findChildViewById(rootView, id);
      if (evaluation == null) {
        break missingId;
      }
      // Same pattern for evaluation: its bind needs evaluating_arrow and evaluating_img beneath a
      // ConstraintLayout.
      FragmentMallNewlistEvaluationBinding binding_evaluation = FragmentMallNewlistEvaluationBinding.bind(evaluation);

      id = ViewIds.layout_exam;
      HomeExamProcessLayout examProcess = ViewBindings.findChildViewById(rootView, id);
      if (examProcess == null) {
        break missingId;
      }

      id = ViewIds.money;
      View money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }
      // The money section needs all five of its children under a ConstraintLayout before this call
      // returns.
      FragmentMallNewlistMoneyBinding binding_money = FragmentMallNewlistMoneyBinding.bind(money);

      id = ViewIds.no_signclass;
      View noSignclass = ViewBindings.findChildViewById(rootView, id);
      if (noSignclass == null) {
        break missingId;
      }
      // Bound by FragmentMallNewlistNosignclassBinding, whose child ids begin with mall_signclass
      // even though this container is no_signclass.
      FragmentMallNewlistNosignclassBinding binding_noSignclass = FragmentMallNewlistNosignclassBinding.bind(noSignclass);

      id = ViewIds.signclass;
      View signclass = ViewBindings.findChildViewById(rootView, id);
      if (signclass == null) {
        break missingId;
      }
      FragmentMallNewlistSignclassBinding binding_signclass = FragmentMallNewlistSignclassBinding.bind(signclass);

      id = ViewIds.subject;
      View subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }
      FragmentMallNewlistSubjectBinding binding_subject = FragmentMallNewlistSubjectBinding.bind(subject);

      // Reached only when all seven containers were found and every nested bind returned.
      return new FragmentMallNewlistBinding((NestedScrollView) rootView, binding_banner,
          binding_evaluation, examProcess, binding_money, binding_noSignclass, binding_signclass,
          binding_subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
