/*
 * Plain data holder for one text segment. Its two factories set a kind code and the text, and
 * leave every other public field at its default.
 */
package app.text;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpanModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int colorRes;
    public int kind;
    public int maxLines;
    public String text;
    public String url;

    public static SpanModel newPlain(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 16230, new Class[]{String.class}, SpanModel.class);
        if (proxy.isSupported) {
            return (SpanModel) proxy.result;
        }
        SpanModel spanModel = new SpanModel();
        // Kind 1 marks plain text; colorRes and maxLines stay 0, and url stays null.
        spanModel.kind = 1;
        spanModel.text = text;
        return spanModel;
    }

    public static SpanModel newLink(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 16229, new Class[]{String.class}, SpanModel.class);
        if (proxy.isSupported) {
            return (SpanModel) proxy.result;
        }
        SpanModel spanModel = new SpanModel();
        // Kind 5 marks a link segment; only the text is set, so url stays null until something
        // assigns it.
        spanModel.kind = 5;
        spanModel.text = text;
        return spanModel;
    }
}
