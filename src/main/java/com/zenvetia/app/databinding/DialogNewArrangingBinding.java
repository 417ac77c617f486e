/*
 * Binds the new-arranging dialog, whose CardView root holds a title area, a content card, a
 * RecyclerView and text views. The text views cover the notice, two actions, the content, and the
 * course date, degree, name, time and type. The only factory is bind: it first checks PatchProxy,
 * then finds each of the fifteen child views in turn and stops at the first one absent. Callers
 * must inflate the layout themselves and pass its root. Every field is final and set once in the
 * private constructor.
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

public final class DialogNewArrangingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * A CardView nested inside the CardView root, separate from rootView.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * The binding only holds this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView arrangingNotice;

  @NonNull
  public final TextView adjustButton;

  @NonNull
  public final TextView knowButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView courseDateText;

  @NonNull
  public final TextView courseDegreeText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseTimeText;

  @NonNull
  public final TextView courseTypeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the order of the lookups in bind, and the constructor is private so bind is
   * the only way to build an instance.
   */
  private DialogNewArrangingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull CardView contentCard,
      @NonNull ImageView backgroundImage, @NonNull ImageView closeImage,
      @NonNull RecyclerView contentList, @NonNull TextView arrangingNotice,
      @NonNull TextView adjustButton, @NonNull TextView knowButton, @NonNull TextView contentText,
      @NonNull TextView courseDateText, @NonNull TextView courseDegreeText,
      @NonNull TextView courseNameText, @NonNull TextView courseTimeText,
      @NonNull TextView courseTypeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.contentCard = contentCard;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.contentList = contentList;
    this.arrangingNotice = arrangingNotice;
    this.adjustButton = adjustButton;
    this.knowButton = knowButton;
    this.contentText = contentText;
    this.courseDateText = courseDateText;
    this.courseDegreeText = courseDegreeText;
    this.courseNameText = courseNameText;
    this.courseTimeText = courseTimeText;
    this.courseTypeText = courseTypeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogNewArrangingBinding bind(@NonNull View rootView) {

     // A supported proxy result is returned in place of the lookups, skipping every check below.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 897, new Class[]{View.class},
             DialogNewArrangingBinding.class);
     if (result.isSupported) {
         return (DialogNewArrangingBinding) result.result;
     }

    int id;
    // Each block sets id before searching, so a break carries the id of the view not found, and
    // later views are not searched. Example: if cl_title is present but cv_content is absent, the
    // break happens with id equal to R.ViewIds.cv_content and only that id is reported.
    missingId: {
      id = R.ViewIds.cl_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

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

      id = R.ViewIds.rv_content;
      // The RecyclerView is found by id like the other views; nothing else is configured on it
      // here.
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.ViewIds.tv_arranging_notice;
      TextView arrangingNotice = ViewBindings.findChildViewById(rootView, id);
      if (arrangingNotice == null) {
        break missingId;
      }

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
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_course_date;
      TextView courseDateText = ViewBindings.findChildViewById(rootView, id);
      if (courseDateText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_course_degree;
      TextView courseDegreeText = ViewBindings.findChildViewById(rootView, id);
      if (courseDegreeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_course_name;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_course_time;
      TextView courseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_course_type;
      TextView courseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the root to be a CardView,
      // or it throws ClassCastException.
      return new DialogNewArrangingBinding((CardView) rootView, titleLayout, contentCard,
          backgroundImage, closeImage, contentList, arrangingNotice, adjustButton, knowButton,
          contentText, courseDateText, courseDegreeText, courseNameText, courseTimeText,
          courseTypeText, titleText);
    }
    // getResourceName gives the full name of the id, so the message identifies the missing view;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Static, so it is set up before bind can run even though it is declared last; the proxy call in
   * bind reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

}
