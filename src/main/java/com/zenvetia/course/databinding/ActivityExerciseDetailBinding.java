/*
 * Gives typed access to the exercise detail screen's views: a RelativeLayout root, a LinearLayout
 * named emptyView, a QuestionViewPager and an included toolbar wrapped in its own ToolbarBinding.
 * Both inflate overloads end in bind, which looks up each child by ID and builds the instance only
 * when every lookup succeeds. Each static entry first offers the call to PatchProxy through
 * changeQuickRedirect. When the proxy reports it as supported, its result is returned and the
 * normal body is skipped.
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
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.ui.vip.exercise.QuestionViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityExerciseDetailBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call below; the static methods pass null as the
   * instance because they have none.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final QuestionViewPager exerciseDetailViewPager;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityExerciseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull QuestionViewPager exerciseDetailViewPager,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.exerciseDetailViewPager = exerciseDetailViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18364, new Class[]{LayoutInflater.class}, ActivityExerciseDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseDetailBinding) result.result;
    }
    // With no parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18365, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExerciseDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseDetailBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching, so the layout's own root comes back
    // and can be handed to bind; attaching is then done by hand. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_exercise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18366, new Class[]{View.class}, ActivityExerciseDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseDetailBinding) result.result;
    }
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the ID
    // being looked up, so the exception names the first missing view in lookup order.
    missingId: {
      id = ViewIds.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.exercise_detail_viewPager;
      QuestionViewPager exerciseDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDetailViewPager == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the field stores the wrapper from
      // ToolbarBinding.bind rather than the raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityExerciseDetailBinding((RelativeLayout) rootView, emptyView,
          exerciseDetailViewPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
