/*
 * Pairs each bracketed text tag with an emoticon drawable in two parallel forms. emoticonStrings
 * holds comma-separated "name, tag" lines of the shape EmoticonParser.parseEmoticons reads, and
 * emoticonMap maps each tag to its DrawableResources id, filled once by the static block when the
 * class is initialized. Both list the same pairs in the same order, so an emoticon that is added,
 * removed or renamed has to be changed in both places to keep them in step.
 */
package emoticon;

import java.util.LinkedHashMap;

import app.router.DrawableResources;

/**
 * 图片表情与"[棒棒哒]"这样形式的文本标识的对应关系
 */

public class EmoticonTable {

    /**
     * Names carry no file extension, so the parser's drawable branch passes each as is; the space
     * after each comma stays on the tag part because only the whole entry is trimmed. The array is
     * public and not final, so its reference can be replaced from outside.
     */
    public static String[] emoticonStrings = new String[]{
            "melsanor_emoji_great, [棒棒哒]",
            "melsanor_emoji_flowers, [撒花]",
            "melsanor_emoji_8, [你好]",
            "melsanor_emoji_11, [胜利]",
            "melsanor_emoji_frozen, [冰冻]",
            "melsanor_emoji_1, [憨笑]",
            "melsanor_emoji_15, [么么哒]",
            "melsanor_emoji_yeah, [耶]",
            "melsanor_emoji_13, [害羞]",
            "melsanor_emoji_celebrate, [庆祝]",
            "melsanor_emoji_3, [谄媚]",
            "melsanor_emoji_7, [委屈]",
            "melsanor_emoji_12, [泪奔]",
            "melsanor_emoji_blood, [吐血]",
            "melsanor_emoji_grimace, [做鬼脸]",
            "melsanor_emoji_4, [OK]",
            "melsanor_emoji_quiet, [我想静静]",
            "melsanor_emoji_2, [爱慕]",
            "melsanor_emoji_awkward, [尴尬]",
            "melsanor_emoji_yawn, [打哈欠]",
            "melsanor_emoji_sleepy, [困]",
            "melsanor_emoji_question, [疑问]",
            "melsanor_emoji_surprise, [惊讶]",
            "melsanor_emoji_rage, [愤怒]",
            "melsanor_emoji_9, [帅气]",
            "melsanor_emoji_angry, [生气]",
            "melsanor_emoji_6, [傲娇]",
            "melsanor_emoji_5, [眩晕]",
            "melsanor_emoji_10, [汗颜]",
            "melsanor_emoji_present, [礼物]",
            "melsanor_emoji_14, [惊吓]",
            "melsanor_emoji_strong, [强]",
            "melsanor_emoji_weak, [弱]",
            "melsanor_emoji_win, [必胜]",
            "melsanor_emoji_fist, [握拳]",
            "melsanor_emoji_hand, [握手]",
            "melsanor_emoji_handsome, [帅]",
            "melsanor_emoji_beauty, [美]",
            "melsanor_emoji_flower, [送花]",
            "melsanor_emoji_withering, [凋谢]",
            "melsanor_emoji_love, [爱心]",
            "melsanor_emoji_heartbreak, [心碎]",
            "melsanor_emoji_lips, [嘴唇]",
            "melsanor_emoji_sun, [太阳]",
            "melsanor_emoji_night, [晚安]",
            "melsanor_emoji_redbag, [红包]",
            "melsanor_emoji_goodteacher, [中国好老师]",
            "melsanor_emoji_gold, [金牌]",
            "melsanor_emoji_diamond, [钻石]",
            "melsanor_emoji_pen, [钢笔]",
            "melsanor_emoji_donuts, [甜甜圈]",
            "melsanor_emoji_coffee, [咖啡]",
            "melsanor_emoji_cake, [蛋糕]",};

    /**
     * A LinkedHashMap keeps insertion order, so iterating yields the tags in the same order as the
     * array above. final fixes only the reference; put can still change the contents at run time.
     * Lookups need the exact key with its brackets.
     */
    public static final LinkedHashMap<String, Integer> emoticonMap = new LinkedHashMap<>();

