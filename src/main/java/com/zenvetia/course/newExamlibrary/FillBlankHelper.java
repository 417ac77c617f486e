package com.zenvetia.course.newExamlibrary;

import ac.IntCallback;
import ac.KeyboardUtils;
import app.resources.ColorRes2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

public class FillBlankHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView textView;
    /**
     * The single EditText shared by all blanks; in editable mode it is laid over the selected
     * span, and that span's text is emptied while the EditText holds it.
     */
    private EditText editText;
    private KeyboardUtils inputHelper = new KeyboardUtils();
    private List<EllipsizedTextSpan> blanks;
    /**
     * Set only by selectBlank; getAnswers writes the EditText content into this span through
     * setSpanText before reading the answers.
     */
    private EllipsizedTextSpan selectedSpan;
    private Context context;
    /**
     * Starts at -1, which setBlankContent rejects, so the first tap in editable mode writes
     * nothing back.
     */
    private int selectedIndex = -1;
    private IntCallback selectListener;

    FillBlankHelper(Context context, TextView textView, EditText editText) {
        this.textView = textView;
        this.editText = editText;
        this.context = context;
        this.blanks = new ArrayList<>();
    }

    /**
     * Stores the span at index as selectedSpan, recolors the spans and invalidates the TextView so
     * the colors are redrawn; an empty list or an index at or past the size changes nothing.
     */
    private void selectBlank(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 21569, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils2.isEmptyCollection(blanks) || index >= blanks.size()) return;
        this.selectedSpan = blanks.get(index);
        for (int i = 0; i < blanks.size(); i++) {
            EllipsizedTextSpan span = blanks.get(i);
            if (i == index) {
                span.setTextColor(ColorRes2.color_value_d9d9d9);

            } else {
                span.setTextColor(ColorRes2.color_value_d9d9d9);
            }
            textView.invalidate();
        }
    }

    /**
     * Enabling with a view opens the soft keyboard on it, and disabling hides it; any exception
     * from the keyboard helper is printed and not passed to the caller.
     */
    private void toggleKeyboard(boolean enable, View target) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), target}, this, changeQuickRedirect, false, 21573, new Class[]{Boolean.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (enable) {
                if (target != null) {
                    KeyboardUtils.toggleSoftInput(true, target);
                } else {
                    inputHelper.setTarget(null);
                }
            } else {
                KeyboardUtils.toggleSoftInput(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scaleDrawable(Drawable image) {
        if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 21577, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The width is the density-converted intrinsic width, capped at the screen width minus
        // 72dp (36dp per side), and the height keeps the aspect ratio. Example: a 2:1 image
        // converted to 1200px on a 1080px screen at density 3 has 216px of padding, so its width
        // becomes 864 and its height 432.
        int width = Math.round(DensityUtils.convert(context, image.getIntrinsicWidth()));
        float ratio = (float) image.getIntrinsicWidth() / image.getIntrinsicHeight();
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int imagePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36 * 2, metrics);
        width = Math.min(metrics.widthPixels - imagePadding, width);
        int height = (int) (width / ratio);
        // Re-setting the text makes the layout measure the new bounds; returning early when the
        // bounds already match keeps repeated calls from re-laying out the text again.
        if (image.getBounds().right == width && image.getBounds().bottom == height) {
            return;
        }
        image.setBounds(0, 0, width, height);
        image.setBounds(0, 0, width, height);
        textView.setText(textView.getText());
    }
    private Bitmap decodeBase64Image(String base64) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{base64}, this, changeQuickRedirect, false, 21576, new Class[]{String.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        Bitmap result = null;
        try {
            // Drops everything up to and including the first comma, such as a
            // "data:image/png;base64," header; with no comma, indexOf gives -1 and the whole
            // string is kept.
            base64 = base64.substring(base64.indexOf(",") + 1);
            byte[] code = Base64.decode(base64, Base64.DEFAULT);
            result = BitmapFactory.decodeByteArray(code, 0, code.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Html.fromHtml calls this for each img left in the HTML. Base64 sources return a decoded and
     * scaled drawable at once, and all others return an empty ImageTarget that Picasso fills
     * later.
     */
    private Html.ImageGetter getter = new Html.ImageGetter() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Drawable getDrawable(String source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 21584, new Class[]{String.class}, Drawable.class);
            if (proxy.isSupported) {
                return (Drawable) proxy.result;
            }
            if (context == null) {
                return null;
            }

            if (source.contains(";base64")) {
                Bitmap bitmap = decodeBase64Image(source);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                scaleDrawable(drawable);
                return drawable;
            }
            // A new drawable has empty bounds, so the image takes no room in the text until
            // rescale gives it a size and re-sets the text.
            ImageTarget target = new ImageTarget();
            Picasso.with(context)
                    .load(source)
                    .into(target);

            return target;
        }
    };

    /**
     * A drawable placed in the text for a remote image. Picasso's placeholder, error and loaded
     * callbacks all pass through setImage, and draw paints whatever image was stored last.
     */
    public class ImageTarget extends BitmapDrawable implements Target {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected Drawable image;

        private ImageTarget() {
        }

        /**
         * Uses the same sizing as scaleDrawable. The wrapper's bounds are what the text layout
         * measures, and the inner image's bounds are where it actually paints, so both are set.
         */
        private void rescale() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21587, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            int width = Math.round(DensityUtils.convert(context, image.getIntrinsicWidth()));
            float ratio = (float) image.getIntrinsicWidth() / image.getIntrinsicHeight();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int imagePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36 * 2, metrics);
            width = Math.min(metrics.widthPixels - imagePadding, width);
            int height = (int) (width / ratio);
            // The early return matters because draw calls rescale on every frame; without it, each
            // draw would re-set the text and trigger a new layout.
            if (getBounds().right == width && getBounds().bottom == height) {
                return;
            }
            setBounds(0, 0, width, height);
            image.setBounds(0, 0, width, height);
            textView.setText(textView.getText());
        }

        @Override
        public void draw(Canvas canvas) {
            if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 21585, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
                return;
            }
            // Nothing is drawn before any image arrives.
            if (image != null) {
                rescale();
                image.draw(canvas);
            }
        }

        public void setImage(@Nullable Drawable image) {
            if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 21586, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null placeholder or error drawable is ignored, so the image already shown stays in
            // place.
            if (image != null) {
                this.image = image;
                rescale();
            }
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 21589, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                return;
            }
            setImage(drawable);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (PatchProxy.proxy(new Object[]{bitmap, from}, this, changeQuickRedirect, false, 21588, new Class[]{Bitmap.class, Picasso.LoadedFrom.class}, Void.TYPE).isSupported) {
                return;
            }
            setImage(new BitmapDrawable(context.getResources(), bitmap));
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 21590, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                return;
            }
            setImage(drawable);
        }
    }

    /**
     * getSpanRect reuses and returns this same rectangle on each call, so a caller must use it
     * before the next call. ascent and descent are read from the paint only on the first use.
     */
    private RectF spanRect;
    private int ascent, descent;
    /**
     * Picks a listener from the value of editable at the moment of the call. Each span keeps the
     * listener it was given, which is why setEditable rebuilds them.
     */
    private EllipsizedTextSpan.SpanChangeListener createClickListener() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21566, new Class[]{}, EllipsizedTextSpan.SpanChangeListener.class);
        if (proxy.isSupported) {
            return (EllipsizedTextSpan.SpanChangeListener) proxy.result;
        }
        if (editable) {
            return new EllipsizedTextSpan.SpanChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSpanChanged(TextView textView, int index, EllipsizedTextSpan span) {
                    if (PatchProxy.proxy(new Object[]{textView, new Integer(index), span}, this, changeQuickRedirect, false, 21581, new Class[]{TextView.class, Integer.TYPE, EllipsizedTextSpan.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // 把输入框内容写回上一个选中的空
                    setBlankContent(editText.getText().toString(), null, selectedIndex);

                    // 更新当前选中的
                    selectedIndex = index;
                    // Moves the blank's text into the EditText and empties the span, so the answer
                    // shows only once, in the overlay.
                    editText.setText(TextUtils.isEmpty(span.getText()) ? "" : span.getText());
                    editText.setSelection(span.getText().length());
                    span.setText("");
                    // Places the EditText after the text swap, so the keyboard opens on a field
                    // that already holds this blank's answer.
                    RectF rectF = getSpanRect(span);
                    positionEditText(rectF);
                    selectBlank(index);
                    if (selectListener != null) {
                        selectListener.onResult(index);
                    }
                }
            };
        }
        // Read-only mode only updates the selection and the callback; the EditText is left alone.
        return new EllipsizedTextSpan.SpanChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSpanChanged(TextView textView, int index, EllipsizedTextSpan span) {
                if (PatchProxy.proxy(new Object[]{textView, new Integer(index), span}, this, changeQuickRedirect, false, 21582, new Class[]{TextView.class, Integer.TYPE, EllipsizedTextSpan.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 更新当前选中的
                selectedIndex = index;
                selectBlank(index);
                if (selectListener != null) {
                    selectListener.onResult(index);
                }
            }
        };
    }

    /**
     * The left edge comes from the primary horizontal at the span start, and the right edge from
     * the secondary horizontal at the span end. The vertical extent is the baseline of the start
     * line plus the font ascent and descent. Before layout exists, an empty rectangle is returned.
     */
    private RectF getSpanRect(EllipsizedTextSpan span) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{span}, this, changeQuickRedirect, false, 21571, new Class[]{EllipsizedTextSpan.class}, RectF.class);
        if (proxy.isSupported) {
            return (RectF) proxy.result;
        }
        final Layout layout = textView.getLayout();
        final Spanned spanned = (Spannable) textView.getText();
        final int spanStart = spanned.getSpanStart(span);
        final int spanEnd = spanned.getSpanEnd(span);
        if (layout != null) {

            // TODO: Only works on single lines, it may be possible to
            // make this
            // generic for multiple lines but it would become compilcated
            // quickly...
            final int line = layout
                    .getLineForOffset(spanStart);
            final int endLine = layout
                    .getLineForOffset(spanEnd);

            if (spanRect == null) {
                spanRect = new RectF();
                Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                ascent = (int) fontMetrics.ascent;
                descent = (int) fontMetrics.descent;
            }
            spanRect.left = layout.getPrimaryHorizontal(spanStart);
            spanRect.right = layout.getSecondaryHorizontal(spanEnd);
            final int lineBaseline = layout.getLineBaseline(line);
            // The font ascent is negative, so the top lies above the baseline. Example: baseline
            // 120, ascent -30 and descent 8 give top 90 and bottom 128.
            spanRect.top = lineBaseline + ascent;
            spanRect.bottom = lineBaseline + descent;
            return spanRect;
        } else {
            return new RectF();
        }
    }

    private void positionEditText(RectF rectF) {
        if (PatchProxy.proxy(new Object[]{rectF}, this, changeQuickRedirect, false, 21572, new Class[]{RectF.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the EditText to sit in a RelativeLayout. The rectangle's size and
        // top-left corner become its width, height and margins.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editText.getLayoutParams();
        lp.width = (int) (rectF.right - rectF.left);
        lp.height = (int) (rectF.bottom - rectF.top);
        lp.leftMargin = (int) rectF.left;
        lp.topMargin = (int) rectF.top;
        editText.setLayoutParams(lp);
        editText.setFocusable(true);
        editText.requestFocus();
        toggleKeyboard(true, editText);
    }

    private void setSpanText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21575, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until selectBlank has picked a span.
        if (this.selectedSpan != null) {
            this.selectedSpan.setText(text);
        }
    }

    /**
     * Handles only down and up touches that land on a blank, and returns false for every other
     * touch without calling the superclass.
     */
    private LinkMovementMethod linkMovement = new LinkMovementMethod() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 21583, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates. Example: x=150 with 20px of left
                // padding and scrollX 0 gives x=130.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Each blank covers one character, so a touch on that character finds its span,
                // and the first span found gets the event.
                EllipsizedTextSpan[] link = buffer.getSpans(off, off, EllipsizedTextSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The boolean passed to notifyLayoutChanged separates up (false) from down
                        // (true).
                        link[0].notifyLayoutChanged(widget, buffer, false, x, y, line, off);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        link[0].notifyLayoutChanged(widget, buffer, true, x, y, line, off);
                    }
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Matches opening tags of the form "<", optional spaces, the tag name, at least one space,
     * then attributes up to ">", ignoring case. Only whole tag strings containing
     * "__blank__placeholder" are kept, so other images stay in the HTML. tagName goes into the
     * pattern unescaped. Empty input gives an empty list, never null.
     */
    private static List<String> findTagContents(String input, String tagName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input, tagName}, null, changeQuickRedirect, true, 21567, new Class[]{String.class, String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(tagName)) {
            Pattern p = Pattern.compile("<\\s*" + tagName + "\\s+([^>]+)\\s*>", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(input);
            while (m.find()) {
                String matchStr = m.group();
                if (!TextUtils.isEmpty(matchStr)) {
                    if (matchStr.contains("__blank__placeholder")) {
                        result.add(matchStr);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Defaults to true; read by createClickListener each time a listener is built.
     */
    private boolean editable = true;

    public void setSelectListener(IntCallback selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 通知第index个空的span.
     */

    public void attachBlank(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 21578, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An index outside 0..size-1 makes blanks.get throw.
        EllipsizedTextSpan ellipsizedTextSpan = blanks.get(index);
        ellipsizedTextSpan.notifyChanged(textView);

    }

    /**
     * Stores both the text and the tag on the span. Any index outside the list, including the
     * initial -1, is ignored.
     */
    private void setBlankContent(String text, Object tag, int blank) {
        if (PatchProxy.proxy(new Object[]{text, tag, new Integer(blank)}, this, changeQuickRedirect, false, 21570, new Class[]{String.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (textView == null || blanks == null || blanks.size() == 0) return;
        if (blank < 0 || blank > blanks.size() - 1)
            return;
        {
            EllipsizedTextSpan span = blanks.get(blank);
            span.setText(text);
            span.setTag(tag);
            textView.invalidate();
        }
    }


    public void fillHtml(String html) {
        if (PatchProxy.proxy(new Object[]{html}, this, changeQuickRedirect, false, 21565, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null html clears the view and leaves blanks and selection as they are.
        if (html == null) {
            textView.setText("");
            return;
        }

        // Set before the text so taps on blanks reach linkMovement.
        textView.setMovementMethod(linkMovement);

        if (html.contains(" img")) {
            // Turns "< img" into "<img" so Html.fromHtml sees a real img tag.
            html = html.replaceAll("<\\s+img", "<img");
        }

        List<String> images = findTagContents(html, "img");
        if (!CollectionUtils2.isEmptyCollection(images)) {
            for (String img : images) {
                html = html.replace(img, "&nbsp;" + "<edit>" + "&nbsp;");
            }
        }
        Html.TagHandler tagHandler = new Html.TagHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Counts blanks within this one parse, starting at 0.
            int index = 0;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (PatchProxy.proxy(new Object[]{new Byte(opening ? (byte) 1 : (byte) 0), tag, output, xmlReader}, this, changeQuickRedirect, false, 21580, new Class[]{Boolean.TYPE, String.class, Editable.class, XMLReader.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (tag.equalsIgnoreCase("edit")) {
                    if (opening) {
                        TextPaint textPaint = new TextPaint(textView.getPaint());
                        textPaint.setColor(textView.getResources().getColor(ColorRes2.color_value_d9d9d9));
                        EllipsizedTextSpan span = new EllipsizedTextSpan(textView.getContext(), textPaint);
                        span.setListener(createClickListener());
                        span.setText("");
                        span.setIndex(index++);
                        blanks.add(span);
                        output.setSpan(span, output.length() - 1, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 将Span添加进去
                    }
                }
            }
        };

        if (html == null) {
            new StringBuilder().append("doFillBlank: ").append((Object) null);
            return;
        }

        CharSequence charSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, getter, tagHandler);
        if (charSequence != null) {
            html = charSequence.toString();
            // Drops one of two trailing newlines so the view does not end with an extra empty
            // line; subSequence keeps the spans.
            if (html != null && html.endsWith("\n\n")) {
                charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                textView.setText((Spanned) charSequence);
            } else {
                textView.setText(charSequence);
            }
        }
    }

    /**
     * 先用输入框内容更新当前选中的Span文本, 再拿取所有填写答案; 全部为空时返回null.
     */
    @Nullable
    public List<String> getAnswers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21574, new Class[]{}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A null EditText or null text returns null without touching any span.
        if (editText != null && editText.getText() != null) {
            setSpanText(editText.getText().toString());
            List<String> answers = new ArrayList<>();
            if (!CollectionUtils2.isEmptyCollection(blanks)) {
                for (int i = 0; i < blanks.size(); i++) {
                    if (blanks.get(i) != null)
                        answers.add(blanks.get(i).getText());
                }
            }
            // Empty strings stay in the list. Example: answers "" and "cat" set hasFilled, so both
            // are returned, while "" and "" give null.
            boolean hasFilled = false;
            for (String answer : answers)
                hasFilled |= !TextUtils.isEmpty(answer);
            return hasFilled ? answers : null;
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect this helper.
     */
    public List<EllipsizedTextSpan> getBlanks() {
        return blanks;
    }

    public void setEditable(boolean editable) {
        if (PatchProxy.proxy(new Object[]{new Byte(editable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21579, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.editable = editable;
        // Read-only mode hides the EditText. Rebuilding each existing span's listener lets this be
        // called before or after fillHtml.
        editText.setVisibility(editable ? View.VISIBLE : View.GONE);
        for (EllipsizedTextSpan span : getBlanks()) {
            span.setListener(createClickListener());
        }
    }
}
