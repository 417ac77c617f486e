/*
 * Central table of string keys and integer codes shared across the app: preference and Bundle key
 * names, user and course field names, message, group and send-status codes, and a few file paths.
 * Nothing is computed here; callers read these values to agree on names, so changing a string
 * changes which stored or passed entry is found. Most members are final constants, but several
 * public static fields are not final and can be reassigned at runtime by any code.
 */
package com.zenvetia.core.utils;

public class KeyConstant {
    /**
     * The key text equals the constant name here, so renaming only the constant leaves stored data
     * where it is.
     */
    public static final String SHOW_CHANNEL_GUIDE = "SHOW_CHANNEL_GUIDE";
    public static final String SHOW_GROUP_GUIDE = "SHOW_GROUP_GUIDE";
    /**
     * Name of the preferences store itself, not a key inside it; entries written under one name
     * are not seen when another name is opened.
     */
    public static final String PREFERENCE_NAME = "yzgkj_sp";
    private static final String HOMECOURSEFRAGMENT = "HomeCourseFragment";
    // 用户模块
    public static final String USER_ID = "userId";
    public static final String HAS_LOGIN = "has_login"; // 是否已经登录，包括过期用户
    public static final String USER_PWD = "password";
    public static final String USER_PHONE_NUM = "phone_num";
    /**
     * A separate key from USER_PHONE_NUM, so the plain and the encoded number are kept side by
     * side.
     */
    public static final String USER_PHONE_NUM_ENCODED = "phone_num_encoded";
    public static final String USER_JSON_DATA = "jsonData";

    public static final String USER_NICKNAME = "nickName";
    /**
     * USER_AVATAR holds "imageUrl" while USER_AVATAR_IMG below holds "avatarUrl"; stored data
     * follows the string value, not the constant name.
     */
    public static final String USER_AVATAR = "imageUrl";
    public static final String USER_SEX = "sex";
    public static final String USER_BIRTHDAY = "birthday";
    public static final String USER_ADDRESS = "address";
    public static final String USER_DISTRICT = "district";
    public static final String USER_SIGNATURE = "signature";
    public static final String USER_COLLEGE = "college";
    public static final String USER_CONSTELLATION = "constellation";
    public static final String USER_HOBBY = "hobby";
    public static final String USER_MARK = "userMark";
    public static final String USER_NAME = "userName";
    public static final String CLASS_NUMBER = "classNumber";
    public static final String USER_IMID = "userIMId";
    public static final String USER_IMID_SERVER = "imUserId";
    public static final String USER_AVATAR_PATH = "avatarPath";   // 本地头像保存路径
    public static final String USER_AVATAR_IMG = "avatarUrl";     // 头像网络地址
    /**
     * Values to compare against stored sex data, not keys; String.equals is case-sensitive, so
     * "male" does not match MALE.
     */
    public static final String USER_SEX_MALE = "MALE";
    public static final String USER_SEX_FEMALE = "FEMALE";
    public static final String USER_COMPLAINT_TEMP = "complaint_temp"; // 存放投诉输入框临时内容
    public static final String USER_FORGET_PASSWORD = "is_forget_pwd"; // 是否正在找回密码

    public static final String GRADE_CODE = "gradeCode";
    public static final String FLOW_WARNING = "flowWarning";
    /**
     * Not final, so the value is read at runtime instead of being inlined, and any code can
     * reassign the key name for every later reader.
     */
    public static String LAST_REQUEST_TIME = "last_request_time";
    public static final String TRAFFIC_FOR_PHONE = "trafficForPhone";
    public static final String FROM_PAGE = "from_page";
    public static final String PAGE_KEY = "page_key";
    // 登录模块
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String LOGIN_PASSWORD = "login_password";
    // wxapi
    public static final String IS_WX_LOGIN = "is_wx_login";

    // bundle key
    public static final String BUNDLE_DATA = "bundleData";
    /**
     * Numbered extras for passing several values in one Bundle; each needs a distinct string or a
     * later put overwrites an earlier one.
     */
    public static final String BUNDLE_DATA_EXT = "bundleDataExt";
    public static final String BUNDLE_DATA_EXT1 = "bundleDataExt1";
    public static final String BUNDLE_DATA_EXT2 = "bundleDataExt2";
    public static final String BUNDLE_DATA_EXT3 = "bundleDataExt3";

