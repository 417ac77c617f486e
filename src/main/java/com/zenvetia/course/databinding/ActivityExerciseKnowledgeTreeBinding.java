/*
 * Binds the knowledge tree exercise screen: a RelativeLayout root holding a ListView, a
 * LinearLayout stored under the name progressBar, and an included toolbar. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes the root to
 * bind. bind resolves every child by ID or throws. Every static method first calls
 * PatchProxy.proxy with its own numeric key and argument types, and returns the proxy's result
 * instead when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityExerciseKnowledgeTreeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewKnowledgeTree;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityExerciseKnowledgeTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewKnowledgeTree, @NonNull LinearLayout progressBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listViewKnowledgeTree = listViewKnowledgeTree;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18367, new Class[]{LayoutInflater.class}, ActivityExerciseKnowledgeTreeBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseKnowledgeTreeBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
    // array, while the Class[] still declares the primitive boolean type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18368, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExerciseKnowledgeTreeBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseKnowledgeTreeBinding) result.result;
    }
    // Passing parent lets the inflated root take that parent's layout params. False defers
    // attaching until after inflation, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_exercise_knowledge_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18369, new Class[]{View.class}, ActivityExerciseKnowledgeTreeBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseKnowledgeTreeBinding) result.result;
    }
    int id;
    // On any null lookup, control breaks out with id set to the failing view's ID. getResourceName
    // then turns it into a readable name for the NullPointerException message.
    missingId: {
      id = ViewIds.listView_knowledge_tree;
      ListView listViewKnowledgeTree = ViewBindings.findChildViewById(rootView, id);
      if (listViewKnowledgeTree == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a RelativeLayout; bind given a root of any other
      // type throws ClassCastException here.
      return new ActivityExerciseKnowledgeTreeBinding((RelativeLayout) rootView,
          listViewKnowledgeTree, progressBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
