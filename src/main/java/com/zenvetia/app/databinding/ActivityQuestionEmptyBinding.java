/*
 * Binds the activity_question_empty layout: a RecyclerView and a TextView under a ConstraintLayout
 * root, plus an included toolbar wrapped in its own ToolbarBinding. inflate inflates the layout,
 * attaches it to a parent only on request and passes it to bind, which looks up the three ids in
 * order and calls the private constructor. Each static entry point first defers to PatchProxy when
 * it reports a replacement.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityQuestionEmptyBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView questRecycler;

  @NonNull
  public final TextView questTitle;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under the
   * toolbar id rather than stored as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityQuestionEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView questRecycler, @NonNull TextView questTitle,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.questRecycler = questRecycler;
    this.questTitle = questTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports the call as supported, its cast result replaces the delegation
    // below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 594, new Class[]{LayoutInflater.class}, ActivityQuestionEmptyBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionEmptyBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 595, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionEmptyBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionEmptyBinding) result.result;
    }
    // A given parent supplies layout parameters, but attaching is left to addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionEmptyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 596, new Class[]{View.class}, ActivityQuestionEmptyBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionEmptyBinding) result.result;
    }
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.zenvetia.app.R.id.quest_recycler;
      RecyclerView questRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questRecycler == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.quest_title;
      TextView questTitle = ViewBindings.findChildViewById(rootView, id);
      if (questTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.toolbar;
      // The include is first looked up as a plain View, so its absence is reported here with the
      // toolbar id before ToolbarBinding.bind handles the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast to ConstraintLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new ActivityQuestionEmptyBinding((ConstraintLayout) rootView, questRecycler,
          questTitle, binding_toolbar);
    }
    // Names the first id in lookup order that was missing; for example, it names the quest_title
    // resource when the recycler was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
