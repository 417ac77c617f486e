/*
 * Manages @-mentions in a text editor. insertAtUser writes "@nickname " at the selection and
 * covers the "@nickname" part with a WeiboAtSpan carrying an AtTextEntity. highlightAtUsers does
 * the same for pattern matches in existing text, while getAtUsers and toPlainText read the spans
 * back, the latter turning each mention into atTag. The nested selection adjuster and delete-key
 * handler act on WeiboAtSpan spans during editing, and the watcher reports a typed "@". Each
 * method first asks PatchProxy and returns its result when the call is reported as supported.
 */
package ui.mention;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.span.at.WeiboAtSpan;
import com.zenvetia.core.ui.customView.weiboview.WeiboUrlSpan;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.router.StringRes2;
import app.text.SpanClickCallback;
import textspan.SpanUtil;

/**
 * @说明：@用户
 */
public class AtUserTextHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * atTag and the pattern are read through AppInfo when the class loads, so AppInfo.getInstance
     * must work before this class is first touched.
     */
    public static final String atTag = AppInfo.getInstance().getString2(StringRes2.core_tag_at);

    private static final String atPatternRes = AppInfo.getInstance().getString2(StringRes2.core_pattern_at);
    private static final Pattern atPattern = Pattern.compile(atPatternRes);

    private static int atColor = Color.parseColor("#197EE0");

    public static void insertAtUser(EditText editor, AtUserEntity atUser, SpanClickCallback callback) {
        if (PatchProxy.proxy(new Object[]{editor,atUser,callback}, null, changeQuickRedirect, true, 14921, new Class[]
                {EditText.class,AtUserEntity.class, SpanClickCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (atUser == null) return;
        final Editable editable = editor.getEditableText();
        final int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        // If the selection is reversed, end is raised to start, so nothing is replaced and the
        // mention lands at start; for example, start 5 and end 3 inserts at 5.
        end = (start > end) ? start : end;
        final AtTextEntity textEntity = AtTextEntity.ofUser(atUser);
        // The span covers only "@nickname"; the trailing space stays outside it and the cursor
        // lands after that space. For example, inserting "@ann" at 10 spans 10..14 and puts the
        // cursor at 15.
        editable.replace(start, end, textEntity.url + " ");
        final int spanEndIndex = start + textEntity.url.length();
        final WeiboAtSpan atSpan = createAtSpan(textEntity, callback);
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the span is not taken into it.
        editable.setSpan(atSpan, start, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editor.setSelection(spanEndIndex + 1);
    }


    public static List<AtUserEntity> getAtUsers(SelectableEditor editor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editor}, null, AtUserTextHelper.changeQuickRedirect, true, 14920, new Class[]{SelectableEditor.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            List<AtUserEntity> atUsers = new ArrayList<>();
            Editable editable = editor.getEditableText();
            // Users come back in the order getSpans yields them, and only spans whose link info is
            // an AtTextEntity count; text without mentions gives an empty list.
            WeiboAtSpan[] atSpans = editable.getSpans(0, editable.length(), WeiboAtSpan.class);
            int spanCount = atSpans.length;

            for (int index = 0; index < spanCount; ++index) {
                WeiboUrlSpan atSpan;
                if ((atSpan = atSpans[index]) != null && atSpan.getLinkInfo() instanceof AtTextEntity) {
                    AtTextEntity textEntity = (AtTextEntity) atSpan.getLinkInfo();
                    if (textEntity != null) {
                        atUsers.add(textEntity.atUser);
                    }
                }
            }

            return atUsers;
        }
    }


    private static WeiboAtSpan createAtSpan(AtTextEntity textEntity, SpanClickCallback callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{textEntity, callback}, null, AtUserTextHelper.changeQuickRedirect, true, 14922, new Class[]{AtTextEntity.class, SpanClickCallback.class}, WeiboAtSpan.class);
        if (proxyResult.isSupported) {
            return (WeiboAtSpan) proxyResult.result;
        } else if (textEntity == null) {
            return null;
        } else {
            return new WeiboAtSpan(textEntity, atColor, callback);
        }
    }

    public static Spannable highlightAtUsers(CharSequence originText, List<AtUserEntity> atUsers, SpanClickCallback callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{originText, atUsers, callback}, null, AtUserTextHelper.changeQuickRedirect, true, 14924, new Class[]
                {CharSequence.class, List.class, SpanClickCallback.class}, Spannable.class);
        if (proxyResult.isSupported) {
            return (Spannable) proxyResult.result;
        } else {
            // valueOf returns originText itself when it already is a SpannableStringBuilder, so
            // such input is changed in place; any other input is copied.
            Editable editable = SpannableStringBuilder.valueOf(originText);
            if (CollectionUtils2.isEmptyCollection(atUsers)) {
                return editable;
            } else {
                Matcher matcher = atPattern.matcher(editable);
                int count = 0;

                AtTextEntity textEntity;
                // Matches and users are paired in order: the n-th match becomes the n-th user's
                // "@nickname", and the loop stops when either runs out. A null entry still uses up
                // its slot and leaves its match as it is. For example, users [A, null, B] with
                // three matches give @A, the unchanged second match, then @B.
                for (WeiboAtSpan atSpan = null; matcher.find() && atUsers.size() > count; ) {
                    AtUserEntity atUser;
                    if ((atUser = atUsers.get(count++)) != null) {
                        int start = matcher.start();
                        int end = matcher.end();
                        textEntity = AtTextEntity.ofUser(atUser);
                        atSpan = createAtSpan(textEntity, callback);
                        editable.replace(start, end, textEntity.url);
                        editable.setSpan(atSpan, start, start + textEntity.url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 文本已被替换，需要重新匹配
                        matcher = atPattern.matcher(editable)
                                .region(start + textEntity.url.length(), editable.length())
                                .useTransparentBounds(true)
                                .useAnchoringBounds(false);
                    }
                }

                return editable;
            }
        }
    }


    public static String toPlainText(SelectableEditor editor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editor}, null, AtUserTextHelper.changeQuickRedirect, true, 14923, new Class[]{SelectableEditor.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (editor == null) {
            return "";
        } else {
            Editable editable = editor.getEditableText();
            // The method works on a copy, so the editor's own text and spans are left untouched.
            editable = Editable.Factory.getInstance().newEditable(editable);
            WeiboAtSpan[] spans = editable.getSpans(0, editable.length(), WeiboAtSpan.class);
            if (CollectionUtils2.isEmptyArray(spans)) {
                return editable.toString();
            } else {
                int spanCount = spans.length;
                // Positions are read from the copy at each step because earlier replacements shift
                // later spans; a span whose bounds are no longer valid is skipped.
                for (int index = 0; index < spanCount; ++index) {
                    WeiboAtSpan span;
                    if ((span = spans[index]) != null && span.getLinkInfo() instanceof AtTextEntity) {
                        int start = editable.getSpanStart(span);
                        int end = editable.getSpanEnd(span);
                        if (start >= 0 && end >= 0 && start <= end && end <= editable.length()) {
                            editable.replace(start, end, atTag);
                        }
                    }
                }

                return editable.toString();
            }
        }
    }

    /**
     * Moves the selection away from the inside of mentions: a caret touching an overlapping span
     * jumps to its end, and a range is widened to cover every overlapping span.
     */
    public static class AtSpanSelectionAdjuster implements SelectionChangeListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AtSpanSelectionAdjuster() {
        }

        @Override
        public void onSelectionChanged(SelectableEditor editor, int selStart, int selEnd) {
            if (PatchProxy.proxy(new Object[]{editor, selStart, selEnd}, this, changeQuickRedirect, false, 14926, new Class[]{SelectableEditor.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Editable editable = editor.getEditableText();
            // The selection is normalised to start <= end within 0..length before spans are looked
            // up; a selection covering the whole text is left alone.
            if (selStart > selEnd) {
                int temp = selEnd;
                selEnd = selStart;
                selStart = temp;
            }
            if (selStart < 0) {
                selStart = 0;
            }
            if (selEnd > editor.length()) {
                selEnd = editor.length();
            }
            if (selStart <= 0 && selEnd >= editable.length()) {
                return;
            }
            WeiboAtSpan[] spans = editable.getSpans(selStart, selEnd, WeiboAtSpan.class);
            if (CollectionUtils2.isEmptyArray(spans)) {
                return;
            }
            int newStart = selStart;
            int newEnd = selEnd;
            int spanCount = spans.length;

            for (int index = 0; index < spanCount; ++index) {
                WeiboAtSpan span;
                // A null entry ends the handler without changing the selection.
                if ((span = spans[index]) == null) {
                    return;
                }
                int spanStart = editor.getEditableText().getSpanStart(span);
                int spanEnd = editor.getEditableText().getSpanEnd(span);
                if (!SpanUtil.isNotOverlapping(selStart, selEnd, spanStart, spanEnd)) {
                    // For a caret, the last overlapping span in the array decides where it lands.
                    // For a range, the bounds only grow; for example, 3..6 over a span at 5..9
                    // becomes 3..9.
                    if (selStart == selEnd) {
                        newStart = spanEnd;
                        newEnd = newStart;
                    } else {
                        if (spanStart < newStart) {
                            newStart = spanStart;
                        }

                        if (spanEnd > newEnd) {
                            newEnd = spanEnd;
                        }
                    }
                }
            }

            if (newStart == selStart && newEnd == selEnd) {
                return;
            }

            editor.setSelection(newStart, newEnd);
        }
    }

    /**
     * Handles the delete key for a caret at a mention: the spans found at that position go to
     * SpanUtil.removeSpans with the caret, and its boolean is returned. Other keys, non-empty
     * selections and positions without spans return false.
     */
    public static class AtDeleteKeyHandler implements KeyInterceptor {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AtDeleteKeyHandler() {
        }

        @Override
        public boolean onKey(SelectableEditor editor, int keyCode, KeyEvent event) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editor, keyCode, event}, this, changeQuickRedirect, false, 14925, new Class[]{SelectableEditor.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            } else {
                Editable editable = editor.getEditableText();
                int start = editor.getSelectionStart();
                int end = editor.getSelectionEnd();
                if (keyCode == KeyEvent.KEYCODE_DEL && start == end) {
                    WeiboAtSpan[] spans = editable.getSpans(start, end, WeiboAtSpan.class);
                    return !CollectionUtils2.isEmptyArray(spans) ? SpanUtil.removeSpans(editable, spans, end) : false;
                } else {
                    return false;
                }
            }
        }
    }

    public static class AtTriggerWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final String TAG = AtTriggerWatcher.class.getSimpleName();

        private EditText editText;
        private OnAtTriggerListener listener;

        public AtTriggerWatcher(EditText editText, OnAtTriggerListener listener) {
            this.editText = editText;
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s,start,count,after}, this, changeQuickRedirect, false, 14927, new Class[]{CharSequence.class,Integer.TYPE,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Log.e(TAG, "beforeTextChanged: s=" + s + "; start=" + start + "; count=" + count + "; after=" + after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s,start,before,count}, this, changeQuickRedirect, false, 14928, new Class[]{CharSequence.class,Integer.TYPE,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Log.e(TAG, "onTextChanged: s=" + s + "; start=" + start + "; before=" + before + "; count=" + count);
            // 将@作为触发条件
            if (count == 1) {
                // count new characters begin at start, so this reads the single inserted
                // character.
                String inputText = s.subSequence(start, start + 1).toString();
                if (TextUtils.equals(inputText, "@")) {
                    if (listener != null) {
                        listener.onAtTriggered();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 14929, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            Log.e(TAG, "afterTextChanged: s=" + s.toString());
        }
    }

    /**
     * Callback raised by AtTriggerWatcher when a single "@" is typed.
     */
    public interface OnAtTriggerListener {
        void onAtTriggered();
    }
}
