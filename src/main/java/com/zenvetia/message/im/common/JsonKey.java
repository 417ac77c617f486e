/*
 * Central list of the JSON field names the IM module uses in message, conversation, file, order
 * and report payloads. Fields of an interface are implicitly public static final, so each one is a
 * compile-time constant that callers use instead of typing the string. Some concepts appear twice
 * with different spellings: consultId and consult_id, messageId and message_id, orderId and
 * order_id, chanceId and chance_id. Each payload expects one exact form, so pick the constant
 * whose string matches that payload.
 */
package com.zenvetia.message.im.common;

/**
 * JSON字段
 *
 */
public interface JsonKey {

    // ===============支持消息==============
    // 消息显示类型
    String KEY_DISPLAY_MODE = "display_mode";
    // 消息更新的标志
    String KEY_SESSION_TYPE = "session_type";

    // ==============server返回状态码==========
    /** 队列数量 **/
    String KEY_QUEUE_CNT = "queueCount";

    /** 坐席ID **/
    String KEY_CURRENT_ALLOT_IMID = "currentAllotImid";

    /** 是否是新版本(科主任排队) **/
    String KEY_IS_NEW_VERSION = "isNewVersion";
    // 方向(发→收) 0->客户, 1->平台)
    String KEY_ORIENT = "orient";
    // 发送者id
    String KEY_SERVICE = "service";
    // 消息内容
    String KEY_CONTENT = "content";
    // 小语音文件地址
    String KEY_AMR_FILE_URL = "amrFileUrl";
    // MP3格式语音文件地址
    String KEY_MP3_FILE_URL = "mp3FileUrl";
    // 客服头像
    String KEY_LOGO = "logo";
    // 客服姓名
    String KEY_USER_NICK = "userNickname";
    // 对话主键
    String KEY_CONSULTID = "consultId";
    // 消息条数
    String KEY_MESSAGE_SIZE = "messageSize";
    String KEY_SCRIPT = "script";
    // 未读消息条数
    String KEY_UNREAD = "unread";

    /** 对话id **/
    String KEY_CONSULT_ID = "consult_id";

    /** 消息id **/
    String KEY_MESSAGE_ID = "message_id";

    /** 对端用户id **/
    String KEY_PEER_ID = "im_peer_id";

    /** 机会id **/
    String KEY_CHANCE_ID = "chance_id";

    /** follow问题fq_id **/
    String KEY_FAQ_ID = "faqId";

    /** follow问题分类id **/
    String KEY_FAQ_TYPEID = "faqTypeId";

    /** 消息时间 **/
    String KEY_MESSAGE_TIME = "message_datetime";

    /** 消息类型 **/
    String KEY_MESSAGE_TYPE = "message_type";

    /** 发送方imID **/
    String KEY_FROM_ID = "from_id";

    /** 发送方身份 **/
    String KEY_FROM_IDENTITY = "from_identity";

    /** 接收方imID **/
    String KEY_TO_ID = "to_id";

    /** 接收方身份**/
    String KEY_TO_IDENTITY = "to_identity";

    /** 消息内容 **/
    String KEY_MESSAGE_DATA = "message_data";

    /** 群组 **/
    String KEY_GROUP_ID = "groupId";

    /** 群组 **/
    String KEY_IS_GROUP = "isGroup";

    /** 客服 imId **/
    String KEY_ROBOT_IM_ID = "robotImId";

    /** 机器人对话 **/
    String KEY_ROBOT_CONSULT_ID = "robotConsultId";

    /** 从数据库or内存获得之前机器人对话欢迎语 **/
    String KEY_SKYNET_CONSULT_WELCOME = "welcome";

    // ===========新增IM全文检索相关json key==========
    /** 最近会话 - 消息id **/
    String KEY_LAST_MSG_ID = "last_message_id";

    /** 最近会话 - 消息类型 **/
    String KEY_LAST_MESSAGE_TYPE = "last_message_type";

