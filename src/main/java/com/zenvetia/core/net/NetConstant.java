/*
 * Collects the client's network settings as static constants: request paths, JSON key names for
 * server replies, a content type, two friend-response codes and one URL builder. Most paths are
 * built by prepending COMMUNITY, which NetEnv supplies once when the class initializes, so those
 * strings are fixed from then on and follow whatever base NetEnv returned at that moment. Paths
 * under mobile_um, mobile_uc, activity, player-war and rest are plain relative strings with no
 * COMMUNITY prefix. The only method, getLiveLogInUrl, fills the private live-login template with a
 * key and a nickname.
 */
package com.zenvetia.core.net;

import org.json.JSONObject;

/**
 * Holds only static members and has no instance state. Any change here is a change to the exact
 * string a request or JSON lookup uses, so a path must match the server character for character,
 * including any ".action" suffix.
 */
public class NetConstant {

	//空的JSONOBJECT，用户兜底
	public static final JSONObject EMPTY_JSON_OBJECT = new JSONObject();

	/**
	 * Private, so getLiveLogInUrl is the only way to use it here. It has two %s slots, filled in
	 * order: the first takes the key and the second the nickname.
	 */
	private static final String LIVE_LOGIN = "http://demo.talk-fun.com/login.php?key=%s&nickname=%s";

	/**
	 * Public template with a single %s for the live id. No helper in this class fills it, so a
	 * caller formats it with exactly one argument; a missing argument makes String.format throw.
	 */
	public static final String PLAY_BACK_LOGIN = "http://demo.talk-fun.com/api/playback.php?liveid=%s";

	/**
	 * Media type for JSON request bodies with an explicit UTF-8 charset, so non-ASCII text in a
	 * body is sent as UTF-8.
	 */
	public static final String CONTENT_TYPE = "application/json;charset=UTF-8";

	/**
	 * A fixed compile-time string, so a different value can only come from rebuilding with this
	 * literal changed.
	 */
	public static final String API_KEY = "YOUR_API_KEY";

	public static final String UNSAFE = "Unsafe";

	/**
	 * Read from NetEnv once, when the class initializes. It is declared above every constant that
	 * uses it, and Java initializes static fields in textual order, so those constants see its
	 * value. If it were moved below them, they would be built while it is still null and would
	 * start with the text "null". Because it comes from a method call, every COMMUNITY-based path
	 * is built during class initialization rather than being a literal.
	 */
	public static final String COMMUNITY = NetEnv.getCommunity();

	//The send keyword from server
	public static final String NET_SEND_KEYWORD = "data";


	/**
	 * 求一道题详情
	 */
	public static final String NET_QUESTION_DETAIL_INFO = COMMUNITY + "question/retrieveQuestionById";

	/**
	 * 求一道题，我的回答列表
	 */
	public static final String RETRIEVE_MYSCORES = COMMUNITY + "question/retrieveMyScores";

	/**
	 * 求一道题，获取求一道题的列表
	 */
	public static final String GET_QUESTION_LIST = COMMUNITY + "question/questionList";

	/**
	 * 求一道题，点赞好的答案
	 */
	public static final String QUESTION_PRAISEANSWER = COMMUNITY + "question/praiseByAnswerId";

	/**
	 * 求一道题，向别人的求助发表回答
	 */
	public static final String QUESTION_SENDANSWER = COMMUNITY + "question/sendAnswerByUserId";


	/**
	 * 求一道题，抛出问题
	 */
	public static final String QUESTION_SENDASK = COMMUNITY + "question/sendQuestionByUserId";

	/**
	 * 求一道题，删除一道求助的问题
	 */
	public static final String NET_QUESTION_DETAIL_DELETE = COMMUNITY + "question/deleteQuestionById";

	/**
	 * 求一道题，点击回答后，查看回答
	 */
	public static final String NET_ANSWER_DETAIL_INFO = COMMUNITY + "question/retrieveAnswerById";

	/**
	 * 求一道题，点击回答后，查看题目是不是自己发的
	 */
	public static final String NET_TOPIC_FRAGMENT_SELECT = COMMUNITY + "topic/isPostedOfTopic";

	/**
	 * 求一道题，删除一道回答
	 */
	public static final String NET_ANSWER_DETAIL_DELETE = COMMUNITY + "question/deleteAnswerById";

	/**
	 * 求一道题，点击回答后，下面的评论
	 */
	public static final String QUESTION_RETRIEVE_COMMENT = COMMUNITY + "question/retrieveCommentById";

	/**
	 * 求一道题，点击回答后，对评论点赞
	 */
	public static final String QUESTION_PRAISECOMMENT = COMMUNITY + "question/praiseByCommentId";

	/**
	 * 求一道题，点击回答后，对评论回复
	 */
	public static final String QUESTION_REPLYCOMMENT = COMMUNITY + "question/replyCommentByUserId";

	/**
	 * 求一道题，点击回答后，删除回复
	 */
	public static final String QUESTION_DELETEREPLY = COMMUNITY + "question/deleteReplyById";

	/**
	 * 求一道题，点击回答后，删除评论
	 */
	public static final String QUESTION_DELETECOMMENT = COMMUNITY + "question/deleteCommentById";

	/**
	 * 求一道题，点击回答后，请求回答评论
	 */
	public static final String NET_ANSWER_DETAIL_COMMENT_ANSWER = COMMUNITY + "question/sendCommentByUserId";

	/**
	 * 求一道题，点击回答后，对点赞的评论点赞
	 */
	public static final String NET_ANSWER_DETAIL_COMMENT_PRAISE = COMMUNITY + "question/praiseByCommentId";

	/**
	 * 找心得
	 */
	public static final String NET_GET_OPT_LIST = COMMUNITY + "optinfo/getOptList";

	/**
	 * 视频详情
	 */
	public static final String NET_SCHOOL_VIDEO_INFO = COMMUNITY + "video/videoDetail";

	/**
	 * 推荐视频
	 */
	public static final String NET_SCHOOL_VIDEO_RECOMMEND = COMMUNITY + "video/getSuggestedVideoList";

	/**
	 * 视频报名
	 */
	public static final String NET_SCHOOL_VIDEO_JOININ = COMMUNITY + "video/signUpByUserId";

	/**
	 * 获取游客模式的userID
	 */
	public static final String NET_VISITOR_MODE = COMMUNITY + "visitor/createVisitor";

	/**
	 * 获取社区里想听什么课
	 */
	public static final String NET_GET_OPTLIST = COMMUNITY + "optinfo/getOptList";

	/**
	 * 获取用户发的帖子列表
	 */
	public static final String NET_RETRIEVE_POSTLIST_BY_USERID = COMMUNITY + "post/retrievePostListByUserId";

	/**
	 * 获取用户收藏的帖子列表
	 */
	public static final String NET_GET_COLLECTIONS_POST = COMMUNITY + "user/getAllCollectionByUserId";

	/**
	 * 上传意见
	 */
	public static final String NET_GET_RECORD_USER_FEEDBACK = COMMUNITY + "user/recordUserFeedback";

	/**
	 * 获取人的信息
	 */
	public static final String NET_GET_PERSON_DETAIL_BY_USERID = COMMUNITY + "user/getPersonDetailByUserId";

	/**
	 * 获取人头像的形象
	 */
	public static final String NET_GET_STATUS_BY_USERS = COMMUNITY + "user/getStatusByUsers";

	/**
	 * 获取同学筛选选项
	 */
	public static final String NET_GET_ALL_PROTOCOL = COMMUNITY + "user/getLorveDorOption";

	/**
	 * Shares the user/getLorveDor stem with the option lookup above it: that call returns the
	 * choices, and this one returns the list.
	 */
	public static final String NET_GET_LORVEDOR_LIST = COMMUNITY + "user/getLorveDorList";

	/**
	 * 老师今日主题
	 */
	public static final String NET_GET_TODAY_MOTTO = COMMUNITY + "banner/getTodayMotto";

	/**
	 * 首页推荐帖子列表
	 */
	public static final String NET_PATH_GET_MY_SUGGESTED_POSTS = COMMUNITY + "getpost/getMySuggestedPosts";

	/**
	 * 获取首页动态图标
	 */
	public static final String NET_GET_DYNAMIC_ICON = COMMUNITY + "icon/retrieveAppIcon";

    /**
     * add my favourites interest
     */
    public final static String PATH_GET_MY_FAV_INTEREST = COMMUNITY + "interest/getMyFavInterest";

