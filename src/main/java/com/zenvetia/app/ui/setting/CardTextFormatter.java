/*
 * Static helpers that build card display text and keep no state. One joins a title and subtitle
 * with an en dash and passes the result into a string resource. The other splits a redemption code
 * into two dash-separated groups of four characters and appends the rest unsplit.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 卡券标题和兑换码文本格式化工具类
 */
public class CardTextFormatter {

    /**
     * Robust patch hook shared by both static methods. When a patch claims a method, PatchProxy
     * reports isSupported and the method returns the patched result without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用分隔符拼接标题和副标题，并填入格式字符串
     *
     * @param context Android上下文，用于获取字符串资源（为 null 时返回空字符串）
     * @param formatResId 格式化字符串资源 ID
     * @param title 主标题文本
     * @param subTitle 副标题文本（可为空）
     * @return 格式化后的字符串；拼接结果为空时返回空字符串
     */
    public static String formatTitle(Context context, int formatResId, String title, String subTitle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, formatResId, title, subTitle}, null, changeQuickRedirect, true, 5845, new Class[]{Context.class, int.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (context == null) {
            return "";
        } else {
            // Starts empty so the dash is added only when a title already precedes the subtitle.
            // Title "A" with subTitle "B" gives "A–B"; an empty title with "B" gives just "B".
            String titleAll = "";
            if (!TextUtils.isEmpty(title)) {
                titleAll = titleAll + title;
            }
            if (!TextUtils.isEmpty(subTitle)) {
                String dv = "–";
                titleAll = titleAll + (titleAll.length() > 0 ? dv : "") + subTitle;
            }
            // The joined text is the only format argument for formatResId. When both parts are
            // empty, the resource is never looked up and "" is returned.
            return titleAll.length() > 0 ? context.getResources().getString(formatResId, titleAll) : "";
        }
    }

    /**
     * 对兑换码分组：每 4 个字符后插入分隔符，插入两次后其余字符原样追加
     *
     * @param code 原始兑换码
     * @return 格式化后的兑换码字符串
     */
    public static String formatGroupedCode(String code) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, changeQuickRedirect, true, 5846, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // itemIndex counts characters in the current group of four; lineIndex counts separators
        // written so far.
        int itemIndex = 0;
        int lineIndex = 0;
        for (int index = 0; index < code.length(); index++) {
            char item = code.charAt(index);
            buffer.append(item);
            ++itemIndex;
            if (itemIndex > 3) {
                String dv = "–";
                buffer.append(dv);
                itemIndex = 0;
                ++lineIndex;
            }
            // After two separators the rest is copied in one step and the loop ends, so
            // "ABCDEFGHIJK" becomes "ABCD–EFGH–IJK". A code shorter than eight characters gets
            // only the first dash, so "ABCDEF" becomes "ABCD–EF".
            if (lineIndex > 1) {
                // Steps past the character just written, so append copies from the next character
                // to the end (the end index is exclusive).
                index = index + 1;
                if (index <= code.length()) {
                    buffer.append(code, index, code.length());
                }
                break;
            }
        }
        return buffer.toString();
    }
}
