/*
 * Builds a Spanned from HTML by acting as the SAX content handler of the given XMLReader. convert
 * installs this object as the handler and runs the parse; the start, end and characters callbacks
 * then append to one SpannableStringBuilder. Opening style or link tags leave a zero-length Mark
 * at the current end. The closing tag takes the most recent Mark and turns the text since it into
 * the real span. With no reader, or when parsing throws, the result of the platform Html.fromHtml
 * is returned instead, and anything already appended is discarded.
 */
package html;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;

/**
 * Turns the (XML-clean) HTML HtmlParser hands it into a Spanned: paragraphs and breaks become line
 * ends, b/strong, i/em and u their styles, a links and img pictures clickable (both report their
 * address to the UrlClickListener), pictures drawn by the ImageGetter at their width/height; any
 * other tag goes to the TagHandler. HTML the XML reader cannot read is shown as plain text.
 */
public class HtmlSpannableBuilder extends DefaultHandler {
    private final String html;
    private final HtmlParser.ImageGetter imageGetter;
    private final HtmlParser.UrlClickListener urlClickListener;
    private final Html.TagHandler tagHandler;
    private final XMLReader reader;
    /**
     * Every callback of one parse writes here, and convert returns this same builder, so one
     * instance serves one conversion.
     */
    private final SpannableStringBuilder out = new SpannableStringBuilder();

    public HtmlSpannableBuilder(String html, HtmlParser.ImageGetter imageGetter, HtmlParser.UrlClickListener urlClickListener,
                                Html.TagHandler tagHandler, XMLReader reader, int flags) {
        this.html = html;
        this.imageGetter = imageGetter;
        this.urlClickListener = urlClickListener;
        this.tagHandler = tagHandler;
        this.reader = reader;
    }

    public Spanned convert() {
        if (reader == null) {
            // On this path the TagHandler, ImageGetter and UrlClickListener are not used;
            // Html.fromHtml in legacy mode handles the tags itself.
            return new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
        reader.setContentHandler(this);
        try {
            reader.parse(new InputSource(new StringReader(html)));
        } catch (Exception e) {
            return new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
        return out;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // A reader that is not namespace-aware may report the name only in qName, so localName is
        // used when present. Lowercasing lets <BR> and <br> match the same case.
        String tag = (localName == null || localName.isEmpty() ? qName : localName).toLowerCase();
        switch (tag) {
            case "br":
                out.append('\n');
                break;
            case "p":
            case "div":
                // A break is added only when text already exists and does not end in one. A
                // leading <p>, or blocks that follow each other, therefore add no empty lines.
                if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') out.append('\n');
                break;
            case "b":
            case "strong":
            case "i":
            case "em":
            case "u":
                // A zero-length SPAN_MARK_MARK span stays at its original offset while text is
                // appended there, so its start keeps the position where the tag opened.
                out.setSpan(new Mark(attributes.getValue("href")), out.length(), out.length(), Spannable.SPAN_MARK_MARK);
                break;
            case "a":
                out.setSpan(new Mark(attributes.getValue("href")), out.length(), out.length(), Spannable.SPAN_MARK_MARK);
                break;
            case "img":
                addImage(attributes.getValue("src"), number(attributes.getValue("width")), number(attributes.getValue("height")));
                break;
            default:
                // Unknown tags receive the builder as it stands, so a TagHandler can note
                // out.length() on open and style that range on close.
                if (tagHandler != null) tagHandler.handleTag(true, tag, out, reader);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String tag = (localName == null || localName.isEmpty() ? qName : localName).toLowerCase();
        switch (tag) {
            case "p":
            case "div":
                // Opening a block breaks before it only when needed, but closing a block always
                // adds a line end.
                out.append('\n');
                break;
            case "b":
            case "strong":
                close(new StyleSpan(Typeface.BOLD));
                break;
            case "i":
            case "em":
                close(new StyleSpan(Typeface.ITALIC));
                break;
            case "u":
                close(new UnderlineSpan());
                break;
            case "a": {
                Mark mark = lastMark();
                // An anchor with no href loses its Mark and keeps its text as plain characters.
                if (mark != null && mark.href != null) close(new UrlSpan(mark.href));
                else if (mark != null) out.removeSpan(mark);
                break;
            }
            case "br":
            case "img":
                break;
            default:
                if (tagHandler != null) tagHandler.handleTag(false, tag, out, reader);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Raw line ends in the source become one space, so only br, p and div start new lines;
        // "a\r\nb" becomes "a b".
        out.append(new String(ch, start, length).replaceAll("[\\r\\n]+", " "));
    }

    private void addImage(String src, int width, int height) {
        if (src == null || imageGetter == null) return;
        Drawable drawable = imageGetter.getDrawable(src, width, height);
        if (drawable == null) return;
        int start = out.length();
        // U+FFFC, the object replacement character, is the single character the image span draws
        // over, and the span covers exactly that character.
        out.append('\uFFFC');
        out.setSpan(new ClickableImageSpan(drawable) {
            @Override
            public void onClick(View view) {
                // A tapped picture reports its own src, not the address of any link around it.
                if (urlClickListener != null) urlClickListener.onUrlClick(src);
            }
        }, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Mark lastMark() {
        // The last Mark that getSpans lists is treated as the innermost open tag and is paired
        // with the closing tag.
        Mark[] marks = out.getSpans(0, out.length(), Mark.class);
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    private void close(Object span) {
        Mark mark = lastMark();
        if (mark == null) return;
        int start = out.getSpanStart(mark);
        out.removeSpan(mark);
        // An element with no text inside, such as <b></b>, has start equal to the length. Its Mark
        // is removed and no span is added.
        if (start < out.length()) out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int number(String value) {
        try {
            // "120" and "120px" both give 120. A missing value or one such as "50%" gives 0, and
            // the ImageGetter then receives 0.
            return value == null ? 0 : Integer.parseInt(value.replace("px", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Where an open tag started (and, for a link, its address). */
    private static class Mark {
        final String href;

        Mark(String href) {
            this.href = href;
        }
    }

    private class UrlSpan extends ClickableSpan {
        private final String url;

        UrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (urlClickListener != null) urlClickListener.onUrlClick(url);
        }
    }
}
