/*
 * Keeps emoji text in an editor as whole units marked with EditEmojiSpan. appendEmojiSpan puts an
 * emoji name at the selection and marks it, and buildEmojiSpannable marks emoticons in existing
 * text through EmoticonHelper. Once attached to a SelectableEditor, the two nested listeners keep
 * those units whole. EmojiSelectionWatcher moves or widens the selection so it does not stop
 * inside a span, and EmojiDeleteKeyListener hands a delete at the cursor to SpanUtil.removeSpans.
 * Every method first lets the PatchProxy hook handle the call.
 */
package app.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.emoji.EditEmojiSpan;
import com.zenvetia.core.utils.CollectionUtils2;

import emoticon.EmoticonHelper;
import emoticon.SpanRenderer;

import ui.mention.KeyInterceptor;
import ui.mention.SelectableEditor;
import ui.mention.SelectionChangeListener;

import textspan.SpanUtil;

public class EmojiEditHelper {
    /**
     * Patch hook read by the PatchProxy.proxy calls of the outer class; each nested class keeps
     * its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lets the nested listeners log under the outer class's tag.
     */
    static String getTag() {
        return TAG;
    }

    private static final String TAG = "a";

    /**
     * 在Editable上指定位置追加 emoji
     */
    public static void appendEmojiSpan(SelectableEditor target, String emojiName) {

        // When the patch reports it handled the call, the body is skipped; the same pattern opens
        // every method below.
        if (PatchProxy.proxy(new Object[]{target, emojiName}, null, changeQuickRedirect, true, 14932, new Class[]{SelectableEditor.class, String.class}, Void.TYPE).isSupported)
            return;
        // A null or empty name inserts nothing and leaves the selection as it was.
        if (TextUtils.isEmpty(emojiName)) {
            return;
        }

        Editable editable = target.getEditableText();
        int start = target.getSelectionStart();

        int end = target.getSelectionEnd();
        // The span end comes from the length of the inserted text: a cursor at 2 with a
        // 7-character name gives a span over 2..9.
        int emojiEnd = start + emojiName.length();
        EditEmojiSpan span = new EditEmojiSpan(target.getCurrentTextColor());
        // Selection bounds of -1, a reversed range or an end past the text leave the editor
        // untouched.
        if (start >= 0 && end >= 0 && start <= end && end <= editable.length()) {
            // A non-empty selection is overwritten, while a collapsed one becomes a plain
            // insertion.
            editable.replace(start, end, emojiName);
            Log.e(TAG, "appendEmojiSpan: start=" + start + "; end=" + emojiEnd + "; emojiName=" + emojiName);
            // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the emoji out of its
            // span.
            editable.setSpan(span, start, emojiEnd, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The cursor goes just past the emoji, so typing continues after it.
            target.setSelection(emojiEnd);
        }
    }

    public static Spannable buildEmojiSpannable(Context context, CharSequence charSequence, final int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, charSequence, new Integer(color)}, null, changeQuickRedirect, true, 14933, new Class[]{Context.class, CharSequence.class, Integer.TYPE}, Spannable.class);
        if (result.isSupported) {
            return (Spannable) result.result;
        }

        // toSpannable calls renderSpan for each emoticon range it finds. This renderer ignores
        // imageSize and imageIndex and marks start..end with an EditEmojiSpan in the given color.
        return EmoticonHelper.toSpannable(context, charSequence, new SpanRenderer() {
            @Override
            public void renderSpan(Context context, Spannable span, int imageSize, int imageIndex, int start, int end) {
                if (PatchProxy.proxy(new Object[]{context, span, new Integer(imageSize), new Integer(imageIndex), new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 14934, new Class[]{Context.class, Spannable.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported)
                    return;
                span.setSpan(new EditEmojiSpan(color), start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }

    /**
     * Rewrites the selection when it starts, ends or sits inside an emoji span, so that a span is
     * selected whole or not at all.
     */
    public static class EmojiSelectionWatcher implements SelectionChangeListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSelectionChanged(SelectableEditor target, int selStart, int selEnd) {
            if (PatchProxy.proxy(new Object[]{target, new Integer(selStart), new Integer(selEnd)}, this, changeQuickRedirect, false, 14936, new Class[]{SelectableEditor.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            Editable editable = target.getEditableText();
            // The bounds are ordered and clamped first, so a selection dragged backwards is
            // handled like a forward one.
            int start = selStart > selEnd ? selEnd : selStart;
            int end = selStart > selEnd ? selStart : selEnd;
            start = Math.max(start, 0);
            end = Math.min(end, target.length());
            // A selection that covers the whole text, such as select-all, is left as it is.
            if (start <= 0 && end >= editable.length())
                return;

            EditEmojiSpan[] spans = editable.getSpans(start, end, EditEmojiSpan.class);
            if (CollectionUtils2.isEmptyArray(spans))
                return;
            Log.e(EmojiEditHelper.getTag(), "onChanged: selStart=" + start + "; selEnd=" + end);
            Log.e(EmojiEditHelper.getTag(), "onChanged: spans[" + spans.length + "]");

            int newStart = start;
            int newEnd = end;
            int spStart, spEnd;
            for (EditEmojiSpan span : spans) {
                if (span == null)
                    return;
                spStart = target.getEditableText().getSpanStart(span);
                spEnd = target.getEditableText().getSpanEnd(span);
                Log.e(EmojiEditHelper.getTag(), "onChanged: span=" + editable.subSequence(spStart, spEnd)
                        + "; spanStart=" + spStart + "; spanEnd=" + spEnd);

                // Spans that SpanUtil reports as not overlapping the selection are skipped.
                if (SpanUtil.isNotOverlapping(start, end, spStart, spEnd))
                    continue;

                // A range selection grows to take in every overlapping span: a selection of 1..4
                // with a span over 2..9 becomes 1..9.
                if (start != end) {
                    if (spStart < newStart)
                        newStart = spStart;
                    if (spEnd > newEnd)
                        newEnd = spEnd;
                } else {
                    //单个的选区,移动到span的右边界
                    newStart = spEnd;
                    // When several spans overlap, the last one visited decides where the caret
                    // lands.
                    newEnd = newStart;
                }
            }
            // If no bound moved, setSelection is not called.
            if (newStart == start && newEnd == end)
                return;
            Log.e(EmojiEditHelper.getTag(), "onChanged: setSelection(" + newStart + ", " + newEnd + ")");
            target.setSelection(newStart, newEnd);
        }
    }

    /**
     * Makes delete remove an emoji as one unit instead of one character of its text.
     */
    public static class EmojiDeleteKeyListener implements KeyInterceptor {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onKey(SelectableEditor target, int keyCode, KeyEvent event) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{target, new Integer(keyCode), event}, this, changeQuickRedirect, false, 14935, new Class[]{SelectableEditor.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            Editable editable = target.getEditableText();
            int start = target.getSelectionStart();
            int end = target.getSelectionEnd();
            // Other keys and range selections fall through and return false.
            if (keyCode == KeyEvent.KEYCODE_DEL && start == end) {//按下了删除
                // A single-point query finds spans that contain or touch the cursor, so a caret
                // right after an emoji finds that emoji.
                EditEmojiSpan[] spans = editable.getSpans(start, end, EditEmojiSpan.class);
                // The boolean from removeSpans is returned as whether the key was consumed.
                if (!CollectionUtils2.isEmptyArray(spans))
                    return SpanUtil.removeSpans(editable, spans, end);
            }
            return false;
        }
    }
}
