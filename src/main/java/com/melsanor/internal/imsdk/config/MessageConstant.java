/*
 * Defines the integer and string codes the IM SDK uses for message display, send state, failure
 * reasons, audio and image load state, message types, and session, sender, group, department and
 * user status. Every field is implicitly public, static and final because it is declared in an
 * interface, whatever modifiers it carries. Several families reuse the same small numbers, so a
 * value only has meaning together with the field it is stored in.
 */
package com.melsanor.internal.imsdk.config;

public interface MessageConstant {
    // 消息显示的状态
    /***
     * 图文混排显示的语法
     * 起始语法
     */
    static final String IMAGE_MSG_START = "&$#@~^@[{:";
    /**
     * 尾部语法
     */
    static final String IMAGE_MSG_END = ":}]&$~@#@";

    /**
     * Placeholder texts that stand in for image, audio, unrecognized and mixed image-and-text
     * message content.
     */
    public static final String DISPLAY_FOR_IMAGE = "[图片]";
    public static final String DISPLAY_FOR_AUDIO = "[语音]";
    public static final String DISPLAY_FOR_ERROR = "[未知消息]";
    public static final String DISPLAY_FOR_MIX = "[图文消息]";

    /**
     * Display kinds run 1 to 5, a value space separate from the message type codes further down.
     */
    public static final int SHOW_TEXT_TYPE = 0X01;
    public static final int SHOW_IMAGE_TYPE = 0X02;
    public static final int SHOW_AUDIO_TYPE = 0X03;
    public static final int SHOW_MIX_TEXT = 0X04;
    public static final int SHOW_GIF_TYPE = 0X05;// gif图片与图片展示不相同
    // 消息状态值
    static final int MSG_SENDING = 0x01;// 消息正在发送中
    static final int MSG_FAILURE = 0x02;// 消息发送失败
    static final int MSG_SUCCESS = 0X03;// 消息发送成功
    // 消息发送出错的原因
    static final int SEND_OTHER_FAILURE = -0X01;// 任何其他原因
    /**
     * Failure reasons are negative, -1 to -4, so they cannot be confused with the positive send
     * states 1 to 3 above.
     */
    static final int INVALID_MESSAGE_ID = -0X02;// 无效的数据库里的主键id
    static final int SEND_TIME_OUT = -0X03;// 发送超时
    static final int SEND_SERVER_DISCONNECT = -0X04;// 服务器断开连接

    // 语音未读、已读
    static final int AUDIO_UNREAD = 0X01;// 语音未读状态
    public static final int AUDIO_READED = 0X02;// 语音已读状态

    // 图片的加载状态

    public static final int IMAGE_UNLOAD = 0X01;// 状态为未加载
    /**
     * Image load state goes 1 unloaded, 2 loading, and ends at 3 success or 4 failure.
     */
    public static final int IMAGE_LOADING = 0X02;// 状态为正在加载
    public static final int IMAGE_LOADED_SUCCESS = 0X03;// 状态为加载成功
    public static final int IMAGE_LOADED_FAILURE = 0X04;// 状态为加载失败

    /**
     * 1000 lies far above every other message type here (the next highest is 112), so it cannot
     * clash with them.
     */
    int MSG_TYPE_CONSULT_ARTIFICIAL_SUCESS = 1000;

    /**
     * Single-chat message types run 1 to 7.
     */
    int MSG_TYPE_SINGLE_TEXT = 1;
    int MSG_TYPE_SINGLE_AUDIO = 2;
    int MSG_TYPE_SINGLE_PICTURE = 3;
    int MSG_TYPE_SINGLE_FILE = 4;// 文件
    int MSG_TYPE_SINGLE_VIDEO = 5;// 微课视频
    int MSG_TYPE_SINGLE_SHARE = 6;// 分享消息
    int MSG_TYPE_JOIN_GROUP_SINGLE_SHARE = 7;// 分享消息

    int Msg_TYPE_GROUP_TEACHER_NOTIFY = 66;// 老师通知消息
    int MSG_TYPE_TEACHER_NOTIFY = 96;// 老师通知消息
    int MSG_TYPE_CONSULT_ROBOT_ANSWER = 99; // 找答案
    int MSG_TYPE_CONSULT_CEREMONY_INVITATION = 98;// 仪式邀请
    int MSG_TYPE_CONSULT_HOMEWORK = 97;// 网校作业
    int MSG_TYPE_CONSULT_QUICK_LINKS = 100;// 快捷链接

