/*
 * Keeps emoticon image spans in an EditText in step with the text. After each edit, filter strips
 * spans from the edit point onward and re-creates them from the bracketed tags found in
 * EmoticonTable.emoticonMap. parseEmoticons applies the same matching to any Spannable, optionally
 * through a SpanRenderer. Both paths end in setEmoticonSpan, which sizes the drawable and attaches
 * it.
 */
package emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

/**
 * 输入框表情过滤：移除输入范围内的表情span，并可将[表情]文本解析为表情span
 */

public class EmoticonSpanFilter extends EmoticonFilter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Matches a bracketed tag of one or more ASCII letters, digits or CJK ideographs in the range
     * 4E00 to 9FA5, such as "[smile]". An empty "[]" and tags containing spaces or punctuation do
     * not match.
     */
    public final static Pattern emoticonPattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");

    /**
     * The value -1 means the font height has not been measured yet; filter measures it from the
     * EditText on its first call and keeps it.
     */
    private int fontHeight = -1;

    public static Matcher matcher(CharSequence content) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 16324, new Class[]{CharSequence.class}, Matcher.class);
        if (proxyResult.isSupported) {
            return (Matcher) proxyResult.result;
        }
        return emoticonPattern.matcher(content);
    }
    //删除指定范围的span
    private void removeSpans(Spannable spannable, int start, int end) {
        if (PatchProxy.proxy(new Object[]{spannable, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 16327, new Class[]{Spannable.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty range cannot hold a span, so the lookup is skipped.
        if (start == end) return;
        EmoticonImageSpan[] spans = spannable.getSpans(start, end, EmoticonImageSpan.class);
        for (int i = 0; i < spans.length; i++) {
            spannable.removeSpan(spans[i]);
        }
    }

    @Override
    public void filter(EditText editText, CharSequence source, int start, int before, int count) {
        if (PatchProxy.proxy(new Object[]{editText, source, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 16325, new Class[]{EditText.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fontHeight == -1) fontHeight = EmoticonsKeyboardUtils.getFontHeight(editText);
        // The range runs from start to the end of the source text, not to start+count, so every
        // emoticon span after the edit point is dropped and then set again from the matched tags.
        removeSpans(editText.getText(), start, source.toString().length());
        // Match offsets are relative to this substring, so start is added back below. For source
        // "ab[smile]" with start 2, the match covers 0 to 7 and the span goes on 2 to 9.
        Matcher m = matcher(source.toString().substring(start, source.toString().length()));
        while (m.find()) {
            // Tags missing from EmoticonTable.emoticonMap stay as plain text.
            Integer value = EmoticonTable.emoticonMap.get(m.group());
            if (value == null) continue;
            // The offsets come from source but are applied to editText.getText(), so the two must
            // hold the same text.
            setEmoticonSpan(editText.getContext(), editText.getText(), value, fontHeight, start + m.start(), start + m.end());
        }
    }

    public static void setEmoticonSpan(Context context, Spannable spannable, int value, int size, int start, int end) {
        if (PatchProxy.proxy(new Object[]{context, spannable, new Integer(value), new Integer(size), new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 16328, new Class[]{Context.class, Spannable.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable d = getDrawable(context, value);
        if (d != null) {
            // A size of -1 falls back to the drawable's intrinsic dimensions; any other value
            // gives a square of that size.
            int ch = size == -1 ? d.getIntrinsicHeight() : size;
            int cw = size == -1 ? d.getIntrinsicWidth() : size;
            // The bounds are shifted 10 pixels to the right: size 40 gives bounds (10, 0, 50, 40).
            d.setBounds(10, 0, cw + 10, ch);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the tag out of the span.
            spannable.setSpan(new EmoticonImageSpan(d), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Match positions in source are used as positions in spannable, so both must line up. The
     * spannable is changed in place and returned. A non-null renderer replaces setEmoticonSpan for
     * every matched tag.
     */
    public static Spannable parseEmoticons(Context context, Spannable spannable, CharSequence source, int size, SpanRenderer renderer) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, spannable, source, new Integer(size), renderer}, null, changeQuickRedirect, true, 16326, new Class[]{Context.class, Spannable.class, CharSequence.class, Integer.TYPE, SpanRenderer.class}, Spannable.class);
        if (proxyResult.isSupported) {
            return (Spannable) proxyResult.result;
        }
        Matcher matcher = matcher(source);
        if (matcher != null) {
            while (matcher.find()) {
                String key = matcher.group();
                Integer value = EmoticonTable.emoticonMap.get(key);
                if (value == null) continue;
                if (renderer == null) setEmoticonSpan(context, spannable, value, size, matcher.start(), matcher.end());
                else renderer.renderSpan(context, spannable, value, size, matcher.start(), matcher.end());
            }
        }
        return spannable;
    }
}
