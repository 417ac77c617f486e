/*
 * Binds the school screen layout, whose root is a LinearLayout, by looking up a fixed set of
 * required descendant views and storing each one in a final public field. inflate inflates
 * LayoutIds.fragment_school detached, adds it to the parent when asked, then calls bind. Each
 * public factory lets PatchProxy supply the result first. bind checks the views one at a time in a
 * fixed order. It either returns a binding with every field non-null or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecollege.HorizontalRecyclerView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * Read by the PatchProxy calls in the factories; the shown code never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final ShapeConstraintLayout areaPage;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView category;

  @NonNull
  public final ShapeTextView categoryCancel;

  @NonNull
  public final ShapeTextView categoryCommit;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ShapeLinearLayout categoryPage;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final TextView level;

  @NonNull
  public final ShapeTextView levelCancel;

  @NonNull
  public final ShapeTextView levelCommit;

  /**
   * Typed as HorizontalRecyclerView, so the view under ViewIds.levelList must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView levelList;

  @NonNull
  public final ShapeLinearLayout levelPage;

  /**
   * Typed as plain View, so a view of any class under ViewIds.mask satisfies bind.
   */
  @NonNull
  public final View mask;

  /**
   * The view under ViewIds.recyclerLayout must be a PostRecyclerView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final PostRecyclerView recyclerLayout;

  @NonNull
  public final ShapeTextView search;

  @NonNull
  public final ShapeLinearLayout selector;

  @NonNull
  public final ShapeTextView selectorCancel;

  @NonNull
  public final ShapeTextView selectorCommit;

  @NonNull
  public final TextView tvEmptyDataDesc;

  /**
   * Private: instances come only from bind, which passes the views in the same order as these
   * parameters.
   */
  private FragmentSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull RecyclerView areaList, @NonNull ShapeConstraintLayout areaPage,
      @NonNull LinearLayout buttonContainer, @NonNull TextView category,
      @NonNull ShapeTextView categoryCancel, @NonNull ShapeTextView categoryCommit,
      @NonNull RecyclerView categoryList, @NonNull ShapeLinearLayout categoryPage,
      @NonNull ImageView itemFreeCourseLoading, @NonNull ImageView ivEmptyData,
      @NonNull TextView level, @NonNull ShapeTextView levelCancel,
      @NonNull ShapeTextView levelCommit, @NonNull HorizontalRecyclerView levelList,
      @NonNull ShapeLinearLayout levelPage, @NonNull View mask,
      @NonNull PostRecyclerView recyclerLayout, @NonNull ShapeTextView search,
      @NonNull ShapeLinearLayout selector, @NonNull ShapeTextView selectorCancel,
      @NonNull ShapeTextView selectorCommit, @NonNull TextView tvEmptyDataDesc) {
    // Stores the arguments without checking them; bind has already rejected null for each one.
    this.rootView = rootView;
    this.area = area;
    this.areaList = areaList;
    this.areaPage = areaPage;
    this.buttonContainer = buttonContainer;
    this.category = category;
    this.categoryCancel = categoryCancel;
    this.categoryCommit = categoryCommit;
    this.categoryList = categoryList;
    this.categoryPage = categoryPage;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.ivEmptyData = ivEmptyData;
    this.level = level;
    this.levelCancel = levelCancel;
    this.levelCommit = levelCommit;
    this.levelList = levelList;
    this.levelPage = levelPage;
    this.mask = mask;
    this.recyclerLayout = recyclerLayout;
    this.search = search;
    this.selector = selector;
    this.selectorCancel = selectorCancel;
    this.selectorCommit = selectorCommit;
    this.tvEmptyDataDesc = tvEmptyDataDesc;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same object that was given to bind, so callers add this view, not one of its
    // children, to their container.
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch that supports this entry point returns its own binding, and the inflation below is
    // skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8170, new Class[]{LayoutInflater.class}, FragmentSchoolBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSchoolBinding)proxyResult.result;
    } else {
      // Same as the three-argument form with no parent and attachToParent false.
      return inflate(inflater, (ViewGroup)null, false);
    }
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the patch as byte 1 or 0, while the class array names Boolean.TYPE.
    Object[] args = new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 8171, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSchoolBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSchoolBinding)proxyResult.result;
    } else {
      // The parent only supplies layout params here; passing false makes the return value the
      // inflated root, which bind expects to be a LinearLayout.
      View root = inflater.inflate(LayoutIds.fragment_school, parent, false);
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      if (attachToParent) parent.addView(root);
      return bind(root);
    }
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // When a patch supports this call, its result is returned without any lookups.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8172, new Class[]{View.class}, FragmentSchoolBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSchoolBinding)proxyResult.result;
    } else {
      // Tracks the id of the current lookup; when control leaves the labelled block, it still
      // names the view that was missing.
      int id;
      missingId:
      {
        // Lookups run in field order and the first failure wins: if both category and level are
        // missing, only category is reported, because the chain stops there.
        id = ViewIds.area;
        // findChildViewById searches the root's descendants but not the root itself, and returns
        // null if the root is not a ViewGroup. The result type comes from the assignment, so a
        // view of the wrong class throws ClassCastException instead of giving null.
        TextView area = ViewBindings.findChildViewById(rootView, id);
        if (area != null) {
          id = ViewIds.areaList;
          RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
          if (areaList != null) {
            id = ViewIds.areaPage;
            ShapeConstraintLayout areaPage = ViewBindings.findChildViewById(rootView, id);
            if (areaPage != null) {
              id = ViewIds.buttonContainer;
              LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
              if (buttonContainer != null) {
                id = ViewIds.category;
                // Each successful lookup nests the next one, so a null at any depth skips all
                // deeper checks and falls out of the block.
                TextView category = ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                  id = ViewIds.categoryCancel;
                  ShapeTextView categoryCancel = ViewBindings.findChildViewById(rootView, id);
                  if (categoryCancel != null) {
                    id = ViewIds.categoryCommit;
                    ShapeTextView categoryCommit = ViewBindings.findChildViewById(rootView, id);
                    if (categoryCommit != null) {
                      id = ViewIds.categoryList;
                      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
                      if (categoryList != null) {
                        id = ViewIds.categoryPage;
                        ShapeLinearLayout categoryPage = ViewBindings.findChildViewById(rootView, id);
                        if (categoryPage != null) {
                          id = ViewIds.item_free_course_loading;
                          // The field name differs from its id, ViewIds.item_free_course_loading;
                          // a failure message shows the id's resource name, not the field name.
                          ImageView itemFreeCourseLoading = ViewBindings.findChildViewById(rootView, id);
                          if (itemFreeCourseLoading != null) {
                            id = ViewIds.ivEmptyData;
                            ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
                            if (ivEmptyData != null) {
                              id = ViewIds.level;
                              TextView level = ViewBindings.findChildViewById(rootView, id);
                              if (level != null) {
                                id = ViewIds.levelCancel;
                                ShapeTextView levelCancel = ViewBindings.findChildViewById(rootView, id);
                                if (levelCancel != null) {
                                  id = ViewIds.levelCommit;
                                  ShapeTextView levelCommit = ViewBindings.findChildViewById(rootView, id);
                                  if (levelCommit != null) {
                                    id = ViewIds.levelList;
                                    HorizontalRecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
                                    if (levelList != null) {
                                      id = ViewIds.levelPage;
                                      ShapeLinearLayout levelPage = ViewBindings.findChildViewById(rootView, id);
                                      if (levelPage != null) {
                                        id = ViewIds.mask;
                                        View mask = ViewBindings.findChildViewById(rootView, id);
                                        if (mask != null) {
                                          id = ViewIds.recyclerLayout;
                                          PostRecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
                                          if (recyclerLayout != null) {
                                            id = ViewIds.search;
                                            ShapeTextView search = ViewBindings.findChildViewById(rootView, id);
                                            if (search != null) {
                                              id = ViewIds.selector;
                                              ShapeLinearLayout selector = ViewBindings.findChildViewById(rootView, id);
                                              if (selector != null) {
                                                id = ViewIds.selectorCancel;
                                                ShapeTextView selectorCancel = ViewBindings.findChildViewById(rootView, id);
                                                if (selectorCancel != null) {
                                                  id = ViewIds.selectorCommit;
                                                  ShapeTextView selectorCommit = ViewBindings.findChildViewById(rootView, id);
                                                  if (selectorCommit != null) {
                                                    id = ViewIds.tvEmptyDataDesc;
                                                    TextView tvEmptyDataDesc = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEmptyDataDesc != null) {
                                                      // Casting the root to LinearLayout throws
                                                      // ClassCastException if the inflated root is some
                                                      // other ViewGroup.
                                                      return new FragmentSchoolBinding((LinearLayout) rootView, area, areaList, areaPage, buttonContainer, category, categoryCancel, categoryCommit, categoryList, categoryPage, itemFreeCourseLoading, ivEmptyData, level, levelCancel, levelCommit, levelList, levelPage, mask, recyclerLayout, search, selector, selectorCancel, selectorCommit, tvEmptyDataDesc);
                                                    }
                                                    // Taken when only tvEmptyDataDesc is absent; every
                                                    // other null check reaches the same point by falling
                                                    // out of its if block with id already set.
                                                    break missingId;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

      }

      // Example: if selectorCancel is missing, id equals ViewIds.selectorCancel here, and the
      // message ends with that id's resource name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning a partly filled binding, so every public field of a returned
      // instance is non-null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