    /**
     * Same interest/ group as the get call above. Add creates the user's favourite interests and
     * update changes them.
     */
    public final static String PATH_ADD_MY_FAV_INTEREST = COMMUNITY + "interest/addMyFavInterest";

    /**
     * Together with the two lines above, this gives get, add and update calls on the same
     * interest/ base. The choice among them depends only on which constant the caller passes.
     */
    public final static String PATH_UPDATE_MY_FAV_INTEREST = COMMUNITY + "interest/updateMyFavInterest";


    /**
     * Header，getRecommend list
     */
    public final static String NET_HEADER_RECOMMENDLIST = COMMUNITY + "user/recommand";

    /**
     * 获取话题分类
     */
    public static final String NET_GET_TOPIC_CLASSIFY = COMMUNITY + "topic/getTopicClassify";

    /**
     * 获取话题分类下的列表
     */
    public static final String NET_GET_TOPIC_CHILD_LIST = COMMUNITY + "topic/topicClassifyList";

    /**
     * 查看该用户今天是否上了免费课
     */
    public final static String NET_GET_TODAY_CURRENT_FREE_CLASS = COMMUNITY + "user/getCurrentFreeClass";

    /**
     * 获取吐槽墙的历史讨论课
     */
    public static final String NET_GET_HISTORY_FREE_CLASS = COMMUNITY + "user/getHistoryFreeClass";

    /**
     * 获取缺人的热门讨论课
     */
    public static final String NET_GET_HOT_FREE_CLASS = COMMUNITY + "user/getHotFreeClass";

    /**
     * 免费讨论课的点击申请
     */
    public static final String NET_GET_FREE_CLASS_APPLY = COMMUNITY + "user/applyFreeClass";

    /**
     * 免费讨论课PM查看自己申请的课
     */
    public static final String NET_GET_CURRENT_FREE_CLASS = COMMUNITY + "user/getFreeClassByPostMasterId";

    /**
     * 获取欢迎消息列表
     */
    public static final String NET_MESSAGE_WELCOME_MESSAGE = COMMUNITY + "message/welcomeMessage";

    /**
     * 获取系统消息列表
     */
    public static final String NET_MESSAGE_SYSTEMMESSAGE = COMMUNITY + "message/getSystemMessageByUserId";

    /**
     * 获取好友请求列表
     */
    public static final String NET_MESSAGE_FRIEND_REQUEST_LIST = COMMUNITY + "user/getUserFollowList";

    /**
     * 获取聊天列表
     */
    public static final String NET_MESSAGE_CHATMESSAGELIST = COMMUNITY + "message/getChatMessageList";

    /**
     * 获取聊天列表
     */
    public static final String NET_MESSAGE_TEACHERCHATMESSGELIST = COMMUNITY + "teachermessage/getTeacherChatMessageList";

    /**
     * 获取回复消息列表
     */
    public static final String NET_MESSAGE_REPLYMESSAGE = COMMUNITY + "message/getReplyMessageByUserId";

    /**
     * 获取聊天列表
     */
    public static final String NET_MESSAGE_GET_CHATMESSAGE_TO_USERID = COMMUNITY + "message/getChatMessagesByUserId";
	/**
	 * 发送私信
	 */
	public static final String NET_MESSAGE_SEND_CHATMESSAGE_TO_USERID = COMMUNITY + "message/sendMessageToUserId";
	/**
	 * 设置好友请求
	 */
    public static final String NET_MESSAGE_SEND_FRIEND_RESPONSE = COMMUNITY + "user/setFriendResponseByUserId";

    /**
     * 获取聊天列表
     */
    public static final String NET_MESSAGE_GET_CHATMESSAGE_BY_TEACHER = COMMUNITY + "teachermessage/getChatMessagesByTeacher";
    /**
     * 发送私信
     */
    public static final String NET_MESSAGE_SEND_CHATMESSAGE_TO_TEACHER = COMMUNITY + "teachermessage/sendMessageByTeacher";
	/**
	 * 发送表扬/建议
	 */
	public static final String NET_MESSAGE_SEND_COMMAND = COMMUNITY + "message/saveScoreByStudent";
	/**
	 * 判断有没有新的群聊
	 */
	public static final String NET_MESSAGE_IF_EXIST_NEW_MESSAGE = COMMUNITY + "message/ifExistNewMessages";
    /**
     *获取好友申请数量
     */
    public static final String NET_MESSAGE_FRIEND_APPLY_COUNT = COMMUNITY + "user/getFriendApplyCount";
	/**
	 * 获取最新的点赞数量
	 */
	public static final String NET_MESSAGE_GET_PRAISE = COMMUNITY + "message/getPraise";
    /**
     * 获取最新的系统消息数量
     */
    public static final String NET_MESSAGE_GET_NEW_SYSTEM_MESSAGE = COMMUNITY + "message/getNewSystemMessageCount";

    /**
     * 获取回复消息数量
     */
    public static final String NET_MESSAGE_NEW_REPLY_MESSAGE = COMMUNITY + "message/getNewReplyMessageTotalCount";
	/**
	 * 获取点赞列表
	 */
	public static final String NET_MESSAGE_GET_PRAISELIST = COMMUNITY + "message/getUserPraiseList";

	/**
	 * 发送好友请求
	 */
	public static final String NET_SEND_FRIEND_REQUEST_BY_USERID = COMMUNITY + "user/sendFriendRequstByUserId";
	/**
	 * 删除好友
	 */
	public static final String NET_SEND_FRIEND_DELETE_FRIEND_BY_USERID = COMMUNITY + "user/deleteFriendRequestByUserId";

	/**
	 * 获得VIP咨询顾问
	 */
	public static final String NET_MESSAGE_GET_VIPCONSULTOR = COMMUNITY + "message/getVIPConsultor";
	/**
	 * 展示值班老师的图标
	 */
	public static final String NET_SHOW_ON_DUTY_TEACHER_ICON = COMMUNITY + "teachermessage/isShow";

	/**
	 * 查看直播和点播课中的值班老师
	 */
	public static final String NET_ON_DUTY_TEACHERS = COMMUNITY + "teachermessage/listDutyTeacherByUid";
	/**
	 * 获取faq问题，包括welcome和列表
	 */
	public static final String NET_FAQ_WELCOME = COMMUNITY + "teachermessage/listFaqTypeAndWelcome";
	/**
	 * 根据faq id 获取相应的问题
	 */
	public static final String NET_FAQ_QUESTION = COMMUNITY + "teachermessage/listFaqQuestion";

	/**
	 * 根据id获取faq答案
	 */
	public static final String NET_FAQ_ANSWER = COMMUNITY + "teachermessage/getAnswerById";

	/**
	 * 统计评价总数
	 */
	public static final String NET_IS_SHOW_COMMENG = COMMUNITY + "teachermessage/countTotalEvaluation";

	/**
	 * 评定老师得分
	 */
	public static final String NET_COMMAND_TO_DUTY_TEACHER = COMMUNITY + "teachermessage/insertSatisfactionDutyteacher";
	/**
	 * 留言信息
	 */
	public static final String NET_DUTY_SUBMIT_LEAVE_MESSAGE = COMMUNITY + "teachermessage/userLeaveMessage";
	/**
	 * 系统推送评论信息
	 */
	public static final String NET_SYSTEM_POP_EVALUATION = COMMUNITY + "teachermessage/systemPopEvaluation";
	/**
	 * 获取老师状态
	 */
	public static final String NET_GET_TEACHER_ONLINE_INFO = COMMUNITY + "teachermessage/getTeacherStatus";

	/**
	 * 获得好友列表
	 */
	public static final String NET_MESSAGE_FRIEND_LIST = COMMUNITY + "user/getFriendList";

    /**
     * 记录模块的打开情况
     */
    public static final String NET_RECORD_ACTIVE_USER = COMMUNITY + "user/recordActiveUser";

	/**
	 * 获得可以呼他的老师列表
	 */
	public static final String NET_MESSAGE_TEACHER_LIST = COMMUNITY + "user/retrieveTeachersByUserId";

	/**
	 * 社区分享
	 */
	public static final String NET_COMMUNITY_SHARE = COMMUNITY + "user/communityShare";
	/**
	 * 分享数量
	 */
	public static final String COUNT_SHARE_UNM = COMMUNITY + "post/shareCounts";

	/**
	 * 获取分享参团
	 */
	public static final String NET_GET_CAF_COUNT = COMMUNITY + "user/getCafCount";

