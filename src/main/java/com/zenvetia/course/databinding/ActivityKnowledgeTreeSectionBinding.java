/*
 * Holds typed references to the views of the knowledge tree section layout: an ExpandableListView,
 * a LinearLayout with id progressBar, and a toolbar, all under a RelativeLayout root. Both inflate
 * overloads end in bind, which finds the three views in order, wraps the toolbar in a
 * ToolbarBinding and calls the private constructor. Every static method lets PatchProxy.proxy
 * return a result first, and a missing view stops binding with a NullPointerException that names
 * its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityKnowledgeTreeSectionBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView knowledgeTreeSectionExplistview;

  /**
   * Bound as a LinearLayout, because bind casts the view with id progressBar to that type.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityKnowledgeTreeSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView knowledgeTreeSectionExplistview,
      @NonNull LinearLayout progressBar, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.knowledgeTreeSectionExplistview = knowledgeTreeSectionExplistview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned; otherwise this
    // delegates with a null parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18425, new Class[]{LayoutInflater.class}, ActivityKnowledgeTreeSectionBinding.class);
    if (result.isSupported) {
      return (ActivityKnowledgeTreeSectionBinding) result.result;
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18426, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityKnowledgeTreeSectionBinding.class);
    if (result.isSupported) {
      return (ActivityKnowledgeTreeSectionBinding) result.result;
    }

    // The parent only supplies layout parameters here; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_knowledge_tree_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18427, new Class[]{View.class}, ActivityKnowledgeTreeSectionBinding.class);
    if (result.isSupported) {
      return (ActivityKnowledgeTreeSectionBinding) result.result;
    }

    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if the list is present but progressBar is absent, the message names progressBar and the
    // toolbar is never searched.
    missingId: {
      id = ViewIds.knowledge_tree_section_explistview;
      // A view with this id that is not an ExpandableListView throws ClassCastException here
      // rather than taking the missing-view path.
      ExpandableListView knowledgeTreeSectionExplistview = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTreeSectionExplistview == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all three lookups succeeded; rootView must be a RelativeLayout for this
      // cast.
      return new ActivityKnowledgeTreeSectionBinding((RelativeLayout) rootView,
          knowledgeTreeSectionExplistview, progressBar, binding_toolbar);
    }
    // Runs only after a break; getResourceName turns the numeric id into the resource name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
