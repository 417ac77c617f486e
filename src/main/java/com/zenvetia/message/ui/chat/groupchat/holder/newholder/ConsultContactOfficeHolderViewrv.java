/*
 * Shows the robot's contact answer as one block of text. bindData sets the time, send status,
 * robot avatar and robot name. It then walks the answer body's array and writes an address line
 * and a phone line for each entry into a single string. That string is set on the text view and
 * formatted.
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

import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerBodyArrEntity;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerBodyEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;

import com.facebook.common.util.UriUtil;

/**
 * 联系方式。办公地址的文本消息ViewHolder
 *
 */

public class ConsultContactOfficeHolderViewrv extends BaseChatHolderrv {

  private TextView contentView;

  private SessionEntity session;

  public ConsultContactOfficeHolderViewrv(View itemView) {
    super(itemView);
    findViews(itemView);
    bindLongClick(contentView, true);
  }

  private void findViews(View view) {
    contentView = view.findViewById(IdRes2.tv_content);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
  }

  public void bindData(final MessageEntity message,
                       GroupMemberEntity member,
                       UserInfoEntity userInfo,
                       boolean isShowTime,
                       boolean isShowName,
                       ChatPresenter<ChatView> chatPresenter,
                       ConsultRobotAnswerBodyEntity item) {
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

    // The buffer starts with the first address label, so the loop only has to add a newline and a
    // new label before each later entry.
    StringBuffer text = new StringBuffer("地址：");
    boolean first = true;
    // Example with two entries: "地址：P1C1A1N1\n电话：T1\n地址：P2C2A2N2\n电话：T2". There is no newline at
    // the end, and with an empty array the text is just the first label.
    for (ConsultRobotAnswerBodyArrEntity entity : item.getArr()) {
      // The first flag is cleared after the check, so only the second and later entries get the
      // separator.
      if (!first) {
        text.append("\n");
        text.append("地址：");
      }
      first = false;
      // Province, city, street address and company name are joined with no separator, in that
      // order, to make one address line.
      text.append(entity.getProvince());
      text.append(entity.getCity());
      text.append(entity.getCompanyAddress());
      text.append(entity.getCompanyName());
      // Each entry's phone goes on its own line under its address.
      text.append("\n");
      text.append("电话：");
      text.append(entity.getPhone());
    }
    contentView.setText(text.toString());
    DensityUtils.formatSpannable(context, (Spannable) contentView.getText());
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