    // 设置模块
    public static final String RECORD_FLAG = "record_flag";

    // 公告模块
    public static final String ANNOUNCEMENT_OFFICIAL_TIME = "officialTime";   // 官方通知变更时间
    public static final String ANNOUNCEMENT_EXAM_TIME = "examTime";           // 为您通知变更时间
    public static final String ANNOUNCEMENT_OFFICIAL = "officialMessage";     // 官方通知
    public static final String ANNOUNCEMENT_EXAM = "examMessage";             // 为您通知
    public static final String IDENTITY = "identity";                         // 用户账号身份

    // 首页模块
    public static final String CITY_NAME = "cityName";
    public static final String PROVINCE_NAME = "provinceName";

    public static final String ADDRESS_INFO = "addressInfo";


    public static final String LATLNG = "latlng";
    /**
     * Another non-final key, with the same runtime behaviour as LAST_REQUEST_TIME.
     */
    public static String HAS_NICKNAME_LOG = "hasNicknameLog";
    public static final String NOTIFICATION_TIME = "notification_time";

    public static final String ONCLICK_STATUS = "onclick_status";
    // 直播视频课程
    public static final String GOTOVIDEOCOURSEID = "goto_video_course_id";

    // 免费直播视频课程
    public static final String GOTOFREEVIDEOCOURSEID = "goto_free_video_course_id";

    // 日历界面打点
    public static final String CALENDAR_DATE = "calendar_date";
    public static final String CALENDAR_CACHE_TIME = "calendar_cache_time";

    // 首页底部BBS data获取成功标志
    public static final String HOMEBBS_TAG = "home_bbs_tag";

    // 首页全局
    public static final String ISBBSNEW = "isBBSNew";

    //云查卷
    public static final String ZENVETIA_AMOUNT = "zenvetiaAmount";

    // 课程列表模块
    public static final String COURSE_PACKAGEDETAIL = "packageDetail";
    public static final String COURSE_COURSEENTITY = "courseEntity";
    public static final String COURSE_TEACHUNITID = "teachUnitId";
    public static final String COURSE_TEACHUNITNAME = "teachUnitName";
    public static final String COURSE_NAME = "coursePackageName";
    /**
     * COURSE_PACKAGELIST and MESSAGE_FRIEND_LIST share the string "packageList", so both written
     * into one Bundle or store land on the same entry.
     */
    public static final String COURSE_PACKAGELIST = "packageList";
    public static final String COURSE_REMINDINGTASKENTITY = "remindingTaskEntity";
    public static final String COURSE_ATTACHMENTS = "attachments";
    public static final String COURSE_COURSELIVESTATUS = "courseLiveStatus";
    public static final String COURSE_ATTENDCLASSDATE = "attendClassDate";
    public static final String COURSE_ATTENDCLASSTIME = "attendClassTime";
    public static final String COURSE_LIVEPROVIDER = "liveProvider";
    public static final String COURSE_COURSEONSHOWID = "courseOnShowId";
    public static final String COURSE_PLAYWEBCASTID = "playWebcastId";
    public static final String COURSE_QUIZZES_GROUPID = "quizzesGroupId";
    public static final String COURSE_TIP = "courseTip";
    public static final String WHETHER_PUSH = "WhetherPush";
    /**
     * Distinct keys for the package and for its modules, so each update time is stored separately.
     */
    public static final String COURSE_PACKAGES_UP_TIME = "course_package_update_time";
    public static final String COURSE_PACKAGES_MODULES_UP_TIME = "course_package_modules_update_time";
    public static final String COURSE_SUBJECTS_NAME = "courseSubjectsName";
    public static final String COURSE_ISATTEND = "isAttend";
    public static final String COURSE_ISTRAINING = "courseisTraining";
    public static final String COURSE_INTENT_KEY = "package_intent_key";
    public static final String COURSE_PACKAGE_DETAIL_GUIDE_FIGURE = "coursePackageDetailGuideFigure";
    // FREE_TALK
    public static final String COURSE_FREE_TALK_TRUE = "courseFreeTalkTrue";