	/**
	 * 获取内容管家的公告
	 */
	public final static String NET_GET_LIST_ANNOUNCEMENT = COMMUNITY + "activity/listAnnouncement";
	/**
	 * 关注列表
	 */
	public final static String NET_LIST_ATTENT = COMMUNITY + "user/listAttent";
	/**
	 * 粉丝列表
	 */
	public final static String NET_LIST_FANS = COMMUNITY + "user/listFans";


	/**
	 * 关注用户
	 */
	public final static String NET_USER_ATTENT = COMMUNITY + "user/userAttent";

	/**
	 * 微社区上传照片
	 */
	public static final String NET_ADDPICTURE = COMMUNITY + "user/addPicture";

	/**
	 * 删除照片服务器
	 */
	public static final String NET_DELETEPICTURETOSERVER = COMMUNITY + "user/deletePicture";

	/**
	 * 更改图像Order
	 */
	public static final String NET_UPDATEPICTUREORDER = COMMUNITY + "user/updatePictureOrder";

	/**
	 * 点赞列表
	 */
	public static final String NET_LISTPRAISE = COMMUNITY + "user/listPraise";
	/**
	 * 照片点赞
	 */
	public static final String NET_PICTUREPRAISE = COMMUNITY + "user/picturePraise";

	/**
	 * 老师的差不多战绩
	 */
	public static final String NET_GET_ALL_COUNT = COMMUNITY + "teacherHomePage/getAllCount";

	/**
	 * 航海日志
	 */
	public static final String NET_GET_IMPRESSION_LIST = COMMUNITY + "impression/retrieveImpresList";

	/**
	 * 点赞航海日志
	 */
	public static final String NET_UPDATE_PRAISE_IMPRES_BY_USER_ID = COMMUNITY + "impression/updatePraiseImpresByUserId";

	/**
	 * 创建航海日志
	 */
	public static final String NET_CREATE_IMPRES_BY_USER_ID = COMMUNITY + "impression/createImpresByUserId";

	/**
	 * 获取老师控制信息
	 */
	public static final String NET_GET_CONTROL_BAR = COMMUNITY + "teacherHomePage/controlBar";

	/**
	 * 预约学习顾问
	 */
	public static final String NET_APPOINTCONSULT = COMMUNITY + "teacherHomePage/appointConsult";

	/**
	 * 预约服务器时间
	 */
	public static final String NET_SERVERTIME = COMMUNITY + "teacherHomePage/getAppointConsultDate";
	/**
	 * 获取照片详情
	 */
	public static final String NET_PHOTO_DETAIL = COMMUNITY + "user/getPicDetailById";

	/** 获取物品化商城列表 */
	public static final String NET_GET_LIST_PRODUCT = COMMUNITY + "product/listProduct";

	/** 换一批，第几页 */
	public static final String NET_GET_LIST_MORE_PRODUCT = COMMUNITY + "product/listMoreProduct";

	/** 获取物品详情 */
	public static final String NET_RETRIEVE_PROD_DETAIL = COMMUNITY + "product/retrieveProdDetail";

	/** 兑换物品勋章，虚拟奖励 */
	public static final String NET_CONVERT_ITEM = COMMUNITY + "product/convertItem";

	/** 使用已兑换的物品 */
	public static final String NET_USER_CONSUME_ITEM = COMMUNITY + "product/userConsumeItem";

	/** 取消使用虚拟奖章优惠券 */
	public static final String NET_USER_CANCEL_USE_ITEM = COMMUNITY + "product/userCancelUseItem";

	/** 获取我的物品 */
	public static final String NET_GET_LIST_MY_ITEMS = COMMUNITY + "product/listMyItems";

	/** 获取更多的物品列表 */
	public static final String NET_GET_LIST_MORE_MY_ITEMS = COMMUNITY + "product/listMoreMyItems";

	/** 获得用户的勋章，卡券的详情 */
	public static final String NET_GET_ITEM_DETAIL = COMMUNITY + "product/getItemDetail";

	/** 兑换物品 */
	public static final String NET_CONVERT_ITEMS = COMMUNITY + "product/convertItem";

	/**上传音频文件*/
	public static final String NET_UPLOAD_FILE = COMMUNITY + "base/uploadAudioFile";

	/**配置值列表*/
	public static final String NET_COUPONS_CONFIG = COMMUNITY + "public/listConfigValue";
	/**
	 * 根据Topic获取用户发的Post
	 */
	public static final String NET_GET_POST_BY_TOPIC = COMMUNITY + "post/getPostByTopic";

    /**
     * 获取话题分类下的列表
     */
    public static final String NET_TOPIC_CLASSIFY_LIST = COMMUNITY + "topic/topicClassifyList";

    /**
     * 根据课程id获取免费课
     */
    public static final String GET_FREE_CLASS_BY_LESSON_ID = COMMUNITY + "user/getFreeClassByLessonId";

    /**
     * From here down to the gift group, paths start with mobile_um and are not joined to
     * COMMUNITY, so NetEnv's community base does not apply to them. This path is identical to
     * NET_GET_USER_MEDAL_LIST further down, so both constants reach the same endpoint.
     */
    public static final String NET_GET_MEDALLIST = "mobile_um/personal_homepage/getUserMedalList";//获取用户拥有的勋章列表
    /**
     * Despite the GET_ in its name, the path is an update of medal display status. It is the write
     * counterpart to the medal list read above.
     */
    public static final String NET_GET_MEDALSTATUS = "mobile_um/personal_homepage/updateUserMedalDisplayStatus";//存储用户想要展示勋章
    /**
     * Part of the userManage group, like the login and profile paths further down, but with no
     * ".action" suffix.
     */
    public static final String NET_GET_PERSONAL_INFO = "mobile_um/userManage/getPersonalInfo";//获取用户个人信息
    /**
     * Sits in the score_system group with the sign-in calls below. Like every mobile_um path here,
     * it has no leading slash and no COMMUNITY prefix.
     */
    public static final String NET_GET_SCORE_GRADE_LIST = "mobile_um/score_system/getScoreGradeList";// 获取学习币分
    /**
     * The first of four score_system sign-in calls. This one only asks whether the user has
     * already signed in; the actual sign-in path is NET_TO_SING_IN further down.
     */
    public static final String NET_GET_HASSIGNIN = "mobile_um/score_system/hasSignedIn";// 获取用户是否已签到
	/**
	 * Reads the user's sign-in information, as opposed to the yes-or-no check above.
	 */
	public static final String NET_GET_SIGNINFO = "mobile_um/score_system/getSignInfo";// 获取用户签到信息
	/**
	 * Only asks whether a make-up sign-in is allowed. The make-up itself goes through the next
	 * constant.
	 */
	public static final String NET_GET_CANREPLANISHSIGNIN = "mobile_um/score_system/canReplenishSignIn";// 获取用户是否允许补签
	/**
	 * Performs the make-up sign-in. It is the write step that goes with the permission check on
	 * the line above.
	 */
	public static final String NET_GET_REPLANISHSIGNIN = "mobile_um/score_system/replenishSignIn";// 补签

    /** 勋章排名模块 */
    public static final String NET_GET_RANK_BY_GIFT_CONTRIBUTIONS = "mobile_um/rank_system/rankByGiftContributions";

    /** 学习时长排名模块 */
    public static final String NET_GET_RANK_BT_STUDY_HOURS ="mobile_um/rank_system/rankByStudyHours";

    /** 礼物系统 */
    public static final String NET_GET_GIFT_BY_USER_ID = "mobile_um/gift_system/getGiftByUserId";
    /**
     * Gift-system list call. It differs from getGiftByUserId above in that its path takes no user
     * qualifier.
     */
    public static final String NET_GET_GIFT_LIST_SERVICE = "mobile_um/gift_system/getGiftList";
    /**
     * Returns a per-user gift ranking. It is separate from the rank_system gift-contribution
     * ranking above, which uses another path group.
     */
    public static final String NET_GET_GIFT_RANK_LIST = "mobile_um/gift_system/getGiftRankByUserId";
    /**
     * Asks whether the gift function is enabled, so a caller can check this before using the other
     * gift paths.
     */
    public static final String NET_GET_IS_GIFT_FUNCTION = "mobile_um/gift_system/getIsGiftFunction";

