/*
 * Turns protobuf message records into BaseMessageModel objects, and maps protobuf enums to and
 * from the integer codes used elsewhere (1 for single chat, 2 for group). getMessageEntity builds
 * a MsgInfo from an IMMsgData, passes it to analyzeMessage, then copies extra sender and receiver
 * fields onto the result. The text helpers split or summarize content in which images sit between
 * a fixed opening marker and a fixed closing marker. Session keys take the form
 * "<sessionType>_<peerId>", with the type from getSessionType and the peer from getPeerId.
 */
package com.melsanor.internal.imsdk.imservice.support;

import android.text.TextUtils;

import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.ImageMessageModel;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MessageHelper {

    @Deprecated
    public static BaseMessageModel getMessageEntity(IMMessage.IMMsgData msgData, int sessionType) {
        // The sender user id goes into fromSessionId so that analyzeMessage, which reads only
        // MsgInfo, stores it as the model's fromId.
        IMBaseDefine.MsgInfo messageInfo = IMBaseDefine.MsgInfo.newBuilder()
                .setMsgData(msgData.getMsgData())
                .setMsgId(msgData.getMsgId())
                .setMsgType(msgData.getMsgType())
                .setCreateTime(msgData.getCreateTime())
                .setFromSessionId(msgData.getFromUserId())
                .build();
        BaseMessageModel baseMessageModel = analyzeMessage(messageInfo, sessionType);
        if (null == baseMessageModel) {
            return null;
        }
        // MsgInfo has no slot for these fields, so they are copied straight from the IMMsgData.
        baseMessageModel.setToId(msgData.getToSessionId());
        baseMessageModel.setFromName(msgData.getFromUserName());
        baseMessageModel.setToName(msgData.getToSessionName());
        baseMessageModel.setFromAppUserId(msgData.getAppFromUserId());
        baseMessageModel.setCommunityIdentity(msgData.getSenderIdentity());

        baseMessageModel.setPortrait(msgData.getFromUserPortrait());
        baseMessageModel.setRealName(msgData.getFromUserRealName());
        baseMessageModel.setGroupIdentity(msgData.getFromUserMemberDegree());

        return baseMessageModel;
    }

    /**
     * Always builds a TextMessageModel, with status fixed at 3. The raw payload is decoded as
     * UTF-8 into the content, so any image markers stay in the text. The second argument becomes
     * the message type, and MsgInfo's own type becomes the display type.
     */
    public static BaseMessageModel analyzeMessage(IMBaseDefine.MsgInfo msgInfo, int msgType) {
        BaseMessageModel baseMessageModel = new TextMessageModel();
        baseMessageModel.setCreated(msgInfo.getCreateTime());
        baseMessageModel.setFromId(msgInfo.getFromSessionId());
        baseMessageModel.setMsgId(msgInfo.getMsgId());
        baseMessageModel.setDisplayType(msgInfo.getMsgType());
        baseMessageModel.setMsgType(msgType);
        baseMessageModel.setStatus(3);
        // 拿到原始数据
        String txt = msgInfo.getMsgData().toStringUtf8();
        baseMessageModel.setContent(txt);
        return baseMessageModel;
    }

    @Deprecated
    private static List<BaseMessageModel> textDecode(BaseMessageModel messageEntity) {
        List<BaseMessageModel> value = new ArrayList<>();
        String tempContent = messageEntity.getContent();

        while (!TextUtils.isEmpty(tempContent)) {
            int start = tempContent.indexOf("&$#@~^@[{:");
            if (start < 0) {
                BaseMessageModel textModel = addMessage(messageEntity, tempContent);
                if (null != textModel) {
                    value.add(textModel);
                }
                break;
            }

            String txtTemp = tempContent.substring(start);
            int endTagImg = txtTemp.indexOf(":}]&$~@#@");
            if (endTagImg < 0) {
                BaseMessageModel textModel = addMessage(messageEntity, tempContent);
                if (null != textModel) {
                    value.add(textModel);
                }
                break;
            }

            BaseMessageModel textModel = addMessage(messageEntity, tempContent.substring(0, start));
            if (null != textModel) {
                value.add(textModel);
            }

            // endTagImg + 9 is the index just past the nine-character closing marker, so the image
            // piece keeps both markers, as addMessage's check needs.
            BaseMessageModel imageModel = addMessage(messageEntity, txtTemp.substring(0,
                    endTagImg + 9));
            if (null != imageModel) {
                value.add(imageModel);
            }
            tempContent = txtTemp.substring(endTagImg + 9);
        }

        return value;
    }

    @Deprecated
    public static BaseMessageModel addMessage(final BaseMessageModel entity, String content) {
        if (TextUtils.isEmpty(content.trim())) {
            return null;
        }

        // The piece is written into the shared entity before parsing, because the parseFromNet
        // methods read the content from it.
        entity.setContent(content);
        BaseMessageModel value = null;
        // A piece is treated as an image only if it starts with the opening marker and ends with
        // the closing one. A JSONException from the image parser gives null rather than
        // propagating.
        boolean isImgString = content.startsWith("&$#@~^@[{:")
                && content.endsWith(":}]&$~@#@");
        if (isImgString) { // 图片消息
            try {
                value = ImageMessageModel.parseFromNet(entity);
            } catch (JSONException e) {
                return null;
            }
        } else {// 普通文本消息
            value = TextMessageModel.parseFromNet(entity);
        }
        return value;
    }

    @Deprecated
    public static String analyzeMessageDisplay(String content) {
        String displayTxt = content;
        String remaining = content;
        while (!remaining.isEmpty()) {
            int start = remaining.indexOf("&$#@~^@[{:");
            if (start >= 0) {
                String txtTemp = remaining.substring(start);
                int endTagImg = txtTemp.indexOf(":}]&$~@#@");
                if (endTagImg >= 0) {
                    String text = remaining.substring(0, start);
                    String imgText = txtTemp.substring(endTagImg + 9);
                    if (TextUtils.isEmpty(text) && TextUtils.isEmpty(imgText)) {
                        displayTxt = "[图片]";
                    } else {
                        displayTxt = "[图文消息]";
                        break;
                    }
                    remaining = imgText;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return displayTxt;
    }

    @Deprecated
    public static int getJavaGroupType(IMBaseDefine.GroupType groupType) {
        switch (groupType) {
            default:
                throw new IllegalArgumentException("sessionType is illegal,cause by " +
                        "#getProtoSessionType#" + groupType);
        }
    }

    /**
     * Maps single to 1 and group to 2, and getProtoSessionType maps them back. Both throw on any
     * other value.
     */
    @Deprecated
    public static int getJavaSessionType(IMBaseDefine.SessionType sessionType) {
        switch (sessionType) {
            case SESSION_TYPE_SINGLE:
                return 1;
            case SESSION_TYPE_GROUP:
                return 2;
            default:
                throw new IllegalArgumentException("sessionType is illegal," +
                        "cause by #getProtoSessionType#" + sessionType);
        }
    }

    @Deprecated
    public static int getProtoSessionType(int sessionType) {
        switch (sessionType) {
            case 1:
                return IMBaseDefine.SessionType.SESSION_TYPE_SINGLE.getNumber();
            case 2:
                return IMBaseDefine.SessionType.SESSION_TYPE_GROUP.getNumber();
            default:
                throw new IllegalArgumentException("sessionType is illegal," +
                        "cause by #getProtoSessionType#" + sessionType);
        }
    }


    @Deprecated
    public static String buildSessionKey(BaseMessageModel entity, boolean isSend) {
        return getSessionType(entity.getMsgType()) + "_" + getPeerId(entity, isSend);
    }
    /**
     * Sent messages use toId. Received messages use fromId only in session type 1, and toId in
     * every other case.
     */
    public static int getPeerId(BaseMessageModel messageEntity, boolean isSend) {
        if (isSend) {
            return messageEntity.getToId();
        } else {
            int sessionType = getSessionType(messageEntity.getMsgType());
            switch (sessionType) {
                case 1:
                    return messageEntity.getFromId();
                case 2:
                    return messageEntity.getToId();
                default:
                    return messageEntity.getToId();
            }
        }
    }
    @Deprecated
    public static String[] spiltSessionKey(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            throw new IllegalArgumentException("spiltSessionKey error,cause by empty sessionKey");
        }
        return sessionKey.split("_", 2);
    }

    @Deprecated
    public static boolean isSend(BaseMessageModel entity, int loginId) {
        boolean isSend = false;
        if (loginId == entity.getFromId()) {
            isSend = true;
        }
        return isSend;
    }

    @Deprecated
    public static int getGroupChangeType(IMBaseDefine.GroupModifyType groupModifyType) {
        switch (groupModifyType) {
            case GROUP_MODIFY_TYPE_ADD:
                return 0;
            case GROUP_MODIFY_TYPE_DEL:
                return 1;
            default:
                throw new IllegalArgumentException("GroupModifyType is illegal,cause by "
                        + groupModifyType);
        }
    }

    /**
     * The listed codes map to session type 2 and every other value maps to 1, so 71 gives 2 and 16
     * gives 1.
     */
    public static int getSessionType(int msgId) {
        int sessionType;
        switch (msgId) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 32:
            case 33:
            case 71:
            case 112:
                sessionType = 2;
                break;
            default:
                sessionType = 1;
        }
        return sessionType;
    }



}