    //二级页面显示的目标和进度
    public static final int LEARN_PROGRESS = 0;//学习进度，播放直播或录播
    public static final int QUESTION_PROGRESS = 1;//做题进度

    // 录播课程
    public static final String PACKAGEVIDEO_CLASSID = "classId";
    public static final String PACKAGEVIDEO_CLASSNAME = "className";
    /**
     * Same string as PACKAGE_TOTALCOUNT below; both constants name one entry.
     */
    public static final String PACKAGEVIDEO_TOTALCOUNT = "totalCount";
    public static final String PACKAGEVIDEO_TOTALWATCHCOUNT = "totalWatchCount";
    public static final String PACKAGEVIDEO_COURSELIST = "courseList";
    public static final String PACKAGEVIDEOLESSON_COURSEID = "courseId";
    public static final String PACKAGEVIDEOLESSON_COURSENAME = "courseName";
    public static final String PACKAGEVIDEOLESSON_COURSEDISCRIPT = "courseDiscript";
    public static final String PACKAGEVIDEOLESSON_VIDEOCOUNT = "videoCount";
    public static final String PACKAGEVIDEOLESSON_WATCHCOUNT = "watchCount";
    /**
     * The value is all upper case, unlike most keys here, so lookups must use this exact text.
     */
    public static final String IS_QUESTIONAMOUNT = "ISQUESTIONAMOUNT";
    public static final String VISIT_ID = "visitId";
    /**
     * The constant is E_USER_ID but the stored key is "encryptedUserId"; data follows the value.
     */
    public static final String E_USER_ID = "encryptedUserId";


    // 课程模块
    public static final String PACKAGE_ID = "packageId";
    public static final String PACKAGE_NAME = "packageName";
    public static final String PACKAGE_HASDATUM = "hasDatum";
    public static final String PACKAGE_ISOLD = "isOld";
    public static final String PACKAGE_FINISHEDCOUNT = "finishedCount";
    public static final String PACKAGE_TOTALCOUNT = "totalCount";
    public static final String PACKAGE_CLASSDATE = "classDate";

    public static final String MODULE_ID = "moduleId";  //模块id
    public static final String MODULE_NAME = "moduleName";
    public static final String MODULE_TYPE = "moduleType";
    /**
     * Message type codes: -1 for the activity reminder, then 1 to 8 and 10 to 12, with 9 not
     * assigned here. A new type needs a value outside this set.
     */
    public static final int MESSAGE_TYPE_ACTIVE_NOTIFY = -1;  // 活跃度提醒消息
    public static final int MESSAGE_TYPE_TEXT = 1;            // 文本消息
    public static final int MESSAGE_TYPE_IMG = 2;             // 图片消息
    public static final int MESSAGE_TYPE_NOT_COMMAND = 3;     // 对方不是您的学伴
    public static final int MESSAGE_TYPE_FILE = 4;            // 文件
    public static final int MESSAGE_TYPE_AUDIO = 5;           // 音频
    public static final int MESSAGE_TYPE_WELCOME = 6;         // 欢迎信息, ChatRoom and GroupChat
    public static final int MESSAGE_TYPE_COMMANDEND = 7;      // 对方已经结束学伴关系
    public static final int MESSAGE_TYPE_VIDEO = 8;           // 视频
    public static final int MESSAGE_TYPE_NOT_FRIEND = 10;     // 对方不是您的好友，你无法发送消息给对方.
    public static final int MESSAGE_TYPE_SHARE = 11;          // 分享消息,ChatRoom and GroupChat
    /**
     * Not final, and numbered like MESSAGE_TYPE_TEXT (1) and MESSAGE_TYPE_IMG (2), but they are a
     * separate set of emoticon click codes.
     */
    public static int EMOTICON_CLICK_TEXT = 1;                //点击表情   文本消息
    public static int EMOTICON_CLICK_BIGIMAGE = 2;            //点击表情   图片消息
    public static final int MESSAGE_TYPE_QRCODE = 12;         // 扫描二维码

