/*
 * Binds a dialog layout with a CardView root to typed fields for its child views: two title
 * layouts, a nested content card, two images, two RecyclerViews and seventeen text views. The
 * layout has paired add and remove groups, each with a title layout, title text, list and five
 * course text views, plus shared title, content, notice and two button texts. Only bind is
 * provided, so callers inflate the layout and pass its root. bind lets PatchProxy answer first,
 * then looks up all twenty-four children in declaration order and throws at the first one missing,
 * so a binding it builds has every field non-null.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogChangeArrangingBinding implements ViewBinding {
  /**
   * Redirect hook checked by bind before any lookup runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The outer root card, distinct from contentCard, which is a nested CardView found by the
   * cv_content ID.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * Each add field has a matching remove field found under the same ID with add replaced by
   * remove, such as cl_add_title and cl_remove_title.
   */
  @NonNull
  public final ConstraintLayout addTitleLayout;

  @NonNull
  public final ConstraintLayout removeTitleLayout;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView addContentList;

  @NonNull
  public final RecyclerView removeContentList;

  @NonNull
  public final TextView addCourseDate;

  @NonNull
  public final TextView addCourseDegree;

  @NonNull
  public final TextView addCourseName;

  @NonNull
  public final TextView addCourseTime;

  @NonNull
  public final TextView addCourseType;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView arrangingNotice;

  /**
   * Both buttons are TextViews; adjustButton is found by tv_button_adjust and knowButton by
   * tv_button_know.
   */
  @NonNull
  public final TextView adjustButton;

  @NonNull
  public final TextView knowButton;

  /**
   * Text found by tv_content, separate from the cv_content card above.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView removeCourseDate;

  @NonNull
  public final TextView removeCourseDegree;

  @NonNull
  public final TextView removeCourseName;

  @NonNull
  public final TextView removeCourseTime;

  @NonNull
  public final TextView removeCourseType;

  @NonNull
  public final TextView removeTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the argument order in bind; with seventeen TextView parameters,
   * swapping two still compiles but binds the wrong views.
   */
  private DialogChangeArrangingBinding(@NonNull CardView rootCard,
      @NonNull ConstraintLayout addTitleLayout, @NonNull ConstraintLayout removeTitleLayout,
      @NonNull CardView contentCard, @NonNull ImageView backgroundImage,
      @NonNull ImageView closeImage, @NonNull RecyclerView addContentList,
      @NonNull RecyclerView removeContentList, @NonNull TextView addCourseDate,
      @NonNull TextView addCourseDegree, @NonNull TextView addCourseName,
      @NonNull TextView addCourseTime, @NonNull TextView addCourseType, @NonNull TextView addTitle,
      @NonNull TextView arrangingNotice, @NonNull TextView adjustButton,
      @NonNull TextView knowButton, @NonNull TextView content, @NonNull TextView removeCourseDate,
      @NonNull TextView removeCourseDegree, @NonNull TextView removeCourseName,
      @NonNull TextView removeCourseTime, @NonNull TextView removeCourseType,
      @NonNull TextView removeTitle, @NonNull TextView title) {
    this.rootCard = rootCard;
    this.addTitleLayout = addTitleLayout;
    this.removeTitleLayout = removeTitleLayout;
    this.contentCard = contentCard;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.addContentList = addContentList;
    this.removeContentList = removeContentList;
    this.addCourseDate = addCourseDate;
    this.addCourseDegree = addCourseDegree;
    this.addCourseName = addCourseName;
    this.addCourseTime = addCourseTime;
    this.addCourseType = addCourseType;
    this.addTitle = addTitle;
    this.arrangingNotice = arrangingNotice;
    this.adjustButton = adjustButton;
    this.knowButton = knowButton;
    this.content = content;
    this.removeCourseDate = removeCourseDate;
    this.removeCourseDegree = removeCourseDegree;
    this.removeCourseName = removeCourseName;
    this.removeCourseTime = removeCourseTime;
    this.removeCourseType = removeCourseType;
    this.removeTitle = removeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static DialogChangeArrangingBinding bind(@NonNull View rootView) {
    // When the proxy reports support, the redirect's result is returned and no lookups run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 858, new Class[]{View.class}, DialogChangeArrangingBinding.class);
    if (result.isSupported) {
      return (DialogChangeArrangingBinding) result.result;
    }
    int id;
    // Lookups follow field declaration order; id is set before each one, so a break reports
    // exactly the first missing view and the views after it are never searched.
    missingId: {
      id = R.ViewIds.cl_add_title;
      ConstraintLayout addTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTitleLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cl_remove_title;
      ConstraintLayout removeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeTitleLayout == null) {
        break missingId;
      }

      // The nested card is searched among the root's children; the root, also a CardView, is only
      // cast and never looked up.
      id = R.ViewIds.cv_content;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The add and remove lists are bound under separate IDs; only the views are bound here, with
      // no adapter set.
      id = R.ViewIds.rv_add_content;
      RecyclerView addContentList = ViewBindings.findChildViewById(rootView, id);
      if (addContentList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_remove_content;
      RecyclerView removeContentList = ViewBindings.findChildViewById(rootView, id);
      if (removeContentList == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_course_date;
      TextView addCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (addCourseDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_course_degree;
      TextView addCourseDegree = ViewBindings.findChildViewById(rootView, id);
      if (addCourseDegree == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_course_name;
      TextView addCourseName = ViewBindings.findChildViewById(rootView, id);
      if (addCourseName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_course_time;
      TextView addCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (addCourseTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_course_type;
      TextView addCourseType = ViewBindings.findChildViewById(rootView, id);
      if (addCourseType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_arranging_notice;
      TextView arrangingNotice = ViewBindings.findChildViewById(rootView, id);
      if (arrangingNotice == null) {
        break missingId;
      }

      // The two buttons are looked up one after the other, adjust before know.
      id = R.ViewIds.tv_button_adjust;
      TextView adjustButton = ViewBindings.findChildViewById(rootView, id);
      if (adjustButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_button_know;
      TextView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_course_date;
      TextView removeCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (removeCourseDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_course_degree;
      TextView removeCourseDegree = ViewBindings.findChildViewById(rootView, id);
      if (removeCourseDegree == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_course_name;
      TextView removeCourseName = ViewBindings.findChildViewById(rootView, id);
      if (removeCourseName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_course_time;
      TextView removeCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (removeCourseTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_course_type;
      TextView removeCourseType = ViewBindings.findChildViewById(rootView, id);
      if (removeCourseType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove_title;
      TextView removeTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-four children were found.
      id = R.ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView, even after every
      // lookup succeeded.
      return new DialogChangeArrangingBinding((CardView) rootView, addTitleLayout, removeTitleLayout,
          contentCard, backgroundImage, closeImage, addContentList, removeContentList, addCourseDate,
          addCourseDegree, addCourseName, addCourseTime, addCourseType, addTitle, arrangingNotice,
          adjustButton, knowButton, content, removeCourseDate, removeCourseDegree, removeCourseName,
          removeCourseTime, removeCourseType, removeTitle, title);
    }
    // For example, if only tv_remove_title is absent, the twenty-two earlier lookups pass, id
    // holds that ID, and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
