/*
 * Holds the views of the answer detail header, found once by id when the binding is made. These
 * are the question text, a link back to the original question, the author block, the answer text
 * and pictures, the praise and comment counts and the answer count. The author block is an
 * included layout with its own ItemAnswerDetailInfoPostUserBinding, bound here from its root. Only
 * inflate creates this binding; there is no bind method for an already inflated view.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;

/** View binding of layout headerview_answer_detail (the answer detail screen's header). */
public final class HeaderviewAnswerDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView activityAnswerDetailHeaderTvAskContent;
  /**
   * The i prefix follows the id as it is named, iheaderview_answer_go_to_origin_question.
   */
  @NonNull public final TextView iheaderviewAnswerGoToOriginQuestion;
  /**
   * A nested binding, so the author views are reached as fields of
   * headerviewAnswerDetailLayoutUser.
   */
  @NonNull public final ItemAnswerDetailInfoPostUserBinding headerviewAnswerDetailLayoutUser;
  @NonNull public final TextView headerviewAnswerDetailTvContent;
  @NonNull public final SectionInfoPostImageLayout headerviewAnswerDetailPics;
  @NonNull public final ImageView itemAnswerDetailIvPraise;
  @NonNull public final TextView itemAnswerDetailTvPraiseNum;
  @NonNull public final ImageView itemAnswerDetailIvComment;
  @NonNull public final TextView itemAnswerDetailTvCommentNum;
  @NonNull public final TextView headerviewAnswerDetailAnswerNum;

  private HeaderviewAnswerDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    activityAnswerDetailHeaderTvAskContent = rootView.findViewById(R.id.activity_answer_detail_header_tv_ask_content);
    iheaderviewAnswerGoToOriginQuestion = rootView.findViewById(R.id.iheaderview_answer_go_to_origin_question);
    // The included layout's root is found by its include id and passed to the nested bind, which
    // finds the author views inside it.
    headerviewAnswerDetailLayoutUser = ItemAnswerDetailInfoPostUserBinding.bind(rootView.findViewById(R.id.headerview_answer_detail_layout_user));
    headerviewAnswerDetailTvContent = rootView.findViewById(R.id.headerview_answer_detail_tv_content);
    headerviewAnswerDetailPics = rootView.findViewById(R.id.headerview_answer_detail_pics);
    itemAnswerDetailIvPraise = rootView.findViewById(R.id.item_answer_detail_iv_praise);
    itemAnswerDetailTvPraiseNum = rootView.findViewById(R.id.item_answer_detail_tv_praise_num);
    itemAnswerDetailIvComment = rootView.findViewById(R.id.item_answer_detail_iv_comment);
    itemAnswerDetailTvCommentNum = rootView.findViewById(R.id.item_answer_detail_tv_comment_num);
    headerviewAnswerDetailAnswerNum = rootView.findViewById(R.id.headerview_answer_detail_answer_num);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so inflate returns the header's own root rather than the parent; addView then
    // attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.headerview_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The header's root must be a LinearLayout for this cast.
    return new HeaderviewAnswerDetailBinding((LinearLayout) root);
  }
}