    /**
     * Package-private, so it is visible only inside com.zenvetia.core.utils.
     */
    static final String ENCRYPT_STATUS = "encryptStatus";

    public static final String MESSAGE_TIP = "messageTip";                    // 系统提醒，聊天消息
    public static final String SYSTEM_TIP = "systemTip";                    // 系统提醒，系统消息
    public static final String POST_PRAISE_TIP = "postPraiseTip";              // 帖子点赞
    public static final String POST_LIKEME_TIP = "postLikeMeTip";                // 求赞
    public static final String COURSE_STATUS = "courseStatus";

    /**
     * Failure code 2 is separate from MESSAGE_TYPE_NOT_FRIEND (10); MESSAGE_SENT_TO_NOT_FRIEND
     * holds the Chinese text for the same not-friend case.
     */
    public static final int FAILURE_SEND_MESSAGE_NOT_FRIEND = 2;
    public static final String MESSAGE_SENT_TO_NOT_FRIEND = "对方还不是你的好友,你无法发送消息给对方！";

    /**
     * Only one chat type is defined in this class.
     */
    public static final int CHAT_TYPE_GROUP = 1;

    // 状态
    public static final int GROUP_MESSAGE_DISTURB = 0;                      // 接受群消息
    public static final int GROUP_MESSAGE_DONT_DISTURB = 1;                 // 不接受群消息

    //群组服务号
    public static final int GROUP_JUST_SEE_TEACHER_OFF = 0;          //只看老师
    public static final int GROUP_JUST_SEE_TEACHER_ON = 1;           //只看老师

    /**
     * Group status codes 1 to 4; 0 is not assigned in this set.
     */
    public static final int GROUP_ME_FORBIDDED = 1;                         // 被禁言
    public static final int GROUP_ALL_FORBID = 2;                           // 全员禁言
    public static final int GROUP_ME_OUT = 3;                               // 踢出群组
    public static final int GROUP_DISMISS = 4;                              // 群组解散

    /**
     * 4 and 5 continue after the send-status codes 1 to 3 below, so all five values stay distinct
     * if kept in one field.
     */
    public static final int MESSAGE_LOCAL_SUCCESS = 4;                      // 发送成功(本地)
    public static final int MESSAGE_CHANNEL_SENDING = 5;                    // 正在发送

    // Message Send Status
    public static final int MESSAGE_SEND_FAILURE = 1;
    public static final int MESSAGE_SENDING = 2;
    public static final int MESSAGE_SEND_SUCCESS = 3;

    // Audio Play Status
    public static final int MESSAGE_AUDIO_PLAYED = 0;
    public static final int MESSAGE_AUDIO_UNPLAY = 1;

    public static final int TYPE_IMAGE_NORMAL = 0;                          //图片类型:0、普通图片，1、二维码
    public static final int TYPE_IMAGE_QRCODE = 1;                          //图片类型:0、普通图片，1、二维码

    public static final int GROUP_SESSION_DISTURB = 3;                      // 接受群消息
    public static final int GROUP_SESSION_NO_DISTURB = 4;                   // 不接受群消息

    // 图片选择
    public static final String FILEPATH = "/Zenvetia/photos/";
    /**
     * Absolute form of FILEPATH under /storage/emulated/0; change the two together. The folder is
     * "Zenvetia" with a capital S, while ROOT_PATH uses lower-case "zenvetia/", so they name
     * different directories on case-sensitive storage.
     */
    public static final String PHOTO_IMG = "/storage/emulated/0/Sunland/photos/";
    public static final int IO_BUFFER_SIZE = 2048;

    /**
     * Trailing slashes let the parts be joined directly: ROOT_PATH + RECORD_DIR gives
     * "zenvetia/record/".
     */
    public static final String ROOT_PATH = "zenvetia/";
    public static final String RECORD_DIR = "record/";
    public static final String HOME_PAGE = "homepage";

    // 判断转发路径
    public static final String LAST_SEND_SECTION = "last_send_section";
    public static final String LAST_SEND_SECTION_NAME = "last_send_section_name";
    public static final String BBS_SECTION_HOMEPAGE = "bbs_section_homepage";       // 版块首页

