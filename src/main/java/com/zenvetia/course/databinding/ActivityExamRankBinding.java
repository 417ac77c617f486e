/*
 * Binds the exam rank layout to typed view fields. inflate(inflater) forwards to inflate(inflater,
 * null, false), which inflates LayoutIds.activity_exam_rank, optionally adds it to the parent and
 * passes it to bind. bind can also be called on a view tree that already exists. It looks up all
 * 21 child views by ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing ID. Each static entry point
 * first asks PatchProxy, using the shared changeQuickRedirect, whether it takes over the call, and
 * returns that result if so.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 考试排名页面
 *
 */
public final class ActivityExamRankBinding implements ViewBinding {
  /**
   * Static, so one value is shared by the whole class; each of the three PatchProxy.proxy calls
   * below receives it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Top-level view of the layout; bind casts the view it receives to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final SimpleDraweeView sdFirst;

  @NonNull
  public final SimpleDraweeView sdSecond;

  @NonNull
  public final SimpleDraweeView sdThird;

  @NonNull
  public final NestedScrollView svRank;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvMineScore;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvNickName3;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  private ActivityExamRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMine, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvRankList, @NonNull SimpleDraweeView sdFirst,
      @NonNull SimpleDraweeView sdSecond, @NonNull SimpleDraweeView sdThird,
      @NonNull NestedScrollView svRank, @NonNull TextView tvMineName, @NonNull TextView tvMineRank,
      @NonNull TextView tvMineScore, @NonNull TextView tvMineTime, @NonNull TextView tvNickName1,
      @NonNull TextView tvNickName2, @NonNull TextView tvNickName3, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2, @NonNull TextView tvScore3, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llMine = llMine;
    this.rlTitle = rlTitle;
    this.rvRankList = rvRankList;
    this.sdFirst = sdFirst;
    this.sdSecond = sdSecond;
    this.sdThird = sdThird;
    this.svRank = svRank;
    this.tvMineName = tvMineName;
    this.tvMineRank = tvMineRank;
    this.tvMineScore = tvMineScore;
    this.tvMineTime = tvMineTime;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvNickName3 = tvNickName3;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports isSupported, its result is cast and returned and the delegation below
    // never runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18337, new Class[]{LayoutInflater.class}, ActivityExamRankBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte so it fits in the Object[] argument array; for example
    // attachToParent=true is passed as Byte 1 and false as Byte 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18338, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamRankBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankBinding) result.result;
    }
    // attachToRoot is fixed to false even when attaching. A non-null parent still supplies layout
    // params for the root, and the explicit addView below does the attaching, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_exam_rank, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere; views are
   * searched among the descendants of rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18339, new Class[]{View.class}, ActivityExamRankBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankBinding) result.result;
    }
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks straight to the error path below; the block ends in a return, so
    // the error path is reached only through a break.
    missingId: {
      // id is always set before its lookup, so the order of these steps decides which ID is
      // reported when several views are missing.
      id = ViewIds.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.ll_mine;
      LinearLayout llMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = ViewIds.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ViewIds.rv_rank_list;
      RecyclerView rvRankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = ViewIds.sd_first;
      SimpleDraweeView sdFirst = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdFirst == null) {
        break missingId;
      }

      id = ViewIds.sd_second;
      SimpleDraweeView sdSecond = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdSecond == null) {
        break missingId;
      }

      id = ViewIds.sd_third;
      SimpleDraweeView sdThird = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdThird == null) {
        break missingId;
      }

      id = ViewIds.sv_rank;
      NestedScrollView svRank = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svRank == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_name;
      TextView tvMineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_rank;
      TextView tvMineRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_score;
      TextView tvMineScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineScore == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_time;
      TextView tvMineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineTime == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name_1;
      TextView tvNickName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name_2;
      TextView tvNickName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name_3;
      TextView tvNickName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName3 == null) {
        break missingId;
      }

      id = ViewIds.tv_score_1;
      TextView tvScore1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = ViewIds.tv_score_2;
      TextView tvScore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = ViewIds.tv_score_3;
      TextView tvScore3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_total_num;
      TextView tvTotalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after all 21 views were found; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityExamRankBinding((RelativeLayout) rootView, ivBack, llHeader, llMine,
          rlTitle, rvRankList, sdFirst, sdSecond, sdThird, svRank, tvMineName, tvMineRank,
          tvMineScore, tvMineTime, tvNickName1, tvNickName2, tvNickName3, tvScore1, tvScore2,
          tvScore3, tvTitle, tvTotalNum);
    }
    // For example, if iv_back and ll_header are found but ll_mine is not, id still equals
    // ViewIds.ll_mine here, and getResourceName turns it into that resource's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
