/*
 * An EditText that deletes an emoticon key ending in ']' as one unit when a single deletion
 * happens right after it. A TextWatcher takes a snapshot before each change: the text, the cursor
 * and any key ending at the cursor. After an edit that shortens the text with a collapsed
 * selection, it rebuilds the text from that snapshot without the key. Keys come from
 * emoticon.EmoticonTable.emoticonMap and are matched by findMatchingKey.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.Map;

public class KeyBoardEdittext extends AppCompatEditText {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public KeyBoardEdittext(Context context) {
        super(context);
        init(context);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * When true, the watcher skips the next change: beforeTextChanged returns early, and
     * afterTextChanged clears the flag and returns.
     */
    private boolean ignoreChange = false;

    public KeyBoardEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1960, new Class[]{Context.class}, void.class).isSupported){
            return;
        }
        this.context = context;
        addTextChangedListener(new TextWatcher() {

            // Snapshot filled in beforeTextChanged and read in afterTextChanged for the same edit.
            private String matchedKey;
            private String beforeText;
            private int beforeLength;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 1964, new Class[]{CharSequence.class,int.class,int.class,int.class}, void.class).isSupported){
                    return;
                }
                if (ignoreChange) return;
                // The selection is read before the edit, so it marks where the deletion happens.
                beforeLength = s.length();
                selectionStart = getSelectionStart();
                selectionEnd = getSelectionEnd();
                beforeText = s.toString();
                matchedKey = findMatchingKey(beforeText, selectionStart );
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1965, new Class[]{Editable.class}, void.class).isSupported){
                    return;
                }
                if (ignoreChange) {
                    ignoreChange = false;
                    return;
                }
                int afterLength = s.length();
                // Only edits that shorten the text are handled; typing or pasting that keeps or
                // grows the length is left as it is.
                if (afterLength >= beforeLength) return;
                // A deleted range selection is left as the user made it.
                if(selectionStart != selectionEnd) return;
                // A deletion right after an emoticon key removes the whole key
                if (null != matchedKey && matchedKey.length() > 0) {
                    // Example: with text "ab[x]", cursor at 5 and key "[x]", delStartIndex is 2,
                    // and the new text is "ab" followed by whatever came after position 5.
                    int delStartIndex = selectionStart - matchedKey.length();
                    int delEndIndex = selectionEnd;
                    // Rebuilt from the snapshot rather than from the edited text, so the character
                    // the user deleted is part of the key that is cut out.
                    setText(beforeText.subSequence(0, delStartIndex) + beforeText.substring(selectionEnd, beforeText.length()));
                    // The key is non-empty, so delEndIndex is always greater than delStartIndex,
                    // and the cursor lands where the key began.
                    int selection = delEndIndex <= delStartIndex ? delEndIndex : delStartIndex;
                    setSelection(selection < 0 ? 0 : selection);
                    beforeText = null;
                    matchedKey = null;
                    selectionEnd = selectionStart = 0;
                }
            }
        });
    }

    /**
     * Returns the key that the text ends with just before selectionStart, or null. Text shorter
     * than 3 characters, a cursor past the end, or text before the cursor that does not end in ']'
     * all return null without searching. Keys are tried in the map's iteration order and the first
     * suffix match wins, so with overlapping keys the result depends on that order.
     */
    private String findMatchingKey(String sourceString, int selectionStart) {
        ChangeQuickRedirect changeQuickRedirect = KeyBoardEdittext.changeQuickRedirect;
        Class[] clsArr = {String.class, Integer.TYPE};
        Class cls = String.class;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sourceString, new Integer(selectionStart)}, this, changeQuickRedirect, false, 1961, clsArr, cls);
        if (result.isSupported){
            return (String) result.result;
        }
        if (null == sourceString || sourceString.length() < 3
                || selectionStart > sourceString.length()) return null;
        String headString = sourceString.subSequence(0, selectionStart).toString();
        if (!headString.endsWith("]")) return null;
        Iterator<Map.Entry<String, Integer>> it = emoticon.EmoticonTable.emoticonMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Integer> entry = it.next();
            String key = entry.getKey();
            if (headString.endsWith(key)) return key;
        }
        return null;
    }
}
