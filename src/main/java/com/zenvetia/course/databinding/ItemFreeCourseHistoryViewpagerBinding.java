/*
 * Turns the item_free_course_history_viewpager layout into typed references to its RelativeLayout
 * root and ten child views. Each of the three static factories first asks PatchProxy.proxy for a
 * replacement result, and returns it instead of running its own body when isSupported is set.
 * Otherwise inflate(inflater) calls inflate(inflater, null, false). That method inflates the
 * layout, optionally adds it to the parent and passes the root to bind. bind resolves every child
 * ID in a fixed order and builds the binding only once all ten are found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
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

public final class ItemFreeCourseHistoryViewpagerBinding implements ViewBinding {
  /**
   * Static state shared by all three factories and passed to every PatchProxy.proxy call here; the
   * returned isSupported flag picks the branch.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reachable only through getRoot, whose RelativeLayout return type holds because bind casts the
   * root before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemFreeCourseCardsApplyBtn;

  @NonNull
  public final RelativeLayout itemFreeCourseCardsBg;

  /*
  * 历史公开课
  */
  @NonNull
  public final GridView itemFreeCourseCardsHistoryList;

  @NonNull
  public final ImageView itemFreeCourseCardsHistoryTitle;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final Button itemFreeHistoryButton;

  @NonNull
  public final ImageView itemFreeHistoryImageview;

  @NonNull
  public final RelativeLayout itemFreeHistoryLayout;

  @NonNull
  public final RelativeLayout itemFreeHistoryRefreshLayout;

  @NonNull
  public final TextView itemFreeHistoryText;

  /**
   * Private, so within this class only bind creates instances, and only after each lookup returned
   * non-null; the fields are final.
   */
  private ItemFreeCourseHistoryViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemFreeCourseCardsApplyBtn, @NonNull RelativeLayout itemFreeCourseCardsBg,
      @NonNull GridView itemFreeCourseCardsHistoryList,
      @NonNull ImageView itemFreeCourseCardsHistoryTitle, @NonNull ImageView itemFreeCourseLoading,
      @NonNull Button itemFreeHistoryButton, @NonNull ImageView itemFreeHistoryImageview,
      @NonNull RelativeLayout itemFreeHistoryLayout,
      @NonNull RelativeLayout itemFreeHistoryRefreshLayout, @NonNull TextView itemFreeHistoryText) {
    this.rootView = rootView;
    this.itemFreeCourseCardsApplyBtn = itemFreeCourseCardsApplyBtn;
    this.itemFreeCourseCardsBg = itemFreeCourseCardsBg;
    this.itemFreeCourseCardsHistoryList = itemFreeCourseCardsHistoryList;
    this.itemFreeCourseCardsHistoryTitle = itemFreeCourseCardsHistoryTitle;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.itemFreeHistoryButton = itemFreeHistoryButton;
    this.itemFreeHistoryImageview = itemFreeHistoryImageview;
    this.itemFreeHistoryLayout = itemFreeHistoryLayout;
    this.itemFreeHistoryRefreshLayout = itemFreeHistoryRefreshLayout;
    this.itemFreeHistoryText = itemFreeHistoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the inflated layout root and not the
    // parent, even when attachToParent was true.
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the view is left detached and gets no LayoutParams
   * generated from a parent.
   */
  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19415, new Class[]{LayoutInflater.class}, ItemFreeCourseHistoryViewpagerBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      // The cast assumes the patch result is this binding type; any other object throws
      // ClassCastException here.
      return (ItemFreeCourseHistoryViewpagerBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      return inflate(inflater, null, false);
    }
  }

  /**
   * attachToParent enters the patch argument array as a Byte, 1 for true and 0 for false, while
   * the class array still names boolean.
   */
  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 19416, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseHistoryViewpagerBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseHistoryViewpagerBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // attachToRoot is always false so inflate returns the layout root itself rather than the
      // parent; a non-null parent still supplies LayoutParams for it.
      View root = inflater.inflate(LayoutIds.item_free_course_history_viewpager, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null, or this throws
        // NullPointerException before bind runs.
        parent.addView(root);
      }
      // bind runs after the optional addView, so a missing child view throws while the root is
      // already attached to parent.
      return bind(root);
    }
  }

  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding bind(@NonNull View rootView) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19417, new Class[]{View.class}, ItemFreeCourseHistoryViewpagerBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseHistoryViewpagerBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // Look up each child view in turn; the first one missing is reported by its ID.
      int id;
      // A failed lookup breaks out with id still holding that lookup's ID: if the apply button and
      // background are found but the GridView is not, id is item_free_course_cards_history_list on
      // exit.
      missingId: {
        id = ViewIds.item_free_course_cards_apply_btn;
        Button itemFreeCourseCardsApplyBtn = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeCourseCardsApplyBtn == null) {
          break missingId;
        }

        id = ViewIds.item_free_course_cards_bg;
        RelativeLayout itemFreeCourseCardsBg = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeCourseCardsBg == null) {
          break missingId;
        }

        id = ViewIds.item_free_course_cards_history_list;
        GridView itemFreeCourseCardsHistoryList = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeCourseCardsHistoryList == null) {
          break missingId;
        }

        id = ViewIds.item_free_course_cards_history_title;
        ImageView itemFreeCourseCardsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeCourseCardsHistoryTitle == null) {
          break missingId;
        }

        id = ViewIds.item_free_course_loading;
        ImageView itemFreeCourseLoading = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeCourseLoading == null) {
          break missingId;
        }

        id = ViewIds.item_free_history_button;
        Button itemFreeHistoryButton = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeHistoryButton == null) {
          break missingId;
        }

        id = ViewIds.item_free_history_imageview;
        ImageView itemFreeHistoryImageview = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeHistoryImageview == null) {
          break missingId;
        }

        id = ViewIds.item_free_history_layout;
        RelativeLayout itemFreeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeHistoryLayout == null) {
          break missingId;
        }

        id = ViewIds.item_free_history_refresh_layout;
        RelativeLayout itemFreeHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeHistoryRefreshLayout == null) {
          break missingId;
        }

        id = ViewIds.item_free_history_text;
        TextView itemFreeHistoryText = ViewBindings.findChildViewById(rootView, id);
        if (itemFreeHistoryText == null) {
          break missingId;
        }

        // The cast comes after all lookups, so a non-RelativeLayout root with every child present
        // fails with ClassCastException, not the missing-view exception.
        return new ItemFreeCourseHistoryViewpagerBinding((RelativeLayout) rootView,
            itemFreeCourseCardsApplyBtn, itemFreeCourseCardsBg, itemFreeCourseCardsHistoryList,
            itemFreeCourseCardsHistoryTitle, itemFreeCourseLoading, itemFreeHistoryButton,
            itemFreeHistoryImageview, itemFreeHistoryLayout, itemFreeHistoryRefreshLayout,
            itemFreeHistoryText);
      }
      // Reached only via break; getResourceName turns the int ID into its package:type/entry name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
