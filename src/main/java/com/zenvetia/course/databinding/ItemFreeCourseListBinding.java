/*
 * Turns the item_free_course_list layout into typed references to its LinearLayout root and nine
 * child views, among them two nested LinearLayouts and a SimpleDraweeView. The one-argument
 * inflate forwards to the three-argument one with no parent. That method inflates the layout
 * detached, attaches it on request and hands the root to bind. bind fills the fields only when
 * every lookup succeeds. Before its own body, each factory consults PatchProxy.proxy and may
 * return the patch result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemFreeCourseListBinding implements ViewBinding {
  /**
   * Read by each static factory as the redirect argument to PatchProxy.proxy; being static, one
   * value covers every call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /*
  * 评论数
  */
  @NonNull
  public final TextView itemHistoryCommentNum;

  /*
  * 历史公开课名称
  */
  @NonNull
  public final TextView itemHistoryCourseName;

  @NonNull
  public final SimpleDraweeView itemHistoryHead;

  @NonNull
  public final TextView itemHistoryJiangshi;

  /*
  * 讲师JobTitle
  */
  @NonNull
  public final TextView itemHistoryJiangshiJobTitle;

  @NonNull
  public final LinearLayout itemHistoryJiangshiLayout;

  /*
  * 老师姓名
  */
  @NonNull
  public final TextView itemHistoryJiangshiName;

  @NonNull
  public final LinearLayout itemHistoryJoinAndCommentLayout;

  /*
  * 报名数
  */
  @NonNull
  public final TextView itemHistoryJoinInNum;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, so a binding built there has
   * every public field set to a found view.
   */
  private ItemFreeCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHistoryCommentNum, @NonNull TextView itemHistoryCourseName,
      @NonNull SimpleDraweeView itemHistoryHead, @NonNull TextView itemHistoryJiangshi,
      @NonNull TextView itemHistoryJiangshiJobTitle, @NonNull LinearLayout itemHistoryJiangshiLayout,
      @NonNull TextView itemHistoryJiangshiName,
      @NonNull LinearLayout itemHistoryJoinAndCommentLayout,
      @NonNull TextView itemHistoryJoinInNum) {
    this.rootView = rootView;
    this.itemHistoryCommentNum = itemHistoryCommentNum;
    this.itemHistoryCourseName = itemHistoryCourseName;
    this.itemHistoryHead = itemHistoryHead;
    this.itemHistoryJiangshi = itemHistoryJiangshi;
    this.itemHistoryJiangshiJobTitle = itemHistoryJiangshiJobTitle;
    this.itemHistoryJiangshiLayout = itemHistoryJiangshiLayout;
    this.itemHistoryJiangshiName = itemHistoryJiangshiName;
    this.itemHistoryJoinAndCommentLayout = itemHistoryJoinAndCommentLayout;
    this.itemHistoryJoinInNum = itemHistoryJoinInNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that type before construction.
    return rootView;
  }

  /**
   * Passing null and false means the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19418, new Class[]{LayoutInflater.class}, ItemFreeCourseListBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      // A patch result of another type fails here with ClassCastException.
      return (ItemFreeCourseListBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      return inflate(inflater, null, false);
    }
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 19419, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseListBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseListBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // Inflating with attachToRoot false keeps the returned view as the layout root, which is
      // what bind expects; with true it would be parent instead.
      View root = inflater.inflate(LayoutIds.item_free_course_list, parent, false);
      if (attachToParent) {
        // Attaching happens before binding, so a binding failure leaves the root inside parent.
        parent.addView(root);
      }
      return bind(root);
    }
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all nine IDs; the lookup order decides
   * which ID a failure reports.
   */
  @NonNull
  public static ItemFreeCourseListBinding bind(@NonNull View rootView) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19420, new Class[]{View.class}, ItemFreeCourseListBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseListBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // Look up each child view in turn; the first one missing is reported by its ID.
      int id;
      // Breaking out leaves id at the failing lookup: if the comment and course name views exist
      // but item_history_head does not, id is item_history_head when control reaches the
      // exception.
      missingId: {
        id = ViewIds.item_history_comment_num;
        TextView itemHistoryCommentNum = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryCommentNum == null) {
          break missingId;
        }

        id = ViewIds.item_history_course_name;
        TextView itemHistoryCourseName = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryCourseName == null) {
          break missingId;
        }

        id = ViewIds.item_history_head;
        SimpleDraweeView itemHistoryHead = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryHead == null) {
          break missingId;
        }

        id = ViewIds.item_history_jiangshi;
        TextView itemHistoryJiangshi = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJiangshi == null) {
          break missingId;
        }

        id = ViewIds.item_history_jiangshi_job_title;
        TextView itemHistoryJiangshiJobTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJiangshiJobTitle == null) {
          break missingId;
        }

        id = ViewIds.item_history_jiangshi_layout;
        LinearLayout itemHistoryJiangshiLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJiangshiLayout == null) {
          break missingId;
        }

        id = ViewIds.item_history_jiangshi_name;
        TextView itemHistoryJiangshiName = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJiangshiName == null) {
          break missingId;
        }

        id = ViewIds.item_history_join_and_comment_layout;
        LinearLayout itemHistoryJoinAndCommentLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJoinAndCommentLayout == null) {
          break missingId;
        }

        id = ViewIds.item_history_join_in_num;
        TextView itemHistoryJoinInNum = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryJoinInNum == null) {
          break missingId;
        }

        // The LinearLayout cast runs only here, after all nine views were found; a root of another
        // type throws ClassCastException at this point.
        return new ItemFreeCourseListBinding((LinearLayout) rootView, itemHistoryCommentNum,
            itemHistoryCourseName, itemHistoryHead, itemHistoryJiangshi,
            itemHistoryJiangshiJobTitle, itemHistoryJiangshiLayout, itemHistoryJiangshiName,
            itemHistoryJoinAndCommentLayout, itemHistoryJoinInNum);
      }
      // Only reachable through a break, so id always names the first view not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
