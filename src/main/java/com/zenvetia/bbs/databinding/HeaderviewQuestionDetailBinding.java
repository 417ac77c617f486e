/*
 * Gives typed access to the eight views of LayoutIds.headerview_question_detail under a
 * RelativeLayout root. These are TextViews for answer count, content and update time, a
 * RelativeLayout row, two plain Views, an included user layout and a SectionInfoPostImageLayout.
 * inflate creates the view tree unattached, adds it to the parent if asked, and then calls bind.
 * bind resolves the ids in a fixed order and stops at the first missing one. That one's resource
 * name goes into the thrown NullPointerException. Each static method first calls PatchProxy.proxy
 * and returns its result instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class HeaderviewQuestionDetailBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy at the start of every static method below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; set from rootView cast to RelativeLayout only after all eight lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerviewQuestionDetailAnswerNum;

  @NonNull
  public final RelativeLayout headerviewQuestionDetailAnswerandtime;

  /**
   * Kept as a plain View with no cast in bind, so any view type under this id is accepted; the
   * same holds for headerviewQuestionDetailRedline.
   */
  @NonNull
  public final View headerviewQuestionDetailDivider;

  /**
   * The included user layout is wrapped in its own binding, whose bind receives the view found
   * under headerview_question_detail_layout_user.
   */
  @NonNull
  public final ItemQuestionDetailInfoPostUserBinding headerviewQuestionDetailLayoutUser;

  /**
   * Cast from the found view in bind, so a view of another type under this id gives
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SectionInfoPostImageLayout headerviewQuestionDetailPics;

  @NonNull
  public final View headerviewQuestionDetailRedline;

  @NonNull
  public final TextView headerviewQuestionDetailTvContent;

  @NonNull
  public final TextView headerviewQuestionDetailUpdateTime;

  /**
   * Parameters follow the order in which bind looks the views up, and each is stored unchanged in
   * the field of the same name.
   */
  private HeaderviewQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerviewQuestionDetailAnswerNum,
      @NonNull RelativeLayout headerviewQuestionDetailAnswerandtime,
      @NonNull View headerviewQuestionDetailDivider,
      @NonNull ItemQuestionDetailInfoPostUserBinding headerviewQuestionDetailLayoutUser,
      @NonNull SectionInfoPostImageLayout headerviewQuestionDetailPics,
      @NonNull View headerviewQuestionDetailRedline,
      @NonNull TextView headerviewQuestionDetailTvContent,
      @NonNull TextView headerviewQuestionDetailUpdateTime) {
    this.rootView = rootView;
    this.headerviewQuestionDetailAnswerNum = headerviewQuestionDetailAnswerNum;
    this.headerviewQuestionDetailAnswerandtime = headerviewQuestionDetailAnswerandtime;
    this.headerviewQuestionDetailDivider = headerviewQuestionDetailDivider;
    this.headerviewQuestionDetailLayoutUser = headerviewQuestionDetailLayoutUser;
    this.headerviewQuestionDetailPics = headerviewQuestionDetailPics;
    this.headerviewQuestionDetailRedline = headerviewQuestionDetailRedline;
    this.headerviewQuestionDetailTvContent = headerviewQuestionDetailTvContent;
    this.headerviewQuestionDetailUpdateTime = headerviewQuestionDetailUpdateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8273, new Class[]{LayoutInflater.class}, HeaderviewQuestionDetailBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewQuestionDetailBinding) proxyResult.result;
    }
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8274, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderviewQuestionDetailBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewQuestionDetailBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // while parent still provides layout params; when attachToParent is true parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.headerview_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewQuestionDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8275, new Class[]{View.class}, HeaderviewQuestionDetailBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewQuestionDetailBinding) proxyResult.result;
    }
    int id;
    // id is assigned before each lookup and the lookups run in a fixed order, so only the first
    // missing view is reported. For example, if both the pics view and the update-time view are
    // absent, the message names headerview_question_detail_pics, because the update-time lookup is
    // never reached.
    missingId: {
      // value of headerview_question_detail_answer_num
      id = ViewIds.headerview_question_detail_answer_num;
      TextView headerviewQuestionDetailAnswerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailAnswerNum == null) {
        break missingId;
      }
      // value of headerview_question_detail_answerandtime
      id = ViewIds.headerview_question_detail_answerandtime;
      RelativeLayout headerviewQuestionDetailAnswerandtime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailAnswerandtime == null) {
        break missingId;
      }
      // value of headerview_question_detail_divider
      id = ViewIds.headerview_question_detail_divider;
      View headerviewQuestionDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailDivider == null) {
        break missingId;
      }
      // value of headerview_question_detail_layout_user
      id = ViewIds.headerview_question_detail_layout_user;
      View headerviewQuestionDetailLayoutUser = ViewBindings.findChildViewById(rootView, id);
      ItemQuestionDetailInfoPostUserBinding binding_headerviewQuestionDetailLayoutUser;
      // The nested binding is created only from a found view; when the include is missing, control
      // breaks out with id on headerview_question_detail_layout_user before bind is called.
      if (headerviewQuestionDetailLayoutUser != null) {
        binding_headerviewQuestionDetailLayoutUser = ItemQuestionDetailInfoPostUserBinding.bind(headerviewQuestionDetailLayoutUser);
      } else {
        break missingId;
      }
      // value of headerview_question_detail_pics
      id = ViewIds.headerview_question_detail_pics;
      SectionInfoPostImageLayout headerviewQuestionDetailPics = (SectionInfoPostImageLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailPics == null) {
        break missingId;
      }
      // value of headerview_question_detail_redline
      id = ViewIds.headerview_question_detail_redline;
      View headerviewQuestionDetailRedline = ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailRedline == null) {
        break missingId;
      }
      // value of headerview_question_detail_tv_content
      id = ViewIds.headerview_question_detail_tv_content;
      TextView headerviewQuestionDetailTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailTvContent == null) {
        break missingId;
      }
      // value of headerview_question_detail_update_time
      id = ViewIds.headerview_question_detail_update_time;
      TextView headerviewQuestionDetailUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerviewQuestionDetailUpdateTime == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed, so every field of the new binding is
      // non-null.
      return new HeaderviewQuestionDetailBinding((RelativeLayout) rootView,
          headerviewQuestionDetailAnswerNum, headerviewQuestionDetailAnswerandtime,
          headerviewQuestionDetailDivider, binding_headerviewQuestionDetailLayoutUser,
          headerviewQuestionDetailPics, headerviewQuestionDetailRedline,
          headerviewQuestionDetailTvContent, headerviewQuestionDetailUpdateTime);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