    /** 福利 */
    public static final String GET_WELFARE_RECORD = "mobile_uc/welfare/getWelfareRecord";
    /**
     * Writes a welfare record. It uses the mobile_uc group, unlike the mobile_um paths above it.
     */
    public static final String NET_ADD_WELFARE_RECORD = "mobile_uc/welfare/addWelfareRecord";
    /**
     * Checks whether welfare has been obtained. It sits beside the record read and write paths in
     * the same welfare group.
     */
    public static final String NET_CHECK_OBTAIN_WELFARE = "mobile_uc/welfare/checkObtainWelfare";

    /** 上报统计 */
    public static final String NET_MLINK_UPLOADINFO = "activity/mlink_upgrade/addAppReportRecord";
    /**
     * The second reporting path under activity/, also without COMMUNITY. It records PV/UV counts,
     * whereas the line above records the report info itself.
     */
    public static final String NET_MLINK_UPLOADPVUV = "activity/mlink_upgrade/addAppPVUVRecord";

    /** 初始化学校列表 */
    public static final String NET_INIT_SCHOOL_LIST = COMMUNITY + "video/initSchoolList";

    /** 获取学校列表 */
    public static final String NET_GET_SCHOOL_LIST = COMMUNITY + "video/getSchoolList";

    /** 获取视频列表 */
    public static final String NET_GET_VIDEO_LIST = COMMUNITY + "video/getVideoList";

    /** 点赞 */
    public static final String NET_PRAISE_BY_VIDEOID = COMMUNITY + "video/praiseByVideoId";

	/**
	 * 获取离线信息
	 */
	public static final String NET_GET_OFFLINE_MESSAGE = COMMUNITY + "groupchat/getOfflineMessage";

	/**
	 * 获取当前用户的所有群session
	 */
	public static final String NET_GET_ALL_SESSION = COMMUNITY + "groupchat/listAllGroupSession";

	/**
	 * 获取当前用户的所有私聊session
	 */
	public static final String NET_CHAT_ALL_SESSION = COMMUNITY + "userChat/listAllSession";

	/**
	 * 获取所有未读私信
	 */
	public static final String NET_CHAT_UNREAD_SESSION = COMMUNITY + "userChat/listUnReadSession";

	/**
	 * 获取群禁言状态
	 */
	public static final String NET_GET_GROUP_FORBIDDEN = COMMUNITY + "groupchat/queryGroupForbidden";
	/**
	 * 获取群成员
	 */
	public static final String NET_GET_GROUP_MEMBER = COMMUNITY + "groupchat/getGroupMember";
    /**
     * COMMUNITY-based group-chat setting for a member's allow-disturb state. It shares the
     * groupchat/ prefix with the member and forbidden-state reads above.
     */
    public static final String NET_SET_GROUP_DISTURB = COMMUNITY + "groupchat/groupMemberAllowDisturb";

	/**
	 * 获取未读群session和群列表
	 */
	public static final String NET_GET_OFFLINE_SESSION = COMMUNITY + "groupchat/listGroupUnReadSession";
	/**
	 * Lists the user's groups. The path just above returns only unread group sessions, so the two
	 * give different result sets.
	 */
	public static final String NET_GET_MY_GROUPS = COMMUNITY + "groupchat/listGroup";

	/**
	 * 删除session
	 */
	public static final String NET_DELETE_GROUP_SESSION = COMMUNITY + "groupchat/deleteGroupSession";
	/**
	 * The one-to-one counterpart to the group session delete above. Group sessions live under
	 * groupchat/ and private sessions under userChat/, so the constant must match the kind of
	 * chat.
	 */
	public static final String NET_DELETE_SINGLE_SESSION = COMMUNITY + "userChat/deleteSessionList";

	/**
	 * 获取历史聊天记录
	 */
	public static final String NET_GET_CHAT_RECORDS = COMMUNITY + "groupchat/getGroupMessageHistory";
	/**
	 * Private-chat history. Group history uses the groupchat/ path on the line above.
	 */
	public static final String NET_GET_SINGLE_CHAT_RECORDS = COMMUNITY + "userChat/listHistoryMessage";
	/**
	 * A second group-history path ending in Web. It is separate from getGroupMessageHistory, so
	 * the two are different server calls.
	 */
	public static final String NET_GET_NEW_CHAT_RECORDS = COMMUNITY + "groupchat/getGroupMessageHistoryWeb";
	/**
	 * A second private-history path ending in ByFirst. It pairs with the Web group variant just as
	 * the plain single-chat path pairs with the plain group one.
	 */
	public static final String NET_GET_NEW_SINGLE_CHAT_RECORDS = COMMUNITY + "userChat/listHistoryMessageByFirst";

	/**
	 * 创建过滤聊天记录
	 */
	public static final String NET_GET_FILTER_CHAT_RECORDS = COMMUNITY + "groupchat/getGroupMessageForCreater";

    /** 查看老师信息 */
    public static final String NET_GET_TEACHER_INFO = COMMUNITY + "groupchat/getTeacherUserIdByImId";
	/** 查看群信息 */
	public static final String NET_REQUEST_GROUP_INFO = COMMUNITY + "groupchat/getGroupInfo";

	/** 获取未读数 */
	public static final String NET_REQUEST_UNREAD_SESSION = COMMUNITY + "singleChat/getUnreadCnt";

	/** 获取咨询历史信息 */
	public static final String NET_REQUEST_CONSULT_HISTORY_MESSAGE = COMMUNITY + "singleChat/getMessageByOrdId";

	/** 请求客服分配 */
	public static final String NET_REQUEST_CREATE_CONSULT = COMMUNITY + "singleChat/getAllotResult";

	/** 获取FAQ类型 */
	public static final String NET_REQUEST_FAQ_TYPES = COMMUNITY + "singleChat/listFaqTypeAndWelcome";

	/** 获取FAQ问题 */
	public static final String NET_REQUEST_FAQ_QUESTIONS = COMMUNITY + "singleChat/listFaqQuestion";

	/** 获取FAQ答案 */
	public static final String NET_REQUEST_FAQ_ANSWER = COMMUNITY + "singleChat/getAnswerById";

	/** 提交咨询满意度评价 */
	public static final String NET_CONSULT_SUBMIT_EVALUATION = COMMUNITY + "singleChat/insertEvaluation";

	/**
	 * 获取老师通知列表
	 */
	public static final String NET_REQUEST_TEACHER_NOTIFY_LIST = COMMUNITY + "teachermessage/getTeacherMsgList";

	/**
	 * 获取老师通知详情
	 */
	public static final String NET_REQUEST_TEACHER_NOTIFY_DETAIL = COMMUNITY + "teachermessage/getTeacherMsgDetail";


	/**
	 * 获取老师新消息
	 */
	public static final String NET_REQUEST_TEACHER_NEW_NOTIFY = COMMUNITY + "teachermessage/getNewTeacherMsgDetail";

	/**
	 * 获取老师未读消息数目
	 */
	public static final String NET_REQUEST_TEACHER_UNREAD_NOTIFY_COUNT = COMMUNITY + "teachermessage/getUnreadTeacherMsgNum";

	/**
	 * 举报社区用户
	 */
	public static final String NET_REPORT_USER =  COMMUNITY + "user/reportByUserId";

	/**
	 * 预约详情
	 */
	public static final String NET_APPOINTMENT_CONSULT_DETAIL =  COMMUNITY + "teacherHomePage/getAppointConsultDetail";



	/**
	 * 根据类型值获取航海日志的列表
	 */
	public static final String NET_IMPRESSION_GET_LIST = COMMUNITY + "impression/retrieveImpresList";

	/**
	 * 获取航海日志模块
	 */
	public static final String NET_IMPRESSION_GET_IMPREBYID = COMMUNITY + "impression/getImpresByImpresId";

	/**
	 * 获取航海日志的回复
	 */
	public static final String NET_IMPRESSION_GET_COMBYID = COMMUNITY + "impression/getComByImpresId";

	/**
	 * 获取航海日志评论的回复
	 */
	public static final String NET_IMPRESSION_GET_COM_DETAIL = COMMUNITY + "impression/getComDetailByComtId";

	/**
	 * 获取当前用户是否已经有航海日志
	 */
	public static final String NET_IMPRESSION_GET_HAS_SENDED_IMPRE = COMMUNITY + "impression/hasImpreByUserId";

	/**
	 * 删除当前用户有航海日志
	 */
	public static final String NET_IMPRESSION_GET_DELETE_IMPRE = COMMUNITY + "impression/deleteImpresByUserId";

	/**
	 * 点赞当前航海日志
	 */
	public static final String NET_IMPRESSION_GET_PRAISE_IMPRE = COMMUNITY + "impression/updatePraiseImpresByUserId";