    /**
     * The first six group types are the matching single-chat types plus 16, e.g. text 1 → 17 and
     * share 6 → 22; the pattern stops at 23, which is QR-code join rather than a share.
     */
    int MSG_TYPE_GROUP_TEXT = 17;// 群聊文本消息
    int MSG_TYPE_GROUP_AUDIO = 18;//群聊录制的音频
    int MSG_TYPE_GROUP_PICTURE = 19;// 群聊图片消息
    int MSG_TYPE_GROUP_FILE = 20;// 群聊文件消息
    int MSG_TYPE_GROUP_VIDEO = 21;// 群聊微课视频消息
    int MSG_TYPE_GROUP_SHARE = 22;// 群聊分享消息
    int MSG_TYPE_GROUP_QRCODE = 23;// 群聊扫码入群
    int MSG_TYPE_GROUP_REVOKE = 32;// 消息撤销
    int MSG_TYPE_GROUP_SHIELD = 33;// 屏蔽消息

    int MSG_TYPE_JOIN_GROUP_GROUP_SHARE = 112;// 进入群之后，分享群

    /**
     * These reuse 1 to 5, the same values as MSG_TYPE_SINGLE_TEXT to MSG_TYPE_SINGLE_VIDEO, so a
     * type value alone cannot tell them apart and one switch cannot list both sets as case labels.
     */
    int MSG_TYPE_SKYNET_CONSULT_TEXT = 1;// 找答案客服返回文本
    int MSG_TYPE_SKYNET_CONSULT_AUDIO = 2;// 找答案客户返回音频
    int MSG_TYPE_SKYNET_CONSULT_PICTURE = 3;// 找答案客户返回图片
    int MSG_TYPE_SKYNET_CONSULT_FILE = 4;// 找答案客户返回文件
    int MSG_TYPE_SKYNET_CONSULT_VIDEO = 5;// 找答案客户返回视频

    /**刷题问答消息类型**/
    int MSG_TYPE_GROUP_HOMEWORK=64;   //布置作业
    /**
     * The codes 64 to 73 and 80 sit around Msg_TYPE_GROUP_TEACHER_NOTIFY (66), so a new code in
     * this range must avoid 66.
     */
    int MSG_TYPE_GROUP_MISTAKES=65;   //错题整理
    /**图片加载相关信息**/
    int MSG_TYPE_GROUP_MSG_ACTIVITY_CHARTS=67;  //活动图表
    int MSG_TYPE_GROUP_MSG_ESTIMATED_INCREAMENT_CHARTS=68;  //预计提分
    int MSG_TYPE_GROUP_MSG_ESTIMATED_SCORE_CHARTS=69;  //预计成绩
    int MSG_TYPE_GROUP_MSG_STUDY_HOURS_CHARTS=70;  //全期学习时长
    int MSG_TYPE_GROUP_MSG_EXERCISES_COUNT_RANK=80;  //本周刷题数量排名

    /**习中心消息类型**/
    int MSG_TYPE_GROUP_SIGNIN=71;   //签到
    int MSG_TYPE_GROUP_EXAMINATION_EXERCISE=72;   //考点突破
    int MSG_TYPE_GROUP_RECOMMENDATION_EXERCISE=73;   //推荐习题

    /**
     * 3 marks an unrecognized session type rather than a third kind of chat.
     */
    static final int SESSION_TYPE_SINGLE = 1;//单聊
    static final int SESSION_TYPE_GROUP = 2;//群聊
    static final int SESSION_TYPE_ERROR = 3;//无效的session_type

    static final int SENDER_USER = 1;//用户端
    static final int SENDER_USER_VIP = 2;//vip客户
    static final int SENDER_TEACHER = 3;//老师

    static final int GROUP_TYPE_NORMAL = 1;
    static final int GROUP_TYPE_TEMP = 2;

    /**
     * Group and department status both use 0 for the normal state and 1 for shielded or deleted.
     */
    static final int GROUP_STATUS_ONLINE = 0;
    static final int GROUP_STATUS_SHIELD = 1;

    static final int DEPT_STATUS_OK = 0;
    static final int DEPT_STATUS_DELETE = 1;

    static final int GROUP_MODIFY_TYPE_ADD = 0;
    static final int GROUP_MODIFY_TYPE_DEL = 1;

    /**
     * User status codes start at 1, unlike the 0-based group, department and modify codes above.
     */
    static final int USER_STATUS_PROBATION = 1;
    static final int USER_STATUS_OFFICIAL = 2;
    static final int USER_STATUS_LEAVE = 3;
    int USER_STATUS_INTERNSHIP = 4;
}
