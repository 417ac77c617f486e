/*
 * Shows one robot answer made of a title and an optional picture as a chat row. The constructor
 * finds the text and image views and enables long press on the text. bindData stores the message,
 * member and presenter on the base holder, shows the time and send status, and gives the row the
 * robot's avatar and name. It then sets the title and loads the picture at the answer's own size,
 * or clears the picture when there is no display URL. Tapping the picture opens the gallery with
 * the full-size URL, but only when that URL is present.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;
import app.model.RobotAnswerImage;
import app.router.ConsultType;
import chatimage.ChatImageSizer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerBodyEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;

import com.facebook.common.util.UriUtil;

/**
 * 答疑AI的图文ViewHolder
 *
 */

public class ConsultAiImgAndEmojiHolderViewrv extends BaseChatHolderrv {

  private TextView contentView;
  private SimpleDraweeView imageView;

  private SessionEntity session;

  public ConsultAiImgAndEmojiHolderViewrv(View itemView) {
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
   * Call this on every bind of a recycled row, because the picture, title and click listener are
   * all replaced here and nothing from an earlier message is kept.
   */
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

    // The avatar comes from a bundled drawable resource URI instead of any member's picture, so
    // every row of this type shows the same robot face.
    Uri path = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
    String robotName = context.getString(StringRes2.ai_robot_name);
    setAvatarImage(path, 0);
    setNameText(robotName, -1, ConsultType.TEACHER);
    contentView.setText(item.getAnswerTitle());
    // Formatting runs after setText because it works on the text the view holds at that moment.
    DensityUtils.formatSpannable(context, (Spannable) contentView.getText());
    // The wrapper supplies both URLs: the display URL for the picture in the row and the full-size
    // URL for the gallery.
    final RobotAnswerImage robotAnswerImage = new RobotAnswerImage(item);
    if (!TextUtils.isEmpty(robotAnswerImage.getDisplayUrl())) {
      // The answer's stated width and height go to the sizer before the load starts.
      ChatImageSizer.Companion.create(context, imageView, robotAnswerImage.getDisplayUrl())
          .setSize(robotAnswerImage.getWidth(),robotAnswerImage.getHeight())
          .loadImage();
    } else {
      // Clearing with a null URI stops a recycled row from still showing the previous message's
      // picture.
      imageView.setImageURI((Uri) null);
    }

    // The listener is set on each bind and captures this bind's answer, so a tap always opens the
    // picture now shown.
    imageView.setOnClickListener(view -> onImageClick(robotAnswerImage, view));
  }

  /**
   * Builds a one-item list and opens the gallery at index 0; when the full-size URL is empty the
   * tap does nothing.
   */
  private void onImageClick(RobotAnswerImage robotAnswerImage, View view) {
    if (!TextUtils.isEmpty(robotAnswerImage.getFullSizeUrl())){
      ArrayList<String> imageUris = new ArrayList<>();
      imageUris.add(robotAnswerImage.getFullSizeUrl());
      Intent it = ImageGalleryActivity.createUrlIntent(context, imageUris, 0);
      context.startActivity(it);
    }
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