    public static final String BBS_POSTDETAIL = "bbs_postdetail";                   // 帖子详情

    // 记录最后一次的点击
    public static final String LAST_SELECT = "last_selected";

    // 我的个人中心
    public static final String PERSONAL_HOMEPAGE = "personal_homepage";

    // 专题详情
    public static final String TOPIC_DETAIL_PAGE = "topicdetailpage";

    // 日历笔记
    public static final String CLASSREMIND_COURSEID = "courseId";
    public static final String CLASSREMIND_COURSENAME = "courseName";
    public static final String CLASSREMIND_COURSETEACHERNAME = "courseTeacherName";
    public static final String CLASSREMIND_COURSELIVESTATUS = "courseLiveStatus";
    public static final String CLASSREMIND_COURSESTARTTIME = "courseStartTime";
    public static final String CLASSREMIND_COURSEENDTIME = "courseEndTime";
    public static final String CLASSREMIND_COURSEONSHOWID = "courseOnShowId";
    public static final String CLASSREMIND_LIVEPROVIDER = "liveProvider";
    public static final String CLASSREMIND_QUIZZES_GROUPID = "quizzesGroupId";
    public static final String CLASSREMIND_PRODUCIONID = "productionId";
    public static final String CLASSREMIND_ATTENDCLASSTIME = "attendClassTime";
    public static final String CLASSREMIND_ATTENDCLASSDATE = "attendClassDate";
    public static final String CLASSREMIND_PRODUCTIONNAME = "productionName";
    public static final String CLASSREMIND_ISOLD = "isOld";

    // 清理聊天数据库
    public static final String CLEAR_2822_DB = "clear_2822_chat_db";

    // 官网注册流程
    public static final String IS_THEIR_PAGERS_STATUS = "isTheirPapersStatus"; // 点击详情后，点击报名/取消->(需获取值) 点击学籍->(处理返回)
    public static final String IS_EXIST_LOGIN_BIND_INFO = "isExistLoginBindInfo"; // 未从registersfragment跳转到registerssctivity
    public static final String ACCOUNT_GOTO_SETUP_STATUS = "accountGotoSetUpStatus"; // 信息完善时点击->取值  完善为大学信息时点击 ->跳转
    public static final String SYNTHESISE_QUSETION_SELECT_ID = "synthesiseSelectId";   // 添加题目自定义状态

    public static final String MESSAGE_FRIEND_LIST_SIZE = "mFriendListSize";  // 好友数量
    public static final String MESSAGE_FRIEND_LIST = "packageList";           // 好友列表
    public static final String MESSAGE_TEACHER_LIST = "teacherList";
    public static final String COLLEGE_NAME = "collegeName";     // 大学名称
    public static final String COLLEGE_ID = "collegeId";         // 大学Id

    // 角色
    public static final String ROLE_TEACHER = "teacher";
    public static final String ROLE_COUNSELOR = "counselor";
    public static final String ROLE_ON_DUTY_TEACHER = "dutyteacher";

    // 下载模块
    public static final String DOWNLOAD_FILENAME = "fileName";
    public static final String DOWNLOAD_BUNDLENAME = "bundleName";
    public static final String DOWNLOAD_FILEPATH = "filePath";
    public static final String DOWNLOAD_BUNDLEID = "bundleId";
    public static final String DOWNLOAD_DSC = "dsc";
    public static final String DOWNLOAD_CREATETIME = "createTime";

    // 学情查看
    public static final String SMSCODE = "smsCode";
    public static String SUBJECTS = "subjects";
    public static String FAVORITENUM = "favoriteNum";

    /**
     * Upper-case code values, unlike the key names around them; TYPECODE_KEY below is the key
     * string itself.
     */
    public static String TYPECODE_KNOWLEDGE = "KNOWLEDGE";
    public static String TYPECODE_WRONGQUESTION = "WRONGQUESTION";
    public static String TYPECODE_FAST = "FAST";
    public static String TYPECODE_FAVORITE = "FAVORITE";

