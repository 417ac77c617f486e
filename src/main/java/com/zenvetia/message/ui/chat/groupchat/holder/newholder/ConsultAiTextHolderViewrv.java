/*
 * Shows one robot text answer with emoticons as a chat row. The constructor finds the views and
 * enables long press on the text. bindData runs the same header steps as the other robot holders:
 * it sets the time, send status, robot avatar and robot name. It then puts the answer text through
 * the emoticon helper and hides the image view, which shares its id with the picture holder's
 * image.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;
import app.router.ConsultType;
import emoticon.EmoticonHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;

import com.facebook.common.util.UriUtil;

/**
 * 答疑AI的文本消息ViewHolder
 *
 */

public class ConsultAiTextHolderViewrv extends BaseChatHolderrv {

  private TextView contentView;
  private SimpleDraweeView imageView;

  private SessionEntity session;

  public ConsultAiTextHolderViewrv(View itemView) {
    super(itemView);
    findViews(itemView);
    bindLongClick(contentView, true);
  }

  private void findViews(View view) {
    contentView = view.findViewById(IdRes2.tv_content);
    imageView = view.findViewById(IdRes2.answer_img);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
  }

  /**
   * The item's answer string is the whole message body, and it is set again on every bind so a
   * recycled row shows only the current message.
   */
  public void bindData(final MessageEntity message,
                       GroupMemberEntity member,
                       UserInfoEntity userInfo,
                       boolean isShowTime,
                       boolean isShowName,
                       ChatPresenter<ChatView> chatPresenter,
                       ConsultRobotAnswerEntity item) {
    this.message = message;
    groupMember = member;
    callback = chatPresenter;
    setTimeText(message.getMessageTime(), isShowTime);
    setSendStatus(message.getSendStatus());
    avatarView.setTag(-1);

    Uri path = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
    String robotName = context.getString(StringRes2.ai_robot_name);
    setAvatarImage(path, 0);
    setNameText(robotName, -1, ConsultType.TEACHER);
    // The SPANNABLE buffer type makes getText() return a Spannable; the text is read back as a
    // plain string right away for emoticon handling.
    contentView.setText(item.getAnswer(), TextView.BufferType.SPANNABLE);
    setAnswerText(contentView, contentView.getText().toString());
    // This row type never shows a picture, so the image view is hidden on every bind whatever
    // state a recycled view was left in.
    imageView.setVisibility(View.GONE);
    // Formatting runs last so that it works on the text setAnswerText left in the view.
    DensityUtils.formatSpannable(context, (Spannable) contentView.getText());
  }

  /**
   * The target view is passed in rather than read from the field, so the same emoticon handling
   * can be used on any TextView.
   */
  public void setAnswerText(TextView contentView, String text) {
    EmoticonHelper.setEmoticonText(contentView, text);
  }

  @Override
  boolean isFailureViewEnabled() {
    return true;
  }

  @Override
  public void setFailureVisible(boolean value) {

  }

  public void setSession(SessionEntity session) {
    this.session = session;
  }

}
