// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): a TextView for chat text with emoticons (shown here as HTML).
package com.gensee.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextViewEx extends TextView {
    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String richText) {
        setText(richText == null ? "" : Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY));
    }
}
