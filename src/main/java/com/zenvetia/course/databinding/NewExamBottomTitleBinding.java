/*
 * Gives typed access to the eleven views of an exam bottom bar layout rooted in a RelativeLayout:
 * four BottomTitleButton views, four LinearLayout views, two ImageView views and one Button.
 * inflate passes the inflated root to bind. bind looks up each view by id in a fixed order and
 * builds the instance only after every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id. Each static method first offers its call to PatchProxy with
 * changeQuickRedirect, and returns the proxy's result whenever it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.newquestionlibrary.mistakencollection.view.BottomTitleButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Only bind creates instances, through the private constructor, so none of the public fields is
 * ever left null.
 */
public final class NewExamBottomTitleBinding implements ViewBinding {
  @NonNull
private final RelativeLayout rootView;
  @NonNull
public final BottomTitleButton btnAnswerCard;
  @NonNull
public final BottomTitleButton btnDelete;
  @NonNull
public final BottomTitleButton btnFav;
  @NonNull
public final LinearLayout btnLlytAnswerCard;
  @NonNull
public final LinearLayout btnLlytDelete;
  @NonNull
public final LinearLayout btnLlytFav;
  @NonNull
public final LinearLayout btnLlytWrong;
  @NonNull
public final ImageView btnNextQuestion;
  @NonNull
public final ImageView btnPreQuestion;
  @NonNull
public final BottomTitleButton btnWrong;
  @NonNull
public final Button submitHaveFinished;
  private NewExamBottomTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleButton btnAnswerCard, @NonNull BottomTitleButton btnDelete,
      @NonNull BottomTitleButton btnFav, @NonNull LinearLayout btnLlytAnswerCard,
      @NonNull LinearLayout btnLlytDelete, @NonNull LinearLayout btnLlytFav,
      @NonNull LinearLayout btnLlytWrong, @NonNull ImageView btnNextQuestion,
      @NonNull ImageView btnPreQuestion, @NonNull BottomTitleButton btnWrong,
      @NonNull Button submitHaveFinished) {
    this.rootView = rootView;
    this.btnAnswerCard = btnAnswerCard;
    this.btnDelete = btnDelete;
    this.btnFav = btnFav;
    this.btnLlytAnswerCard = btnLlytAnswerCard;
    this.btnLlytDelete = btnLlytDelete;
    this.btnLlytFav = btnLlytFav;
    this.btnLlytWrong = btnLlytWrong;
    this.btnNextQuestion = btnNextQuestion;
    this.btnPreQuestion = btnPreQuestion;
    this.btnWrong = btnWrong;
    this.submitHaveFinished = submitHaveFinished;
  }
  /**
   * Static and shared by all the static methods, which hand it to every PatchProxy.proxy call.
   * Nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static NewExamBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 19866,  new Class[] { LayoutInflater.class }, NewExamBottomTitleBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleBinding) proxyResult.result;
    // Forwards with a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static NewExamBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the argument array, while
    // the class array still lists boolean.class.
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19867,  new Class[] { LayoutInflater.class, ViewGroup.class,     boolean.class }, NewExamBottomTitleBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleBinding) proxyResult.result;
    // Inflating with attachToRoot false keeps root as the inflated layout rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(LayoutIds.new_exam_bottom_title, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static NewExamBottomTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19868,  new Class[] { View.class }, NewExamBottomTitleBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleBinding) proxyResult.result;
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup, so the first failing check decides the message.
    // btn_answer_card is checked first, so a layout missing both it and submit_have_finished
    // reports btn_answer_card.
    missingId: {
      id = ViewIds.btn_answer_card;
      BottomTitleButton btnAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerCard == null) {
        break missingId;
      }

      id = ViewIds.btn_delete;
      BottomTitleButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds.btn_fav;
      BottomTitleButton btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = ViewIds.btn_llyt_answer_card;
      LinearLayout btnLlytAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLlytAnswerCard == null) {
        break missingId;
      }

      id = ViewIds.btn_llyt_delete;
      LinearLayout btnLlytDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLlytDelete == null) {
        break missingId;
      }

      id = ViewIds.btn_llyt_fav;
      LinearLayout btnLlytFav = ViewBindings.findChildViewById(rootView, id);
      if (btnLlytFav == null) {
        break missingId;
      }

      id = ViewIds.btn_llyt_wrong;
      LinearLayout btnLlytWrong = ViewBindings.findChildViewById(rootView, id);
      if (btnLlytWrong == null) {
        break missingId;
      }

      id = ViewIds.btn_next_question;
      ImageView btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = ViewIds.btn_pre_question;
      ImageView btnPreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnPreQuestion == null) {
        break missingId;
      }

      id = ViewIds.btn_wrong;
      BottomTitleButton btnWrong = ViewBindings.findChildViewById(rootView, id);
      if (btnWrong == null) {
        break missingId;
      }

      // Checked last, so a missing submit button is reported only when all ten views before it
      // were found.
      id = ViewIds.submit_have_finished;
      Button submitHaveFinished = ViewBindings.findChildViewById(rootView, id);
      if (submitHaveFinished == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new NewExamBottomTitleBinding((RelativeLayout) rootView, btnAnswerCard, btnDelete,
          btnFav, btnLlytAnswerCard, btnLlytDelete, btnLlytFav, btnLlytWrong, btnNextQuestion,
          btnPreQuestion, btnWrong, submitHaveFinished);
    }
    // getResourceName yields the package:type/entry form, and throws Resources.NotFoundException
    // for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
