package span;

import android.text.Spannable;
import android.text.Spanned;
import android.util.Patterns;

import com.zenvetia.core.ui.customView.weiboview.WeiboUrlSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.SpanClickCallback;
import app.text.SpanModel;

/**
 * Marks the links of a Weibo-style text as clickable spans: web addresses (autolink bit 1, model
 * kind 1 with the address as text) and #topics# (bit 2, kind 3 with the topic and its #s as text
 * and url). Bits 4 (@ users) and 8 (emoticons) are applied by their own helpers.
 */
public class SpanBuilder {
    private static final Pattern TOPIC = Pattern.compile("#([^#\\n]+)#");

    public static Spannable build(Spannable text, int autolinkType, SpanClickCallback callback, int color) {
        if (text == null) {
            return null;
        }
        if ((autolinkType & 1) > 0) {
            Matcher m = Patterns.WEB_URL.matcher(text);
            while (m.find()) {
                SpanModel model = new SpanModel();
                model.kind = 1;
                model.text = m.group();
                model.url = m.group();
                text.setSpan(new WeiboUrlSpan(model, color, callback), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if ((autolinkType & 2) > 0) {
            Matcher m = TOPIC.matcher(text);
            while (m.find()) {
                SpanModel model = new SpanModel();
                model.kind = 3;
                model.text = m.group();
                model.url = m.group();
                text.setSpan(new WeiboUrlSpan(model, color, callback), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