	/**
	 * 点赞当前航海日志的评论
	 */
	public static final String NET_IMPRESSION_GET_PRAISE_COM = COMMUNITY + "impression/updateComPraiseByUserId";

	/**
	 * 向航海日志发表评论
	 */
	public static final String NET_IMPRESSION_GET_SEND_COM = COMMUNITY + "impression/createComByImpresId";

	/**
	 * 删除航海日志的评论
	 */
	public static final String NET_IMPRESSION_GET_DELETE_COM = COMMUNITY + "impression/deleteCommentByUserId";

	/**
	 * 向航海日志的评论发表评论
	 */
	public static final String NET_IMPRESSION_GET_SEND_COM_TO_COM = COMMUNITY + "impression/createComSlaveByComtId";

	/**
	 * 删除航海日志的评论
	 */
	public static final String NET_IMPRESSION_GET_DELETE_COM_FROM_COM = COMMUNITY + "impression/deleteComSlaveByComtId";


	/**
	 * 获取关注的未读数
	 */
	public static final String FOCUS_UNREAD = COMMUNITY + "getpost/unread";

	/**
	 * 获取未读消息数
	 */
	public static final String NET_REQUEST_NOTIFY_UNREAD_COUNT = COMMUNITY + "message/getUnReadMsgNumByUserId";


	/**
	 * 设置聊天消息已读
	 */
	public static final String NET_REQUEST_CLEAR_MESSAGE_CHANGLE_READ = COMMUNITY + "message/setMessageReadByUserIdAndGroupId";

	/**
	 * 清除消息信息的未读信息
	 */
	public static final String NET_REQUEST_CLEAR_NOTIFY_READ = COMMUNITY + "message/resetUnReadMsgNumByMsgType";

	/**
	 * 获取用户的系统通知信息，包括了(课程活动)通知
	 */
	public static final String NET_REQUEST_GET_NOTIFY_LIST = COMMUNITY + "message/getSystemLearningActivityMsgByUserId";

	/**
	 * 获取用户的互动消息
	 */
	public static final String NET_REQUEST_GET_INTERACT_LIST = COMMUNITY + "message/getInteractiveMessageByUserId";

	/**
	 * Returns the private live-login template with the key in the first slot and the name in the
	 * second, because the template lists key before nickname even though this method takes name
	 * first. For example, getLiveLogInUrl("amy", "k1") produces a string ending in
	 * "key=k1&nickname=amy". String.format inserts the values as given and does no URL encoding,
	 * and a null argument appears as the text "null".
	 */
	public static String getLiveLogInUrl(String name, String key){

		// The order (key, name) must follow the template's slot order, not the parameter order.
		// Swapping them would put the nickname into the key field.
		return String.format(LIVE_LOGIN, key, name);
	}


	//====================新版本的网络请求===================================//

	public static final String NET_OBSERVE_STATUS_KEYWORD = "rs";

	/**
	 * Replies read with these keys use isSuccess as the status field in place of the rs field that
	 * NET_OBSERVE_STATUS_KEYWORD names.
	 */
	public static final String NET_OBSERVE_COUPON_KEYWORD = "isSuccess";

	/**
	 * Holds the same text as NET_OBSERVE_STATUS_MESSAGE and NET_OBSERVE_DATA_KEYWORD below, so all
	 * three constants read the same JSON field.
	 */
	public static final String NET_OBSERVE_STATUS_RESULTMESSAGE = "resultMessage";

	/**
	 * The message-field counterpart for replies that use isSuccess: they carry their text under
	 * errorMsg rather than resultMessage.
	 */
	public static final String NET_OBSERVE_COUPON_RESULTMESSAGE = "errorMsg";

	/**
	 * A third status-related field, rsdesp, read alongside the rs status key.
	 */
	public static final String NET_OBSERVE_STATUS_RSDESP = "rsdesp";

	/**
	 * Equal to NET_OBSERVE_STATUS_RESULTMESSAGE, so code may use either constant for the same
	 * lookup.
	 */
	public static final String NET_OBSERVE_STATUS_MESSAGE = "resultMessage";

	/**
	 * Also resultMessage. In replies read this way, the payload is taken from the same field that
	 * carries the message, not from the "data" key named by NET_SEND_KEYWORD.
	 */
	public static final String NET_OBSERVE_DATA_KEYWORD = "resultMessage";


	/**
	 * 好友请求拒绝
	 */
	public static final String NET_MESSAGE_FRIEND_DENY = "0";

	/**
	 * 好友请求同意
	 */
	public static final String NET_MESSAGE_FRIEND_AC =  "1";
	//====================登录及注册===================================//
	/**
	 * 获取实时时间戳
	 */
	public static final String GET_SYSTEM_TIME = "mobile_uc/my_lesson/getSysTime.action";

	/**
	 * 手机注册
	 */
	public static final String NET_MOBILEREGISTER = "mobile_um/userManage/registeredUser.action";

	/**
	 * 密码登录
	 */
	public static final String NET_MOBILELOGIN = "mobile_um/userManage/userLogin.action";

	/**
	 * 发送验证码
	 */
	public static final String NET_SENDSMS = "mobile_um/userManage/msgVerification.action";

	/**
	 * 获取语音验证码
	 */
	public static final String NET_SEND_VOICE_CODE = "mobile_um/userManage/voiceMsgVerification.action";

	/**
	 * 上传头像
	 */
	public static final String NET_MODIFYIMAGE = "mobile_um/userManage/modifyImage.action";

	/**
	 * Identical path to NET_MODIFYIMAGE above, so avatar upload and image modification call the
	 * same endpoint.
	 */
	public static final String NET_AVATAR_UPLOAD = "mobile_um/userManage/modifyImage.action";

	/**
	 * 修改头像地址
	 */
	public static final String NET_MODIFY_AVATAR_URL = "mobile_um/userManage/modifyImageUrl.action";

	/**
	 * 忘记密码
	 */
	public static final String NET_FORGET_PASSWORD = "mobile_um/userManage/forgetPassword.action";

	/**
	 * 修改密码
	 */
	public static final String NET_EDITPASSWORD ="mobile_um/userManage/changePassWord.action";

	/**
	 * 检查昵称是否重复
	 */
	public static final String NET_NICKNAME_EXIST = "mobile_um/userManage/checkNicknameIsRepetition.action";


	/**
	 * 检验手机号是否被注册
	 */
	public static final String NET_ACCOUNT_EXIST = "mobile_um/userManage/checkAccountIsExist.action";

	/**
	 * 修改昵称
	 */
	public static final String NET_MODIFY_NICK_NAME = "mobile_um/userManage/changeNickName.action";

	/**
	 * 获取昵称修改次数
	 */
	public static final String NET_CHECK_UPDATED_NICKNAME_COUNT = "mobile_um/userManage/checkUpdatedNicknameCount.action";

	/**
	 * 修改个人信息
	 */
	public static final String NET_MODIFY_USER_INFO = "mobile_um/userManage/userInfoManage.action";

	/**
	 * 版本控制
	 */
	public static final String NET_VERSION = "mobile_um/version/checkNewVersion.action";

	/**
	 * 根据IM id获取个人信息
	 */
	public static final String NET_GET_USER_INFO = "mobile_um/userManage/queryUserInfoByImId.action";

	/**
	 * userID 获取个人信息
	 */
	public static final String NET_GET_USER_INFO_BY_USER_ID = "mobile_um/userManage/queryImUserIdByUserId.action";


