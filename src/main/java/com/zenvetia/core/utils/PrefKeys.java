/*
 * Holds string keys and integer codes as public static fields for other code to refer to by name.
 * Most are not final, so any code can reassign them at run time. The final fields are compile-time
 * constants, except notYourFriendTips, which is looked up from resources when the class is
 * initialized.
 */
package com.zenvetia.core.utils;

import com.zenvetia.core.utils.ResString;

public class PrefKeys {

    /**
     * 上次请求配置的时间
     */
    public static String lastRequestTimeKey = "last_request_time";
    /**
     * 是否已记录设置呢称请求
     */
    public static String hasNicknameLogKey = "hasNicknameLog";
    /**
     * 题库列表
     */
    public static String questionLibsKey = "questionLibs";
    /**
     * 科目列表
     */
    public static String subjectsKey = "subjects";
    /**
     * 第一个科目名称
     */
    public static String subjectNameKey = "subjectName";
    /**
     * 第一个科目id
     */
    public static String subjectIdKey = "subjectId";
    /**
     * 最大收藏数量
     */
    public static String favoriteNumKey = "favoriteNum";
    /**
     * 知识地图
     */
    public static String KNOWLEDGE = "KNOWLEDGE";
    /**
     * 错题
     */
    public static String WRONGQUESTION = "WRONGQUESTION";
    /**
     * 快速刷题
     */
    public static String FAST = "FAST";
    /**
     * 随机刷题
     */
    public static String FAVORITE = "FAVORITE";
    /**
     * 保存typecode
     */
    public static String typecodeKey = "typecode_key";
    /**
     * 当前快速刷题个数
     */
    public static String currentNumFastKey = "current_num_fast";
    /**
     * 当前随机刷题个数
     */
    public static String currentNumFavoriteKey = "current_num_favorite";
    public static String knowledgeTreeIdKey = "knowledge_tree_id";

    /**非好友提示语**/
    public static final String notYourFriendTips = AppContextHolder.getInstance().getString(ResString.core_not_your_friend_tips);

    /**
     * modeOne and modeTwo are not final, so code comparing against them reads whatever value they
     * hold at that moment.
     */
    public static int modeOne = 1;
    public static int modeTwo = 2;

    /**
     * 课包相关
     */
    /**
     * 是否购买课程
     */
    public static String hasPackageKey = "hasPackage";
    /**
     * 是否是VIP
     */
    public static String isVipKey = "isVip";
    /**
     * 是否是老师
     */
    public static String isTeacherKey = "isTeacher";
    /**
     * 课包首页状态，是否显示白条
     */
    public static int statusOne = 1;

    public static int statusTwo = 2;
    /**
     * 导师容器-查看过的导师ID
     */
    public static String watchedAdvisorsKey = "watchedAdvisors";

    public static String pointVideoProgressKey = "pointVideoProgress";

    public static String isFromVisitingKey = "is_from_visiting";

    /** The user type of a user not known yet to be a teacher or a student: whether a teacher is asked of the server. */
    public static int HEADHUNTER_USER_TYPE = 0;

    public static int invalidValue = -1;

    /**
     * This holds the same text as isVipKey, so both name the same stored entry. Because this one
     * is final, its value is inlined where it is used, while isVipKey can still be reassigned.
     */
    public static final String KEY_VIP_USER = "isVip";
    public static final String KEY_USER_STATUS_FLAG = "user_status_flag";
    public static final String KEY_EVENT_FLAG = "event_flag";
    public static final String EXERCISE_POSITIONS = "exercise_positions";
    public static final String KEY_ACCOUNT_FLAG = "account_flag";
    /**
     * 页面键（UserPrefs 存于 "page_key"）
     */
    public static final String PAGE_KEY = "page_key";
}
