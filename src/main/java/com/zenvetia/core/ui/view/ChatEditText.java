/*
 * EditText for chat input that caps how much rich content can be entered and converts its content
 * through RichTextUtils. Every constructor installs the single input filter, and setFilters
 * replaces any filters set from XML. insertRichText turns a rich-text string into a spannable at
 * the cursor, which goes through that filter like typed input. getChatText and getRichText convert
 * the current plain text into two string forms, and return an empty string for empty text without
 * calling the converter.
 */
package com.zenvetia.core.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.RichTextUtils;

public class ChatEditText extends EditText {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFilters();
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFilters();
    }

    public ChatEditText(Context context) {
        super(context);
        applyFilters();
    }

    /**
     * 限制富文本项数量不超过20，总长度不超过512
     */
    private void applyFilters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputFilter mMsgFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 16471, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                // The effective length subtracts the second count and adds the first, e.g. text
                // length 12 with counts {2, 10} gives 12 - 10 + 2 = 4.
                int[] destCounts = RichTextUtils.countRichItems(dest.toString());
                int dexCount = destCounts[0];
                int dest_xlength = dest.toString().length() - destCounts[1] + dexCount;
                int[] sourceCounts = RichTextUtils.countRichItems(source.toString());
                int sourceCount = sourceCounts[0];
                int source_xlength = source.toString().length() - sourceCounts[1] + sourceCount;
                // The insertion is accepted whole when items total at most 20 and effective length
                // at most 512; otherwise it is dropped entirely by returning an empty string, with
                // no partial truncation.
                if (sourceCount + dexCount <= 20 && (source_xlength + dest_xlength) <= 512) {
                    return source;
                } else
                    return "";
            }
        };
        // setFilters replaces the whole filter array, so this filter is the only one active.
        setFilters(new InputFilter[]{mMsgFilter});
    }

    /**
     * 在光标处插入富文本
     */
    public void insertRichText(String richText, int drawableRes) {
        if (PatchProxy.proxy(new Object[]{richText, new Integer(drawableRes)}, this, changeQuickRedirect, false, 16467, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no selection the cursor offset is used; with a selection the text is inserted at
        // its start and nothing is replaced.
        int index = getSelectionStart();
        Editable editable = getText();
        SpannableString spanStr = RichTextUtils.toSpannable(richText.toString(), getContext());
        // Editable.insert runs the filter above, so a rich item that would exceed the limits is
        // silently not inserted.
        editable.insert(index, spanStr);
    }

    /**
     * @return chatText
     */
    public String getChatText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16469, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String text = getText().toString();
        // RichTextUtils.toChatText is called only for non-empty text.
        return "".equals(text) ? "" : RichTextUtils.toChatText(text);
    }

    /**
     * @return richText
     */
    public String getRichText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16470, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String text = getText().toString();
        // Same empty-text shortcut as getChatText, using the rich-text conversion instead.
        return "".equals(text) ? "" : RichTextUtils.toRichText(text);
    }
}
