/*
 * Turns an HTML fragment into a Spanned for a TextView. setHtml installs touch handling and calls
 * fromHtml. fromHtml wraps the text in a paragraph and rewrites no-break-space entities and break
 * tags into forms the XML reader accepts, then calls parse. parse builds a SAX XMLReader with
 * external entities turned off and gives it, with the image getter, click listener and tag
 * handler, to HtmlSpannableBuilder, whose convert produces the result. Each method first asks
 * PatchProxy, and when the returned result isSupported, that result is returned and the method
 * body is skipped.
 */
package html;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import app.router.TextImageDrawable;

public class HtmlParser {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callers reach this only through fromHtml, so html here already has its entity and break
     * rewrites applied.
     */
    private static Spanned parse(String html, ImageGetter imageGetter, UrlClickListener urlClickListener, Html.TagHandler tagHandler) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{html, imageGetter, urlClickListener, tagHandler}, (Object) null, changeQuickRedirect, true, 14850, new Class[]{String.class, ImageGetter.class, UrlClickListener.class, Html.TagHandler.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        } else {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            XMLReader reader = null;
            try {
                reader = factory.newSAXParser().getXMLReader();
                // Do not resolve external entities from the parsed content
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
            HtmlSpannableBuilder builder = new HtmlSpannableBuilder(html, imageGetter, urlClickListener, tagHandler, reader, 0);
            return builder.convert();
        }
    }

    /**
     * Installing SpanClickMovementMethod is what lets clickable spans in the result react to taps,
     * and the same TextView is handed to each drawable the image getter makes.
     */
    public static Spanned setHtml(TextView textView, String html, final UrlClickListener urlClickListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, html, urlClickListener}, (Object) null, changeQuickRedirect, true, 14848, new Class[]{TextView.class, String.class, UrlClickListener.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        } else {
            textView.setMovementMethod(SpanClickMovementMethod.getInstance());
            return fromHtml(html, new TextViewImageGetter(textView), urlClickListener, new Html.TagHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Left empty, so any tag delivered here adds nothing to the output.
                public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                }
            });
        }
    }

    public static Spanned fromHtml(String html, ImageGetter imageGetter, UrlClickListener urlClickListener, Html.TagHandler tagHandler) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{html, imageGetter, urlClickListener, tagHandler}, (Object) null, changeQuickRedirect, true, 14849, new Class[]{String.class, ImageGetter.class, UrlClickListener.class, Html.TagHandler.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // Wrapping gives the XML reader one root element, so input with several top-level tags
            // or bare text, such as "a<b>c</b>", still forms a single document.
            builder.append("<p>").append(html).append("</p>");
            String wrapped = builder.toString();
            // The replacement runs before parsing, so the entity never reaches the XML reader.
            // Each &nbsp; becomes four U+00A0 characters: "a&nbsp;b" yields "a", four no-break
            // spaces, then "b".
            wrapped = wrapped.replace("&nbsp;", "\u00a0\u00a0\u00a0\u00a0");
            // The paired form is rewritten first, so "<br></br>" becomes one "<br/>"; replacing
            // "<br>" first would give "<br/></br>" and then two breaks. Unclosed "<br>" and stray
            // "</br>" are made self-closing because XML needs every tag closed.
            wrapped = wrapped.replace("<br></br>", "<br/>");
            wrapped = wrapped.replace("<br>", "<br/>");
            wrapped = wrapped.replace("</br>", "<br/>");
            Log.e("RichHtml", "fromHtml: " + html);
            return parse(wrapped, imageGetter, urlClickListener, tagHandler);
        }
    }

    /**
     * Default ImageGetter used by setHtml; every call builds a new TextImageDrawable bound to the
     * TextView and asks it to load source at the requested width and height before returning it.
     */
    public static class TextViewImageGetter implements ImageGetter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView textView;

        public TextViewImageGetter(TextView textView) {
            this.textView = textView;
        }

        public Drawable getDrawable(String source, int width, int height) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source, width, height}, this, changeQuickRedirect, false, 14851, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Drawable.class);
            if (result.isSupported) {
                return (Drawable) result.result;
            } else {
                TextImageDrawable drawable = new TextImageDrawable(this.textView);
                drawable.loadUrl(source, width, height);
                return drawable;
            }
        }
    }

    /**
     * Passed unchanged through fromHtml and parse to HtmlSpannableBuilder.
     */
    public interface UrlClickListener {
        void onUrlClick(String url);
    }

    public interface ImageGetter {
        Drawable getDrawable(String source, int width, int height);
    }
}
