/*
 * Turns tags written as a bracketed code, such as [fl], into inline images in a SpannableString.
 * buildExpressionText first calls replaceExpressionTags, which rewrites the code inside each tag
 * to a drawable resource name chosen by the module argument. It then calls appendImageSpans, which
 * looks up each bracketed name as a resource of the given type in the app package and covers the
 * whole tag with a scaled ImageSpan. Tags whose code or name cannot be resolved stay as plain
 * text. The image size comes from the shared static imageWidth and imageHeight, and each method
 * first lets the Robust PatchProxy take over its body.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情帮助类
 */
public class ExpressionSpanHelper {


    /**
     * Log tag for the error that buildExpressionText logs when building the styled text fails.
     */
    private static String TAG = "com.zenvetia.course.ui.video.j";
    /**
     * Width in pixels that every emoticon bitmap is scaled to; it is public and mutable, so a
     * change affects all later calls in the process.
     */
    public static int imageWidth = 75;
    /**
     * Height in pixels of every scaled emoticon bitmap, paired with imageWidth; 75 by 75 gives
     * square icons whatever the aspect ratio of the source image.
     */
    public static int imageHeight = 75;
    /**
     * Robust hot-patch hook shared by all methods here; when PatchProxy reports isSupported for a
     * call, the method returns early and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 循环递归遍历文本中的表情，将表情标识设为图片样式
     *
     * @param spannableString 原字符串
     * @param patten          规则串
     * @param start           样式变更字符串截取开始位置
     * @throws Exception
     */
    private static void appendImageSpans(Context context, String drawType, SpannableString spannableString, Pattern patten, int start) throws Exception {
        // If the patch proxy handles this call, the method ends without touching the string.
        if (PatchProxy.proxy(new Object[]{context, drawType, spannableString, patten, new Integer(start)}, null, changeQuickRedirect, true, 25909, new Class[]{Context.class, String.class, SpannableString.class, Pattern.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh matcher always scans from the beginning of the string, so matches before start
        // are filtered out below rather than skipped by the regex.
        Matcher matcher = patten.matcher(spannableString);
        //遍历查找表情标识
        while (matcher.find()) {
            String key = matcher.group();
            // Tags before start were handled by an earlier level of the recursion; for example,
            // after a span that ends at 10, the recursive call skips any match starting at 0
            // through 9.
            if (matcher.start() < start) {
                continue;
            }
            // Skips empty matches; with the bracket pattern from buildExpressionText a match
            // always has at least three characters.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // Strips the surrounding brackets, so "[flower]" gives "flower", the name that must
            // exist as a resource of type drawType.
            String res_id = key.substring(1, key.length() - 1);
            // getIdentifier returns 0 when no resource with that name and type exists in the app
            // package, so an unknown tag stays as text and the loop moves on to the next match.
            int resourceId = context.getResources().getIdentifier(res_id, drawType, context.getPackageName());
            if (resourceId == 0) {
                continue;
            }
            // The decoded bitmap is scaled with filtering to imageWidth by imageHeight, so every
            // icon in the line has the same size.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            Bitmap bitmapScale = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);
            ImageSpan imageSpan = new ImageSpan(context, bitmapScale);
            // The span covers the whole tag including its brackets: a tag at 2 with length 8 gives
            // the range 2 to 10, and the image is drawn in place of those characters.
            int end = matcher.start() + key.length();
            spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Recursion replaces continuing the loop: the nested call restarts matching at end,
            // and the break below stops this level, so each call sets at most one span and the
            // depth grows by one per resolved tag that has text after it.
            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。
                appendImageSpans(context, drawType, spannableString, patten, end);
            }
            // Reached after one span is set; any later tags are left to the recursive call, and
            // there are none when end equals the length.
            break;
        }
    }

    /**
     * 变换文字表情符替换为对应图片符
     *
     * @param msg 原文字
     * @return 变换表情后的Spannable
     */
    public static SpannableString buildExpressionText(Context context, String msg, String drawType, String module) {
        // A patched implementation, when present, replaces the whole conversion and its result is
        // returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg, drawType, module}, null, changeQuickRedirect, true, 25907, new Class[]{Context.class, String.class, String.class, String.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // A null message yields an empty SpannableString with no spans.
        if(msg == null){
            return new SpannableString("");
        }
        // Fallback result: if replaceExpressionTags throws, the original message is returned
        // without images.
        SpannableString spannableString = new SpannableString(msg);
        // Matches '[' followed by one or more characters other than ']' and then ']', so "[fl]"
        // matches and "[]" does not; a match always ends at the first ']'.
        String zhengze = "\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            // Order matters: codes are renamed first so that appendImageSpans looks up the
            // rewritten names; for module "talk", "[fl]" becomes "[flower]" and is then looked up
            // as the resource flower.
            spannableString = replaceExpressionTags(msg, sinaPatten, module);
            appendImageSpans(context, drawType, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            // Any Exception from either step is only logged with its message; spans set before it
            // stay on the returned string, which is the rewritten text if the rewrite finished.
            Log.e(TAG, "" + e.getMessage());
        }
        return spannableString;
    }

    /**
     * 替换表情
     *
     * @param text    文字
     * @param pattern 表情规则串
     * @param module  模块名
     * @return SpannableString
     */
    private static SpannableString replaceExpressionTags(String text, Pattern pattern, String module) {
        // A patched version, when supported, supplies the rewritten string directly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, pattern, module}, null, changeQuickRedirect, true, 25908, new Class[]{String.class, Pattern.class, String.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // The matcher is bound to the original text, and reassigning text below does not change
        // what it scans, so each tag of the input is visited once.
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < 0) {
                continue;
            }
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // The inner code without brackets is compared case-sensitively against the table of
            // the chosen module, so "[OK]" matches and "[ok]" does not.
            String res_id = key.substring(1, key.length() - 1);
            // Empty means no replacement; every module table falls back to it for unknown codes.
            String fileName_c = "";
            // Short letter codes; fl and S_FLOWER both map to the name flower.
            if("talk".equals(module)) {
                if (res_id.equals("fl") || res_id.equals("S_FLOWER")) {
                    fileName_c = "flower";
                } else if (res_id.equals("lg")) {
                    fileName_c = "aha";
                } else if (res_id.equals("qu")) {
                    fileName_c = "why";
                } else if (res_id.equals("kl")) {
                    fileName_c = "pitiful";
                } else if (res_id.equals("jy")) {
                    fileName_c = "amaz";
                } else if (res_id.equals("fd")) {
                    fileName_c = "hard";
                } else if (res_id.equals("gz")) {
                    fileName_c = "cool";
                } else if (res_id.equals("hx")) {
                    fileName_c = "love";
                } else if (res_id.equals("tx")) {
                    fileName_c = "bye";
                } else if (res_id.equals("ag")) {
                    fileName_c = "good";
                } else {
                    fileName_c = "";
                }
            }else if("melsanor".equals(module)){
                if (res_id.equals("困")) {
                    fileName_c = "melsanor_emoji_sleepy";
                } else if (res_id.equals("棒棒哒")) {
                    fileName_c = "melsanor_emoji_great";
                } else if (res_id.equals("撒花")) {
                    fileName_c = "melsanor_emoji_flowers";
                } else if (res_id.equals("你好")) {
                    fileName_c = "melsanor_emoji_8";
                } else if (res_id.equals("胜利")) {
                    fileName_c = "melsanor_emoji_11";
                } else if (res_id.equals("冰冻")) {
                    fileName_c = "melsanor_emoji_frozen";
                } else if (res_id.equals("憨笑")) {
                    fileName_c = "melsanor_emoji_1";
                } else if (res_id.equals("么么哒")) {
                    fileName_c = "melsanor_emoji_15";
                } else if (res_id.equals("耶")) {
                    fileName_c = "melsanor_emoji_yeah";
                } else if (res_id.equals("害羞")) {
                    fileName_c = "melsanor_emoji_13";
                } else if (res_id.equals("庆祝")) {
                    fileName_c = "melsanor_emoji_celebrate";
                } else if (res_id.equals("谄媚")) {
                    fileName_c = "melsanor_emoji_3";
                } else if (res_id.equals("委屈")) {
                    fileName_c = "melsanor_emoji_7";
                } else if (res_id.equals("泪奔")) {
                    fileName_c = "melsanor_emoji_12";
                } else if (res_id.equals("吐血")) {
                    fileName_c = "melsanor_emoji_blood";
                } else if (res_id.equals("做鬼脸")) {
                    fileName_c = "melsanor_emoji_grimace";
                } else if (res_id.equals("OK")) {
                    fileName_c = "melsanor_emoji_4";
                } else if (res_id.equals("我想静静")) {
                    fileName_c = "melsanor_emoji_quiet";
                } else if (res_id.equals("爱慕")) {
                    fileName_c = "melsanor_emoji_2";
                } else if (res_id.equals("尴尬")) {
                    fileName_c = "melsanor_emoji_awkward";
                } else if (res_id.equals("打哈欠")) {
                    fileName_c = "melsanor_emoji_yawn";
                } else if (res_id.equals("疑问")) {
                    fileName_c = "melsanor_emoji_question";
                } else if (res_id.equals("惊讶")) {
                    fileName_c = "melsanor_emoji_surprise";
                } else if (res_id.equals("愤怒")) {
                    fileName_c = "melsanor_emoji_rage";
                } else if (res_id.equals("帅气")) {
                    fileName_c = "melsanor_emoji_9";
                } else if (res_id.equals("生气")) {
                    fileName_c = "melsanor_emoji_angry";
                } else if (res_id.equals("傲娇")) {
                    fileName_c = "melsanor_emoji_6";
                } else if (res_id.equals("眩晕")) {
                    fileName_c = "melsanor_emoji_5";
                } else if (res_id.equals("汗颜")) {
                    fileName_c = "melsanor_emoji_10";
                } else if (res_id.equals("礼物")) {
                    fileName_c = "melsanor_emoji_present";
                } else if (res_id.equals("惊吓")) {
                    fileName_c = "melsanor_emoji_14";
                } else if (res_id.equals("强")) {
                    fileName_c = "melsanor_emoji_strong";
                } else if (res_id.equals("弱")) {
                    fileName_c = "melsanor_emoji_weak";
                } else if (res_id.equals("必胜")) {
                    fileName_c = "melsanor_emoji_win";
                } else if (res_id.equals("握拳")) {
                    fileName_c = "melsanor_emoji_fist";
                } else if (res_id.equals("握手")) {
                    fileName_c = "melsanor_emoji_hand";
                } else if (res_id.equals("帅")) {
                    fileName_c = "melsanor_emoji_handsome";
                } else if (res_id.equals("美")) {
                    fileName_c = "melsanor_emoji_beauty";
                } else if (res_id.equals("送花")) {
                    fileName_c = "melsanor_emoji_flower";
                } else if (res_id.equals("凋谢")) {
                    fileName_c = "melsanor_emoji_withering";
                } else if (res_id.equals("爱心")) {
                    fileName_c = "melsanor_emoji_love";
                } else if (res_id.equals("心碎")) {
                    fileName_c = "melsanor_emoji_heartbreak";
                } else if (res_id.equals("嘴唇")) {
                    fileName_c = "melsanor_emoji_lips";
                } else if (res_id.equals("太阳")) {
                    fileName_c = "melsanor_emoji_sun";
                } else if (res_id.equals("晚安")) {
                    fileName_c = "melsanor_emoji_night";
                } else if (res_id.equals("红包")) {
                    fileName_c = "melsanor_emoji_redbag";
                } else if (res_id.equals("中国好老师")) {
                    fileName_c = "melsanor_emoji_goodteacher";
                } else if (res_id.equals("金牌")) {
                    fileName_c = "melsanor_emoji_gold";
                } else if (res_id.equals("钻石")) {
                    fileName_c = "melsanor_emoji_diamond";
                } else if (res_id.equals("钢笔")) {
                    fileName_c = "melsanor_emoji_pen";
                } else if (res_id.equals("甜甜圈")) {
                    fileName_c = "melsanor_emoji_donuts";
                } else if (res_id.equals("咖啡")) {
                    fileName_c = "melsanor_emoji_coffee";
                } else if (res_id.equals("蛋糕")) {
                    fileName_c = "melsanor_emoji_cake";
                } else {
                    fileName_c = "";
                }
            }else if("baijia".equals(module)){
                if (res_id.equals("wx")) {
                    fileName_c = "expression_11";
                } else if (res_id.equals("hk")) {
                    fileName_c = "expression_12";
                } else if (res_id.equals("dy") || res_id.equals("pz")) {
                    fileName_c = "expression_13";
                }else if (res_id.equals("hx")) {
                    fileName_c = "expression_21";
                } else if (res_id.equals("dk")) {
                    fileName_c = "expression_22";
                } else if (res_id.equals("tp")) {
                    fileName_c = "expression_23";
                } else if (res_id.equals("yw")) {
                    fileName_c = "expression_24";
                } else if (res_id.equals("jy")) {
                    fileName_c = "expression_31";
                } else if (res_id.equals("lh")) {
                    fileName_c = "expression_32";
                } else if (res_id.equals("cb")) {
                    fileName_c = "expression_33";
                } else if (res_id.equals("fz")) {
                    fileName_c = "expression_34";
                } else if (res_id.equals("yu")) {
                    fileName_c = "expression_41";
                } else if (res_id.equals("se")) {
                    fileName_c = "expression_42";
                } else if (res_id.equals("wy")) {
                    fileName_c = "expression_43";
                } else if (res_id.equals("sh")) {
                    fileName_c = "expression_44";
                } else {
                    fileName_c = "";
                }
            }else if("gift".equals(module)){
                if (res_id.equals("floor")) {
                    fileName_c = "video_onlive_gift_floor";
                } else if (res_id.equals("kiss")) {
                    fileName_c = "video_onlive_gift_kiss";
                } else if (res_id.equals("fan")) {
                    fileName_c = "video_onlive_gift_fan";
                } else if (res_id.equals("latiao")) {
                    fileName_c = "video_onlive_gift_latiao";
                } else if (res_id.equals("golden")) {
                    fileName_c = "video_onlive_gift_golden";
                } else if (res_id.equals("666")) {
                    fileName_c = "video_onlive_gift_666";
                } else if (res_id.equals("chalk")) {
                    fileName_c = "video_onlive_gift_chalk";
                } else if (res_id.equals("teacher")) {
                    fileName_c = "video_onlive_gift_china_teacher";
                } else if (res_id.equals("clapping")) {
                    fileName_c = "anim_video_onlive_gift_clapping";
                } else if (res_id.equals("likeyou")) {
                    fileName_c = "anim_video_onlive_gift_likeyou";
                } else if (res_id.equals("lollipop")) {
                    fileName_c = "anim_video_onlive_gift_lollipop";
                } else if (res_id.equals("arrow")) {
                    fileName_c = "anim_video_onlive_gift_arrow";
                } else if (res_id.equals("flower")) {
                    fileName_c = "anim_video_onlive_gift_bule_flower";
                } else if (res_id.equals("ferrari")) {
                    fileName_c = "anim_video_onlive_gift_ferrari";
                } else {
                    fileName_c = "";
                }
            }else {
                fileName_c = "";
            }
            // Keeps both brackets and swaps only the inside of the first occurrence of key in the
            // current text: "a[fl]b" becomes "a[" + "flower" + "]b", which is "a[flower]b". A
            // repeated tag gets its own later match, and indexOf then finds the first copy still
            // unchanged, as in "[fl][fl]" becoming "[flower][flower]".
            if (!TextUtils.isEmpty(fileName_c)) {
                text = text.substring(0, text.indexOf(key) + 1) +
                        fileName_c +
                        text.substring(text.indexOf(key) + key.length() - 1, text.length());
            }
        }
        // Returned without spans; the images are added afterwards by appendImageSpans.
        SpannableString msp = new SpannableString(text);
        return msp;
    }
}
