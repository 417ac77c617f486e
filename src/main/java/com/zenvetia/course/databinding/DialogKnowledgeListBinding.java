/*
 * Wraps the views of the dialog_knowledge_list layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and end in bind. bind
 * finds the six required children under a RelativeLayout root and creates the single instance. The
 * private constructor is reached only from bind, so no view field is ever null, and an instance
 * holds no other state and never changes after construction.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogKnowledgeListBinding implements ViewBinding {
  // Set by the Robust hot-fix runtime; each method first asks PatchProxy whether a patch replaces it.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Root view that bind received; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivEmpty;
  
  @NonNull
  public final RelativeLayout rlEmpty;
  
  @NonNull
  public final RecyclerView rvKnowledgeList;
  
  @NonNull
  public final RelativeLayout toolbar;
  
  @NonNull
  public final TextView toolbarLine;
  
  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private DialogKnowledgeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvKnowledgeList, @NonNull RelativeLayout toolbar, @NonNull TextView toolbarLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rvKnowledgeList = rvKnowledgeList;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }
  
  @NonNull
  public static DialogKnowledgeListBinding bind(@NonNull View view) {
    // The arguments go in an Object array and their parameter types in a Class array. When
    // isSupported comes back true, the lookups below are skipped and the patch's result is
    // returned as it is.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18827, new Class[] { View.class }, DialogKnowledgeListBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogKnowledgeListBinding)patchProxyResult.result; 
    // id always holds the last id looked up, so when a lookup returns null and the nesting falls
    // through, the exception below names that view. For example, if iv_back and iv_empty are found
    // but rl_empty is not, id is still ViewIds.rl_empty at the throw.
    int id = ViewIds.iv_back;
    // Each cast assumes the layout declares that id with a matching class. A different class
    // raises ClassCastException rather than the missing-view error.
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imageView1 != null) {
      id = ViewIds.iv_empty;
      ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imageView2 != null) {
        id = ViewIds.rl_empty;
        RelativeLayout relativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (relativeLayout1 != null) {
          id = ViewIds.rv_knowledge_list;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
          if (recyclerView != null) {
            id = ViewIds.toolbar;
            RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
              id = ViewIds.toolbar_line;
              TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
              // Reached only when all six lookups succeed. The root itself is cast to
              // RelativeLayout, so binding a view of another type fails with ClassCastException.
              if (textView != null)
                return new DialogKnowledgeListBinding((RelativeLayout)view, imageView1, imageView2, relativeLayout1, recyclerView, relativeLayout2, textView); 
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the numeric id into its full resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18825, new Class[] { LayoutInflater.class }, DialogKnowledgeListBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogKnowledgeListBinding)patchProxyResult.result; 
    // With a null parent the inflater has no parent to generate layout params from, so the XML
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogKnowledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument list is an
    // Object array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18826, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogKnowledgeListBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogKnowledgeListBinding)patchProxyResult.result; 
    // This passes attachToRoot false even when attaching. parent still supplies layout params, and
    // the returned view is the layout root. Inflating with true would return parent, and bind
    // would take parent as the root.
    View view = inflater.inflate(LayoutIds.dialog_knowledge_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, with the return type narrowed from ViewBinding's
    // View to RelativeLayout.
    return this.rootView;
  }
}
