/*
 * Lists the places a user can enter from, pairing an integer type with an optional qrcodeChannel
 * fragment already written in key=value form. The first ten entries pass no channel and so keep
 * the null default, while every entry after them supplies one. The type is not unique: the
 * FREE_USER_ entries reuse 10 to 14, the same numbers as BOOK_MALL through GRADUATE_STUDENT_LIST.
 * Only the constant itself or its channel string tells such pairs apart, so a lookup by type alone
 * cannot pick one entry.
 */
package app.course2

/**
 * @param qrcodeChannel 渠道参数，格式：qrcodeChannel=zkgw@MELSANOR_APP_X@MELSANOR_APP
 *
 */
enum class EntryPoint(val type: Int, val qrcodeChannel: String? = null) {

    /**
     * 悬浮窗
     */
    FLOATING_WINDOW(1),
    /**
     * 入口
     */
    ENTRY(2),
    /**
     * 首页 -> banner
     */
    HOME_BANNER(6),
    /**
     * 首页 -> 消息列表
     */
    HOME_MESSAGE(7),
    /**
     * 首页 -> 讨论区
     */
    HOME_BBS(8),
    /**
     * 首页 -> 学习
     */
    HOME_LEARN(9),
    /**
     * 商城 -> 书城
     */
    BOOK_MALL(10),
    /**
     * 说课报告
     */
    SPEECH_REPORT(11),
    /**
     * 一对一免费辅导
     */
    ONE_TO_ONE_FREE_GUIDANCE(12),
    /**
     * 真题
     */
    QUESTION_BANK(13),


    /**
     * 硕士列表
     */
    GRADUATE_STUDENT_LIST(14, "qrcodeChannel=zkgw@MELSANOR_APP_1@MELSANOR_APP"),
    /**
     * 专科列表
     */
    SPECIALTY(15, "qrcodeChannel=zkgw@MELSANOR_APP_2@MELSANOR_APP"),
    /**
     * 专科专升本
     */
    MONOGRAPHIC_CONTINUUM(16, "qrcodeChannel=zkgw@MELSANOR_APP_3@MELSANOR_APP"),
    /**
     * MBA1（MBA中国）
     */
    MBA(17, "qrcodeChannel=zkgw@MELSANOR_APP_4@MELSANOR_APP"),
    /**
     * MBA2（国际MBA）
     */
    INTERNATIONAL_MBA(18, "qrcodeChannel=zkgw@MELSANOR_APP_5@MELSANOR_APP"),
    /**
     * 注册会计师
     */
    ACCOUNTING(19, "qrcodeChannel=zkgw@MELSANOR_APP_6@MELSANOR_APP"),
    /**
     * 教师资格证
     */
    TEACHER(20, "qrcodeChannel=zkgw@MELSANOR_APP_7@MELSANOR_APP"),
    /**
     * 其他资格证1
     */
    OTHER_QUALIFICATIONS(21, "qrcodeChannel=zkgw@MELSANOR_APP_8@MELSANOR_APP"),
    /**
     * 职业技能2
     */
    CAREER_SKILLS(22, "qrcodeChannel=zkgw@MELSANOR_APP_9@MELSANOR_APP"),


    /**
     * [免费用户专享] 专科专升本终身会员1
     */
    FREE_USER_SELF_STUDY_UNDERGRADUATE(10, "qrcodeChannel=zkgw@MELSANOR_APP_10@MELSANOR_APP"),
    /**
     * [免费用户专享] 自考本科2
     */
    FREE_USER_SELF_EXAMINATION_SPECIALIST(11, "qrcodeChannel=zkgw@MELSANOR_APP_11@MELSANOR_APP"),
    /**
     * [免费用户专享] 经典硕士3
     */
    FREE_USER_MASTER_DEGREE(12, "qrcodeChannel=zkgw@MELSANOR_APP_12@MELSANOR_APP"),
    /**
     * [免费用户专享] 资格证考证4
     */
    FREE_USER_QUALIFICATION_CERTIFICATE(13, "qrcodeChannel=zkgw@MELSANOR_APP_13@MELSANOR_APP"),
    /**
     * Like the other free-user entries, this reuses an earlier type, here 14 from
     * GRADUATE_STUDENT_LIST, so only its channel string distinguishes it by value.
     */
    FREE_USER_MY_TEACHER(14, "qrcodeChannel=zkgw@MELSANOR_APP_28@MELSANOR_APP"),

    /**
     * 个人中心 -> 我的订单4
     */
    MINE_ORDER(23, "qrcodeChannel=zkgw@MELSANOR_APP_21@MELSANOR_APP"),
    /**
     * 个人中心 -> 我的下载5
     */
    MINE_DOWNLOAD(24, "qrcodeChannel=zkgw@MELSANOR_APP_22@MELSANOR_APP"),
    /**
     * 个人中心 -> 我的成绩单6
     */
    MINE_TRANSCRIPT(25, "qrcodeChannel=zkgw@MELSANOR_APP_23@MELSANOR_APP"),
    /**
     * 个人中心 -> 我的优惠卷7
     */
    MINE_COUPON(26, "qrcodeChannel=zkgw@MELSANOR_APP_24@MELSANOR_APP"),
    /**
     * 个人中心 -> 信息收藏8
     */
    INFO_COLLECTION(27, "qrcodeChannel=zkgw@MELSANOR_APP_34@MELSANOR_APP"),

    /**
     * Type 30 and a channel string set this apart from QUESTION_BANK, which has type 13 and no
     * channel.
     */
    QUESTION_BANK_NO_ORDER(30, "qrcodeChannel=zkgw@MELSANOR_APP_19@MELSANOR_APP")

}
