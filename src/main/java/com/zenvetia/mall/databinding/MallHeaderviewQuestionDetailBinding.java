/*
 * Declares the data-binding contract for a question-detail header. It holds four views found in
 * the inflated layout, plus a comment counter and a question entity for the layout to show.
 * Callers get an instance through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal. The concrete binding writes the protected fields that the
 * getters here read back.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;

import app.res3.LayoutIds;

public abstract class MallHeaderviewQuestionDetailBinding extends ViewDataBinding {
  /**
   * Patch hook. When it holds a redirect for a call, PatchProxy.proxy reports isSupported, and the
   * redirected result replaces that call's body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout askLayout;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView askView;

  @NonNull
  public final TextView questionView;

  @Bindable
  protected ObservableInt commentCount;

  @Bindable
  protected QuestionEntity question;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses. The subclass
   * locates the views before passing them in.
   */
  public MallHeaderviewQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RelativeLayout askLayout, RelativeLayout answerLayout, TextView askView,
                                             TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLayout = askLayout;
    this.answerLayout = answerLayout;
    this.askView = askView;
    this.questionView = questionView;
  }

  /**
   * Abstract so the concrete binding can also register the counter for change notices and request
   * a rebind.
   */
  public abstract void setCommentCount(@Nullable ObservableInt commentCount);

  @Nullable

  public ObservableInt getCommentCount() {

      return commentCount;

  }

  public abstract void setQuestion(@Nullable QuestionEntity question);

  @Nullable

  public QuestionEntity getQuestion() {

      return question;

  }

  @NonNull
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The patch hook's argument array takes only objects, so attachToParent is boxed as a Byte of
    // 1 or 0. With no redirect, the call goes to the four-argument overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31560, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MallHeaderviewQuestionDetailBinding.class);
    if (result.isSupported) {
      return (MallHeaderviewQuestionDetailBinding) result.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding chooses the concrete binding class registered for this layout id.
    return ViewDataBinding.<MallHeaderviewQuestionDetailBinding>inflateInternal(inflater, LayoutIds.mall_headerview_question_detail, parent, attachToParent, component);
  }
}