    static {
        // Putting a key that is already present replaces its drawable id but keeps the key's first
        // position in iteration order.
        emoticonMap.put("[棒棒哒]", DrawableResources.melsanor_emoji_great);
        emoticonMap.put("[撒花]", DrawableResources.melsanor_emoji_flowers);
        emoticonMap.put("[你好]", DrawableResources.melsanor_emoji_8);
        emoticonMap.put("[胜利]", DrawableResources.melsanor_emoji_11);
        emoticonMap.put("[冰冻]", DrawableResources.melsanor_emoji_frozen);
        emoticonMap.put("[憨笑]", DrawableResources.melsanor_emoji_1);
        emoticonMap.put("[么么哒]", DrawableResources.melsanor_emoji_15);
        emoticonMap.put("[耶]", DrawableResources.melsanor_emoji_yeah);
        emoticonMap.put("[害羞]", DrawableResources.melsanor_emoji_13);
        emoticonMap.put("[庆祝]", DrawableResources.melsanor_emoji_celebrate);
        emoticonMap.put("[谄媚]", DrawableResources.melsanor_emoji_3);
        emoticonMap.put("[委屈]", DrawableResources.melsanor_emoji_7);
        emoticonMap.put("[泪奔]", DrawableResources.melsanor_emoji_12);
        emoticonMap.put("[吐血]", DrawableResources.melsanor_emoji_blood);
        emoticonMap.put("[做鬼脸]", DrawableResources.melsanor_emoji_grimace);
        // The only tag in Latin letters; keys are compared with String.equals, so "[ok]" finds
        // nothing.
        emoticonMap.put("[OK]", DrawableResources.melsanor_emoji_4);
        emoticonMap.put("[我想静静]", DrawableResources.melsanor_emoji_quiet);
        emoticonMap.put("[爱慕]", DrawableResources.melsanor_emoji_2);
        emoticonMap.put("[尴尬]", DrawableResources.melsanor_emoji_awkward);
        emoticonMap.put("[打哈欠]", DrawableResources.melsanor_emoji_yawn);
        emoticonMap.put("[困]", DrawableResources.melsanor_emoji_sleepy);
        emoticonMap.put("[疑问]", DrawableResources.melsanor_emoji_question);
        emoticonMap.put("[惊讶]", DrawableResources.melsanor_emoji_surprise);
        emoticonMap.put("[愤怒]", DrawableResources.melsanor_emoji_rage);
        emoticonMap.put("[帅气]", DrawableResources.melsanor_emoji_9);
        emoticonMap.put("[生气]", DrawableResources.melsanor_emoji_angry);
        emoticonMap.put("[傲娇]", DrawableResources.melsanor_emoji_6);
        emoticonMap.put("[眩晕]", DrawableResources.melsanor_emoji_5);
        emoticonMap.put("[汗颜]", DrawableResources.melsanor_emoji_10);
        emoticonMap.put("[礼物]", DrawableResources.melsanor_emoji_present);
        emoticonMap.put("[惊吓]", DrawableResources.melsanor_emoji_14);
        emoticonMap.put("[强]", DrawableResources.melsanor_emoji_strong);
        emoticonMap.put("[弱]", DrawableResources.melsanor_emoji_weak);
        emoticonMap.put("[必胜]", DrawableResources.melsanor_emoji_win);
        emoticonMap.put("[握拳]", DrawableResources.melsanor_emoji_fist);
        emoticonMap.put("[握手]", DrawableResources.melsanor_emoji_hand);
        emoticonMap.put("[帅]", DrawableResources.melsanor_emoji_handsome);
        emoticonMap.put("[美]", DrawableResources.melsanor_emoji_beauty);
        emoticonMap.put("[送花]", DrawableResources.melsanor_emoji_flower);
        emoticonMap.put("[凋谢]", DrawableResources.melsanor_emoji_withering);
        emoticonMap.put("[爱心]", DrawableResources.melsanor_emoji_love);
        emoticonMap.put("[心碎]", DrawableResources.melsanor_emoji_heartbreak);
        emoticonMap.put("[嘴唇]", DrawableResources.melsanor_emoji_lips);
        emoticonMap.put("[太阳]", DrawableResources.melsanor_emoji_sun);
        emoticonMap.put("[晚安]", DrawableResources.melsanor_emoji_night);
        emoticonMap.put("[红包]", DrawableResources.melsanor_emoji_redbag);
        emoticonMap.put("[中国好老师]", DrawableResources.melsanor_emoji_goodteacher);
        emoticonMap.put("[金牌]", DrawableResources.melsanor_emoji_gold);
        emoticonMap.put("[钻石]", DrawableResources.melsanor_emoji_diamond);
        emoticonMap.put("[钢笔]", DrawableResources.melsanor_emoji_pen);
        emoticonMap.put("[甜甜圈]", DrawableResources.melsanor_emoji_donuts);
        emoticonMap.put("[咖啡]", DrawableResources.melsanor_emoji_coffee);
        // Entries put after this one come last in iteration order, so a matching line belongs
        // after the last entry of emoticonStrings to keep both lists aligned.
        emoticonMap.put("[蛋糕]", DrawableResources.melsanor_emoji_cake);
    }

}