    /** 最近会话 - 消息内容 **/
    String KEY_LAST_MESSAGE_DATA = "last_message_data";

    /** 最近会话 - 消息创建时间 **/
    String KEY_LAST_MESSAGE_CREATE_TS = "last_message_create_ts";

    /** 最近会话 - 消息发送方离散值 **/
    String KEY_LAST_MESSAGE_SENDER_ID = "last_message_sender_id";

    /** 最近会话 - 消息发送方身份 **/
    String KEY_LAST_MESSAGE_SENDER_IDENTITY = "last_message_sender_identity";

    /** 文本文件文件后缀**/
    String KEY_FILE_NAME = "fileName";

    /** 文本文件文件大小**/
    String KEY_FILE_SIZE = "fileSize";

    /** 文本文件文件url **/
    String KEY_FILE_URL = "fileUrl";

    /**
     * The wire name is the short form cnt, so a payload field called count won't match this key.
     */
    String KEY_COUNT = "cnt";

    String KEY_PAGE_NO = "pageNo";

    String KEY_PAGE_SIZE = "pageSize";

    String KEY_MODE = "mode";

    String KEY_TIP = "tip";

    String KEY_TITLE = "title";

    /**
     * The value is plain url, not linkUrl; file links use their own key, fileUrl.
     */
    String KEY_LINK_URL = "url";

    String KEY_LAST_USER_NAME = "lastUserName";

    String KEY_FAMILY_NAME = "familyName";

    String KEY_CLIENT_IDENTITY = "clientIdentity";

    String KEY_FAMILY_ID = "familyId";

    String KEY_STUDENT_ID = "studentId";

    String KEY_SEC_PROJNAME = "secProjName";

    /**
     * JSON keys are case-sensitive, and this value keeps a lowercase h in lastUserheadImg.
     */
    String KEY_LAST_USER_HEAD_IMG = "lastUserheadImg";

    String KEY_CHILD_ORDER_ID = "childOrderId";

    /**
     * This is the bare key type, separate from message_type (KEY_MESSAGE_TYPE) and contentType
     * (KEY_CONTENT_TYPE).
     */
    String KEY_TYPE = "type";

    String KEY_PARAMS = "params";

    String KEY_USER_ID = "userId";

    /**
     * The words run in the opposite order to the constant name: the value is imUserId.
     */
    String KEY_USER_IMID = "imUserId";

    String KEY_TEACHER_ID = "teacherId";

    String KEY_TEACHER_NAME = "teacherName";

    /**
     * The value is teacherHeadImage, with no word for portrait in it.
     */
    String KEY_TEACHER_PORTRAIT = "teacherHeadImage";

    String KEY_TEACHER_URL = "teacherUrl";

    /**
     * Written in camelCase as contentType, whereas the message keys in the upper block use snake
     * case such as message_type.
     */
    String KEY_CONTENT_TYPE = "contentType";

    String KEY_DURATION = "duration";

    //问题ID
    String KEY_MESSAGEID = "messageId";

    /** 问题投诉原因 **/
    String KEY_REMARK = "remark";

    /** 被投诉用户id **/
    String KEY_REPORTED_USER_ID = "reportedUserId";

    /**
     * Ends in Nickname with a lowercase n, the same form as KEY_USER_NICK's userNickname.
     */
    String KEY_REPORTED_USER_NICK = "reportedUserNickname";

    /** 被投诉原因，0-辱骂，1-广告，2-其他 **/
    String KEY_REPORTED_REASON = "reportedReason";

    /** 机会ID **/
    String KEY_REQ_CHANCE_ID = "chanceId";

    /** 订单ID **/
    String KEY_ORDERID = "orderId";

    /** 订单明细ID **/
    String KEY_ORDER_DETAIL_ID = "orderDetailId";

    /** 服务器对于IM订单消息的定义 **/
    String KEY_ORDER_ID = "order_id";

}
