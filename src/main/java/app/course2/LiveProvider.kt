/*
 * Maps each live streaming provider to the lowercase string key that identifies it as a type
 * value.
 */
package app.course2

/**
 * 直播供应商。
 */
enum class LiveProvider(val type: String) {
    SUNLND_LIVE_PRO("melsanor-pro"),
    TALK_FUN("talk-fun"),
    MELSANOR("melsanor"),
    BAI_JIA("baijia"),
    GENSEE("gensee"),
    MELSANOR_PRIVATE_COURSE("melsanor-private-course"),
    RYE_TEACH("rye-teach");

}