	/**
	 * 社区帖子、专辑、推送等接口
	 */
	public static final String NET_BBS_SEND_POST_BY_USERID =  COMMUNITY + "post/sendPostByUserId";
	/**
	 * From here to the push and album lines, every path is COMMUNITY-based. This one fetches the
	 * parent level of an album by album id.
	 */
	public static final String NET_BBS_GET_ALBUMDETAILPARENT_BY_ALBUMID=COMMUNITY + "album/getAlbumDetailParentByAlbumId";
	/**
	 * The child-level companion to the parent-detail call above. Both take an album id.
	 */
	public static final String NET_BBS_GETALBUMDETAILCHILD_BY_ALBUMID=COMMUNITY + "album/getAlbumDetailChildByAlbumId";
	/**
	 * Follows an album. The line below undoes it; the two differ only in the final path segment.
	 */
	public static final String NET_BBS_SET_CONCERN_ALBUM=COMMUNITY + "album/setConcernAlbumByAlbumId";
	/**
	 * Unfollows an album, the reverse of the concern call above.
	 */
	public static final String NET_BBS_SET_UNCONCERN_ALBUM=COMMUNITY + "album/setUnConcernAlbumByAlbumId";
	/**
	 * Reads the reply posts ("slave") under a main post ("master"), going by the naming in the
	 * post/ paths here.
	 */
	public static final String NET_BBS_RETRIEVE_POST_SLAVE_BY_MASTERID=COMMUNITY + "post/retrievePostSlaveByMasterId";
	/**
	 * Lists posts by album parent id. The next line does the same by child id, so the caller picks
	 * according to which album level it holds.
	 */
	public static final String NET_BBS_RETRIEVE_POST_LIST_BY_ALBUM_PARENTID =COMMUNITY + "post/retrievePostListByAlbumParentId";
	public static final String NET_BBS_RETRIEVE_POST_LIST_BY_ALBUM_CHILDID =COMMUNITY + "post/retrievePostListByAlbumChildId";
	/**
	 * Reads one main post by id. retrievePostSlaveById further down is the equivalent for a reply
	 * post.
	 */
	public static final String NET_BBS_RETRIEVE_POST_MASTER_BY_ID=COMMUNITY + "post/retrievePostMasterById";
	/**
	 * Gets the replies attached to a reply post, one level deeper than the master-to-slave read
	 * above.
	 */
	public static final String NET_BBS_GET_REPLY_BY_POSTSLAVEID=COMMUNITY+"post/getReplyByPostSlaveId";
	/**
	 * Sends a reply post. deletePostSlaveByUserId on the next line removes one.
	 */
	public static final String NET_BBS_SEND_SLAVE_BY_USERID=COMMUNITY + "post/sendPostSlaveByUserId";
	public static final String NET_BBS_DELETE_POSTSLAVE_BY_USERID=COMMUNITY + "post/deletePostSlaveByUserId";
	/**
	 * Sends a reply to a reply post. It pairs with deleteReplyByUserId below.
	 */
	public static final String NET_BBS_SEND_REPLY_BY_USERID=COMMUNITY + "post/sendReplyByUserId";
	public static final String NET_BBS_DELETE_REPLY_BY_USERID = COMMUNITY + "post/deleteReplyByUserId";
	public static final String NET_BBS_SEND_POSTMASTER_BYUSERID=COMMUNITY+"post/sendPostMasterByUserId";
	public static final String NET_BBS_MODIFY_POSTMASTER_BY_USERID=COMMUNITY + "post/modifyPostMasterByUserId";
	public static final String NET_BBS_DELETE_POST_BY_USERID=COMMUNITY + "post/deletePostMasterByUserId";
	public static final String NET_BBS_RETRIEVE_POSTSLAVE_BY_ID=COMMUNITY + "post/retrievePostSlaveById";
	/**
	 * Uploads a picture under base/. This is separate from user/addPicture earlier, which is the
	 * community photo upload.
	 */
	public static final String NET_BBS_UPLOAD_PICTURE=COMMUNITY + "base/uploadPicture";
	/**
	 * Uploads a user action file under base/, beside the picture upload above.
	 */
	public static final String NET_BBS_UPLOAD_USER_ACTION_FILE=COMMUNITY +  "base/uploadUserActionFile";
	public static final String NET_BBS_GET_ALL_PARENT_ALBUMSNAME=COMMUNITY + "album/getAllParentAlbumsName";
	public static final String NET_BBS_GET_CHILDALBUM_BY_USERID=COMMUNITY +"user/getChildAlbumByUserId";
	/**
	 * Sofa post list, under post/ like the search and retrieve calls around it.
	 */
	public static final String NET_ROB_SOFA_POST=COMMUNITY + "post/getSofaPostList";
	/**
	 * Searches posts by subject text.
	 */
	public static final String NET_BBS_GET_SEARCH_POSTS=COMMUNITY + "post/searchPostListBySubject";
	/**
	 * The same topic/topicList path as NET_BBS_GET_TOPICLIST further down, so both constants reach
	 * one endpoint.
	 */
	public static final String NET_BBS_TOPIC_LIST=COMMUNITY +"topic/topicList";
	/**
	 * Push group: this path sends the push registration id. The two lines below set and read the
	 * user's push switch.
	 */
	public static final String PUSH_BIND_REGID=COMMUNITY + "push/retrieveRegId";
	/**
	 * Sets the push switch. The read counterpart follows on the next line.
	 */
	public static final String PUSH_SWITCHFLAG=COMMUNITY + "push/setPushSwitch";
	public static final String PUSH_GET_USER_PUSH_SWITCH=COMMUNITY+"push/getUserPushSwitch";
	public static final String NET_BBS_GET_AGENCY_DETAIL_PARENT_BY_ALBUM_ID=COMMUNITY + "album/getAgencyDetailParentByAlbumId";
	public static final String NET_BBS_GET_AGENCY_DETAIL_CHILD_BY_ALBUM_ID=COMMUNITY + "album/getAgencyDetailChildByAlbumId";
	/**
	 * Collects a main post. The two lines below praise a main post and a reply post, which take
	 * separate paths.
	 */
	public static final String NET_BBS_COLLECTION_MASTER_POST=COMMUNITY+"post/collectionMasterPost";
	public static final String NET_BBS_PRAISE_BY_MASTER_ID=COMMUNITY+"post/praiseByMasterId";
	public static final String NET_BBS_PRAISE_BY_SLAVE_ID=COMMUNITY+"post/praiseBySlaveId";
	/**
	 * Same path as NET_VISITOR_MODE earlier, so both constants create a visitor through one
	 * endpoint.
	 */
	public static final String NET_BBS_GET_TOURISTS_USERID=COMMUNITY + "visitor/createVisitor";
	/**
	 * The course/ group begins here. This path returns all course VIP entries, and the next two
	 * narrow by course id.
	 */
	public static final String NET_VIP_PACKAGEC_ATEGORY=COMMUNITY+"course/getAllCourseVIP";
	/**
	 * Course package data by course id, including icons by its name.
	 */
	public static final String NET_VIP_PACKAGE_CATEGORY_WITH_ICON=COMMUNITY+"course/getCoursePackageByCourseId";
	/**
	 * The brand VIP module for a course id, under the same course/ prefix.
	 */
	public static final String NET_VIP_BRAND_MODULE=COMMUNITY+"course/getBrandVipModuleByCourseId";
	/**
	 * Followed albums for a user. The next line returns the ones not followed, so together they
	 * split the albums in two.
	 */
	public static final String NET_BBS_GET_CONCERNED_ALBUMS=COMMUNITY + "album/getConcernedAlbumsByUserId";
	public static final String NET_BBS_GET_UNCONCERNED_ALBUMS=COMMUNITY + "album/getUnConcernedAlbumsByUserId";
	/**
	 * All parent albums. It differs from getAllParentAlbumsName above, which has a separate path
	 * for names.
	 */
	public static final String NET_BBS_GET_ALL_PARENT_ALBUM=COMMUNITY + "album/getAllParentAlbum";
	/**
	 * All child albums filtered by category.
	 */
	public static final String NET_BBS_GET_ALL_CHILDALBUM_BY_CATEGORY=COMMUNITY + "album/getAllChildAlbumByCategory";
	public static final String NET_BBS_GET_TOPICLIST=COMMUNITY +"topic/topicList";
	/**
	 * PC social ad, under its own adver/ prefix.
	 */
	public static final String NET_GET_PCSOCIAL_AD=COMMUNITY+"adver/getPcSocialAd";
	/**
	 * Follows a topic. Unlike most constants here, it has no NET_ prefix, but it is still
	 * COMMUNITY-based.
	 */
	public static final String CONCERN_TOPIC=COMMUNITY + "topic/concernTopic";
	/**
	 * Gets a room-join token under lesson/. This is COMMUNITY-based, unlike the player-war token
	 * paths further down.
	 */
	public static final String NET_FREE_GET_TALK_TOKEN=COMMUNITY+"lesson/getJoinRoomToken";
	/**
	 * User marks list. The lines after it cover pictures, follow check, dynamics and dynamic
	 * praise, all under user/.
	 */
	public static final String NET_GET_USER_MARK_LIST=COMMUNITY+"user/listUserMark";
	public static final String NET_GET_USER_LIST_PICTURES=COMMUNITY+"user/listPictures";
	/**
	 * Checks the follow relation between users. userAttent earlier performs the follow itself.
	 */
	public static final String NET_CHECK_USER_ATTENT=COMMUNITY +"user/checkUserAttent";
	public static final String NET_GET_MY_DYNAMICS=COMMUNITY +"user/myDynamics";
	/**
	 * Praises a dynamic. It pairs with myDynamics on the line above, which lists them.
	 */
	public static final String NET_DYNAMIC_PRAISE=COMMUNITY+"user/dynamicPraise";

