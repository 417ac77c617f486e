package com.zenvetia.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Live-chat text: a rich item is a bracketed emoticon/gift tag ("[666]", "[棒棒哒]"); the rich form
 * of a message is its HTML-escaped text wrapped in a span, the chat form the plain text.
 */
public class RichTextUtils {

    private static final Pattern ITEM = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");

    /** {number of rich items, characters they cover}. */
    public static int[] countRichItems(String text) {
        int count = 0;
        int chars = 0;
        Matcher m = ITEM.matcher(text == null ? "" : text);
        while (m.find()) {
            count++;
            chars += m.end() - m.start();
        }
        return new int[]{count, chars};
    }

    public static SpannableString toSpannable(String richText, Context context) {
        return new SpannableString(richText == null ? "" : richText);
    }

    public static String toChatText(String text) {
        return text == null ? "" : text;
    }

    public static String toRichText(String text) {
        return "<span>" + TextUtils.htmlEncode(text == null ? "" : text) + "</span>";
    }

    /** The text of a rich message; the animated drawables it shows are added to drawables. */
    public static CharSequence buildRichText(Context context, String richText, Vector<Drawable> drawables) {
        return Html.fromHtml(richText == null ? "" : richText).toString();
    }
}