    public static String TYPECODE_KEY = "typecode_key";
    public static String QUESTIONLIBS = "questionLibs";
    public static String SUBJECTNAME = "subjectName";
    public static String SUBJECTID = "subjectId";
    /**
     * Separate keys so the current number for the plain, fast and favorite lists is kept apart.
     */
    public static String CURRENT_NUM = "currentNum";
    public static String CURRENT_NUM_FAST = "current_num_fast";
    public static String CURRENT_NUM_FAVORITE = "current_num_favorite";

    public static String KNOWLEDGE_TREE_ID = "knowledge_tree_id";

    // 上课提醒
    public static final String REMIND_TIME = "remindTime";

    /**
     * FROM_POST_FLOOR (0) and FROM_POST_DETAIL, FROM_POST_LIST and FROM_HOMEPAGE_POST (1 to 3)
     * form one set of source codes and must stay distinct.
     */
    public static final int FROM_POST_FLOOR = 0;

    // 播放视频使用什么视频提供商的视频
    public static final String VIDEO_GRADE_CODE = "videoGradeCode";
    public static final String VIDEO_GRADE_CODE_ZALREREX = "videoGradeCodeZalrerex";
    public static final String HAS_COPIED = "has_copied";

    // 答题卡以及解析Fragment向Activity谦传值
    public static final String STUDENTANSWERINFOENTITY_DATA = "StudentAnswerInfoEntityData";

    // 系统消息时间戳
    public static final String SYSTEM_TIMEMARGIN = "timeMargin";

    // 是否谁看过我页面带状态跳转
    public static final String IS_THEIRPAGERS = "TheirPapers";

    // 练习列表跳转
    public static final String IS_PAPER_ID = "ispaperId";
    public static final String IS_EXAM_NAME = "isExamName";

    // 查看课程记录
    public static final String WATCHED_VIDEO= "watchedVideo";

    // 自定义title跳转打点
    public static final String MY_GOODS_PAGE = "my_goods_page";
    public static final String TIME_USERACTION = "time_useraction";
    public static final String ZENVETIA_COIN_PAGE = "zenvetia_coin_page";
    public static final String FIND_TEACHER = "findTeacher_Message";

    // 点击录播小节
    public static final String VIDEO_LINE_CHANGE = "videoLineChange";
    public static final String VIDEO_ON_BACK = "palyVideoOnBack";
    public static final String HAS_WATCHED_COUPON = "hasWatchedCoupon";

    //小米推送 regid
    public static final String XIAOMI_PUSH_REGID = "xiaomi_push_regid";
    /**
     * The number in the value is part of the key text, as with CLEAR_2822_DB.
     */
    public static final String CLEAR_OLD_287_SINGLE_SESSION = "clear_old_single_session";
    /**
     * Not final, and the two guide keys differ only by their suffix, so each one is stored as its
     * own entry.
     */
    public static String GUIDE_PAGE_SHOWED = "guide_page_showed";   //显示导航图
    public static String GUIDE_PAGE_SHOWED_264 = "guide_page_showed_264";   //显示导航图
    // 验证码
    public static String VERIFY_CODE = "verify_code";
    public static final String CHANGE_EXAM_PLAN_INTERVAL_TIME = "change_exam_plan_interval_time";//是否弹出切换考试方案对话框时间间隔
    public static final String SHOW_COLLEGE = "show_college";

    // md5加密原文后十六字节
    public static final String MD5_KEY = "YOUR_MD5_KEY_16B";

    // 到访页面 关注页面
    public static String isFromVisiting = "is_from_visiting";
    public static String WATCHEDADVISORS= "watchedAdvisors";

    // 讨论问题点击统计
    public static int CLICK_SOURCE = -1;

    //判断用户是否是vip或者是老师的vip用户
    public static String HASPACKAGES = "hasPackage";
    public static String ISVIP = "isVip";
    public static String ISTEACHER = "isTeacher";
    public static int USER_IS_VIP = 1;
    public static int USER_IS_TEACHER = 2;

    //回复人的信息
    public static final int FROM_POST_DETAIL = 1;
    public static final int FROM_POST_LIST = 2;
    public static final int FROM_HOMEPAGE_POST = 3;
}
