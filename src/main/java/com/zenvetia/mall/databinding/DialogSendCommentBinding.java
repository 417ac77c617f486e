/*
 * Declares the data-binding contract for the dialog_send_comment layout: three child views as
 * final fields and six bindable values. Each value has an abstract setter left to a subclass, and
 * five of them also have getters. The one-argument inflate runs a PatchProxy check, then supplies
 * DataBindingUtil's default component to the deprecated two-argument inflate. That method inflates
 * the layout detached through ViewDataBinding.inflateInternal.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.ui.customView.weiboview.KeyBoardEdittext;
import com.zenvetia.mall.entity.CommentEntity;
import com.zenvetia.mall.question.QuestionDetailViewModel;

import app.res3.LayoutIds;

public abstract class DialogSendCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final KeyBoardEdittext commentInput;

  /**
   * Nothing in this class assigns these bindable values; the getters below only read them back.
   */
  @Bindable
  protected QuestionDetailViewModel mQuestionViewModel;

  @Bindable
  protected QuestionEntity mQuestion;

  @Bindable
  protected CommentEntity mComment;

  @Bindable
  protected Integer mCommentCount;

  @Bindable
  protected String mContent;

  @Bindable
  protected Integer mType;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding and stores the
   * three views as given.
   */
  public DialogSendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCountText, TextView sendText, KeyBoardEdittext commentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.sendText = sendText;
    this.commentInput = commentInput;
  }

  public abstract void setQuestion(@Nullable QuestionEntity question);

  @Nullable

  public QuestionEntity getQuestion() {

      return mQuestion;

  }

  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable

  public Integer getCommentCount() {

      return mCommentCount;

  }

  public abstract void setContent(@Nullable String content);

  @Nullable

  public String getContent() {

      return mContent;

  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable

  public CommentEntity getComment() {

      return mComment;

  }

  public abstract void setQuestionViewModel(@Nullable QuestionDetailViewModel questionViewModel);

  @Nullable

  public QuestionDetailViewModel getQuestionViewModel() {

      return mQuestionViewModel;

  }

  @NonNull
  public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch that claims this call supplies the binding; otherwise the default component is used.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null,changeQuickRedirect,true,31168, new Class[]{LayoutInflater.class}, DialogSendCommentBinding.class);
    if (proxyResult.isSupported) {
      return (DialogSendCommentBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the dialog root is inflated detached; unlike the
    // one-argument inflate, this path has no PatchProxy check.
    return ViewDataBinding.<DialogSendCommentBinding>inflateInternal(inflater, LayoutIds.dialog_send_comment, null, false, component);
  }
  /**
   * Static patch hook used by the one-argument inflate.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