	/**是否是VIP或者是老师*/
	public static final String NET_QUERY_ISTEACHER_OR_VIP = "mobile_uc/teacher/queryIsTeacherOrVipByUserId.action";

	/**保存礼品地址*/
	public static final String NET_SAVE_GIFT_ADDRESS = "mobile_uc/my_gift/saveGiftAddress.action";

	/**获取省数据*/
	public static final String NET_QUERY_PROVINCE_LIST = "mobile_uc/my_protocol/queryProvinceList.action";

	/**获取所有省份*/
	public static final String NET_GET_ALL_PROVINCE = "mobile_uc/my_gift/getAllProvince.action";

	/**获取所有城市*/
	public static final String NET_GET_ALL_CITY_BY_PROVINCE_ID = "mobile_uc/my_gift/getAllCityByProvinceId.action";

	/**礼品列表*/
	public static final String NET_QUERY_GIFT_LIST = "mobile_uc/my_gift/queryGiftList.action";

	/**协议相关*/
	public static final String NET_QUERY_CERTTYPE_LIST = "mobile_uc/my_protocol/queryCertTypeList.action";
	/**
	 * Protocol group: this path asks which agreements a user still needs to sign.
	 */
	public static final String NET_QUERY_NEED_SIGNED_AGREEMENT_BYUSERID = "mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action";
	/**
	 * Lists a user's protocols, whatever their signing state.
	 */
	public static final String NET_QUERY_PROTOCOLLIST_BYUSERID = "mobile_uc/my_protocol/queryProtocolListByUserId.action";
	/**
	 * Submits a protocol signature. It is the write step after the two queries above.
	 */
	public static final String NET_SIGN_PROTOCOL = "mobile_uc/my_protocol/signProtocol.action";

	/**获取题库列表*/
	public static final String PATH_GET_QUESTIONLIB_LIST = "mobile_uc/my_tiku/retrieveQuestionLibraryList.action";

	/**获取空真题、模拟题列表*/
	public static final String PATH_GET_SUBJECT_LIST = "mobile_uc/my_tiku/retrieveSubjectListByLibraryId.action";

	/**查询错题集分类*/
	public static final String NET_GET_WRONG_TYPE_LIST = "mobile_uc/my_tiku/retrieveWrongTypeList.action";

	/**清空用户试卷*/
	public static final String NET_CLEAR_USER_PAPER = "mobile_uc/my_tiku/clearUserPaper.action";

	//====================直播页面网络请求====================//

	/**
	 * 按年获取课程列表
	 */
	public static final String NEW_PATH_QUERY_ATTEND_CLASS_DATES = "mobile_uc/my_lesson/getLessonListByYear";

	/**
	 * 一站式服务首页查询套餐列表
	 */
	public static final String PATH_GET_USER_PACKAGES = "mobile_uc/my_lesson/getUserPackages.action";

	/**
	 * 查询用户是否vip
	 */
	public static final String PATH_QUERY_IS_VIP_BY_USER_ID = "mobile_uc/my_lesson/queryIsVIPByUserId.action";


	/**
	 * 查询用户日历数据
	 */
	public static final String PATH_QUERY_ATTEND_CLASS_DATES = "mobile_uc/my_lesson/queryAttendClassDates.action";

	/**
	 * 查询用户一天数据
	 */
	public static final String PATH_QUERY_LESSON_LIST_BY_DATE = "mobile_uc/my_lesson/queryLessonListByDate.action";

	/**
	 * 更新任务
	 */
	public static final String PATH_UPDATE_TASK = "mobile_uc/my_lesson/updateTask.action";

	/**
	 * 任务提醒
	 */
	public static final String PATH_TASK_REMINDING = "mobile_uc/my_lesson/taskReminding.action";

	/**
	 * 根据id获取课程单元
	 */
	public static final String NET_GET_TEACH_UNIT = "mobile_uc/my_lesson/getTeachUnitById.action";
	/**
	 * 查询用户是否老师
	 */
	public static final String NET_QUERY_ISTEACHER = "mobile_uc/my_lesson/queryIsTeacherByUserId";

	/**
	 * 查询用户出勤信息
	 */
	public static final String NET_QUERY_ATTEND_INFO_BY_USERID = "mobile_uc/my_lesson/queryAttendInfoByUserId.action";

	/**
	 * 获取套餐资料
	 */
	public static final String NET_GETPACKAGE_DATUM = "mobile_uc/my_lesson/getPackageDatum.action";

	/**
	 * 获取二级项目列表
	 */
	public static final String NET_GET_SECOND_PROJECTLIST = "mobile_uc/my_lesson/getSecondProjectList";

	/**
	 * 满意度调查接口
	 */
	public static final String NET_SATISFACTION_SURVEY = "mobile_uc/my_lesson/satisfactionSurvey.action";
	/**
	 * 满意度调查处理接口
	 */
	public static final String NET_PROCESS_SATISFACTION_SURVEY = "mobile_uc/my_lesson/processSatisfactionSurvey.action";

	/**
	 * 问题反馈
	 */
	public static final String NET_VIDEO_DATA_FEED_BACK = "mobile_uc/problem_back/problemBack.action";
	/**
	 * Live feedback. It has no ".action" suffix, unlike problemBack.action on the line above, even
	 * though both are under problem_back/.
	 */
	public static final String NET_VIDEO_ONLIVE_FEED_BACK = "mobile_uc/problem_back/addFeedBack";

	public static final String NET_GET_QUESTION_DETAIL_LIST = "mobile_uc/my_tiku/retrieveQuestionDetailList";

	/**
	 * Question details restricted to questions the user got wrong.
	 */
	public static final String NET_GET_WRONG_QUESTION_DETAIL_LIST = "mobile_uc/my_tiku/retrieveWrongQuestionDetailList";

	/**
	 * 确定用户答案是否正确
	 */
	public static final String NET_CONFIRM_MY_ANSWER="mobile_uc/my_tiku/confirmMyAnswer";


	/**添加评分记录*/
	public static final String NET_ADD_SCORE_RECORD = "mobile_uc/live/addScoreRecord.action";
	/**获取评分标签*/
	public static final String NET_GET_SCORE_LABEL_LIST = "mobile_uc/live/getScoreLabelList.action";

	/**简单课程评价*/
	public static final String NET_FOR_COURSE_SIMPLE_PINGJIA = "mobile_uc/live/liveGrade.action";
	/**查询是否已评价*/
	public static final String NET_COURSE_IS_GRADE = "mobile_uc/live/isGrade.action";
	/**获取评分记录*/
	public static final String NET_GET_SCORE_RECORD = "mobile_uc/live/getScoreRecord.action";
	/**添加直播纪录*/
	public static final String NET_GENSEE_JOIN_RECORD = "mobile_uc/live/joinRecord.action";

	/**获取百家云回放token*/
	public static final String NET_BAIJIA_TOKEN = "mobile_uc/live/getBaijiaRepalyToken.action";
	/**获取百家云补课回放token*/
	public static final String NET_BAIJIA_TOKEN_FOR_MAKE_UP = "mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action";
	/**获取百家云签名*/
	public static final String NET_BAIJIA_SIGN = "mobile_uc/live/getBaijiaSign.action";

	/**批量获取百家云音频地址*/
	public static final String NET_BAIJIA_AUDIO_LINK = "mobile_uc/live/getBaijiaAudioUrlBatch.action";

	/**获取视频的地址*/
	public static final String NET_BAIJIA_VIDEO_LINK = "mobile_uc/live/getBaijiaPlaybackUrlBatch.action";


	/**答疑加分记录*/
	public static final String NET_GET_ADD_SCORE_RECORD_FOR_QANDA = "mobile_um/score_system/addScoreRecordForQAndA";


	/** 题库进度 */
	public static final String PATH_GET_QUESTIONLIB_PROGRESS = "mobile_uc/my_tiku/retrieveQuestionLibraryProgres.action";

	/**知识树题比*/
	public static final String NET_GET_KNOWLEDGE_TREE_QUESTION_COUNT = "mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount";

	/**科目题目数量*/
	public static final String NET_GET_SUBJECT_QUESTION_COUNT = "mobile_uc/my_tiku/retrieveSubjectQuestionCount";

	/**知识树列表*/
	public static final String NET_GET_KNOWLEDGE_TREE = "mobile_uc/my_tiku/retrieveKnowledgeTree";

	/**根据时间获取直播列表*/
	public static final String NET_GET_LESSON_LIST_BY_WEEK = "mobile_uc/my_lesson/getLessonListByWeek";
	/**根据时间获取直播列表*/
	public static final String NET_GET_LESSON_LIST_BY_MONTH = "mobile_uc/my_lesson/getLessonListByMonth";

	/**抢红包*/
	public static final String NET_GET_RED_ENVELOPE_FOR_NET = "mobile_um/score_system/snatchRedEnvelope";

	/**是否已经抢过红包*/
	public static final String NET_HAVE_SNATCHED_RED_ENVELOPE = "mobile_um/score_system/haveSnatchedRedEnvelope";

	/**签到接口*/
	public static final String NET_TO_SING_IN = "mobile_um/score_system/signIn";

	/**学刀币历史*/
	public static final String PATH_GET_SCORE_RECORD_WITH_PAGINATION = "mobile_um/score_system/getScoreRecordListWithPagination";

	/**学刀币扣分说明*/
	public static final String NET_GET_SCORE_RULE_LIST = "mobile_um/score_system/getScoreRuleList.action";

	/**用户当前学刀币数量*/
	public static final String NET_GET_USER_CURRENT_ZENVETIA_AMOUNT = "mobile_um/score_system/getUserCurrentZenvetiaAmount";
	/**用户当前账户*/
	public static final String NET_GET_USER_CURRENT_ACCOUNT = "mobile_um/score_system/getUserCurrentAccount.action";
	/**学刀币记录*/
	public static final String PATH_GET_SCORE_RECORD = "mobile_um/score_system/getScoreRecordList";

	/**获取推荐服务-我的课程*/
	public static final String NET_GET_UPGRADE_USERPACKAGE = "mobile_uc/my_lesson_upgrade/getUserPackages.action";

	/**获取科目列表*/
	public static final String NET_GET_UPGRADE_SUBJECTLIST = "mobile_uc/my_lesson_upgrade/getSubjectList.action";

	/**根据模块id获取课程列表，包括直播回放、作业、章末补测 */
	public static final String NET_GET_UPGRADE_TEACHUNITS = "mobile_uc/my_lesson_upgrade/getTeachUnitsBySubjectId.action";

	/**获取附件列表*/
	public static final String NET_GET_ATTACHMENTLIST = "mobile_uc/my_lesson/getAttachmentList";

	/**根据科目id获取科目包含的讲次、模考、作业列表 */
	public static final String NET_GET_LESSON_AND_MOCK = "mobile_uc/my_lesson_upgrade/getLessonAndMockList";

	/**获取有讲次和模考的日期 */
	public static final String NET_GET_HAVE_LESSON_AND_MOCK = "mobile_uc/my_lesson_upgrade/getHaveLessonAndMockDate";
	/**获取考试计划变更列表 */
	public static final String NET_GET_EXAM_EXAMPLAN_CHANGE = "mobile_uc/exam/getExamPlanChangeList";
	/**获取可变更的科目列表 */
	public static final String NET_GET_EXAM_EXAMPLAN_TO_CHANGE = "mobile_uc/exam/getSubjectChangeList";
	/**科目变更 */
	public static final String NET_GET_EXAM_SUBJECT_CHANGE = "mobile_uc/exam/subjectChange";
	/**获取学期列表 */
	public static final String NET_GET_EXAM_TERM_LIST = "mobile_uc/my_lesson_upgrade/getTermList";

	/**
	 * Lessons and mocks by subject id, with a ".action" suffix. getLessonAndMockList above has
	 * neither the BySubjectId part nor the suffix, so the two are different paths.
	 */
	public static final String NET_GET_COURSE_TEACHUNIT_LIST_NEW = "mobile_uc/my_lesson_upgrade/getLessonAndMockListBySubjectId.action";
	/**获取全部附件 */
	public static final String NET_GET_COURSE_ALL_ATTACHMENTS = "mobile_uc/my_lesson_upgrade/getAllAttachments";
	/**根据套餐包科目id获取课程列表 */
	public static final String NET_GET_COURSE_TEACHUNIT_LIST = "mobile_uc/my_lesson_upgrade/getTeachUnitsBySubjectId.action";


	/**获取答题人数和答题排名*/
	public static final String NET_HOMEWORK_RANKLIST = "mobile_uc/my_tiku/retrieveAnsweredResultInfo.action";

	/**获取作业的列表*/
	public static final String NET_HOME_WORK_LIST ="mobile_uc/my_tiku/retrieveClassWorkList.action";

	/**获取作业详情列表*/
	public static final String NET_HOMEWORK_DETAIL_LIST = "mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action";

	/**确定已做错误的题目*/
	public static final String NET_CONFIRM_WRONG_QUESTION_INFO = "mobile_uc/my_tiku/confirmWrongQuestionInfo.action";

	/**等到各个科目里面已经添加进错题集的题目数量，用于更新答案时展示*/
	public static final String NET_GET_SUBJECT_INFO ="mobile_uc/my_tiku/retrievePersonalSubjectInfo";

	/**获取用户答案的历史信息*/
	public static final String NET_USER_QUESTION_HISTORY = "mobile_uc/my_tiku/retrieveUserQuestionHistory.action";

	/**查询收藏列表*/
	public static final String PATH_GET_FAVORITE_LIST = "mobile_uc/my_tiku/retrieveFavoriteQuestionList.action";

	/**查询收藏夹分类列表*/
	public static final String PATH_GET_FAVORITE_TYPE_LIST = "mobile_uc/my_tiku/retrieveFavoriteQuestionTypeList.action";

	/**删除收藏夹*/
	public static final String PATH_DELETE_FAVORITELIST = "mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action";

	/** 从错题集中删除错题 */
	public static final String NET_DELETE_QUESTIONS_FROM_IN_CORRECT_LIST = "mobile_uc/my_tiku/deleteQuestionsFromIncorrect";

	/** 新题库添加题目到收藏 */
	public static final String NET_ADD_TO_FAVORITE_QUESTION_LIST = "mobile_uc/my_tiku/addToFavoriteQuestion";

	/**得得套餐包课程科目中的模考*/
	public static final String NET_COURSE_PACKAGE_DETAIL_EXAM_LIST = "mobile_uc/mockExam/getMockExamList";

	/**得到模拟考试的列表*/
	public static final String NET_COURSE_PACKAGE_DETAIL_EXAM_LIST_NEW = "/rest/mockExam/queryStudentExamList";


	/**
	 * Checks whether a user's lessons have expired. It carries the ".action" suffix used by most
	 * of the my_lesson paths.
	 */
	public static final String NET_GET_CHECK_USER_LESSON_EXPIRED = "mobile_uc/my_lesson/checkUserLessonExpired.action";

	public static final String NET_GET_FAST_QUESTION_DETAIL_LIST = "mobile_uc/my_tiku/retrieveFastQuestionDetailList";

	/** 获取进入直播间的token */
	public static final String NET_GETACCESSTOKEN = "player-war/pt_uc/newLive/getJoinRoomToken.action";
	/** 获取补课进入直播间的token */
	public static final String NET_GET_MAKE_UP_TOKEN = "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action";

	/** 获取模块下的课程 */
	public static final String PATH_GET_MODULE_TEACH_UNITS = "mobile_uc/my_lesson/getModuleTeachUnits.action";

	/** 获取模块列表 */
	public static final String PATH_GET_MODULE_LIST = "mobile_uc/my_lesson/getModuleList.action";

	/**获取用户勋章列表*/
	public static final String NET_GET_USER_MEDAL_LIST = "mobile_um/personal_homepage/getUserMedalList";
	/**获取用户成长值*/
	public static final String NET_GET_USER_RANK_INFO= "mobile_um/personal_homepage/getUserRankInfo";
	/**查询与老师的关注关系及聊天类型*/
	public static final String QUERY_CHAT_RELATION = "mobile_uc/teacher/queryChatRelation";
	/**获取老师的点赞、解惑人气、印象分*/
	public static final String QUERY_TEACHER_SCORE = "mobile_uc/teacher/queryTeacherScore";
}
