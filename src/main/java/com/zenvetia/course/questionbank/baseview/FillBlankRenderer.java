/*
 * Renders fill-in-the-blank question HTML into a TextView: image tags carrying the blank
 * placeholder marker become edit markers, and Html.fromHtml builds the text through an image
 * getter and a tag handler that adds one underlined span per blank to items. Tapping a blank
 * selects it and recolors all blanks. In editable mode a tap also moves one shared EditText over
 * the blank's rectangle and loads that blank's text into it, and the typed text is copied back
 * when another blank is tapped or getAnswers runs. Remote images load asynchronously into
 * placeholder drawables, followed by a relayout and a callback. setHtml must run before any blank
 * exists, and it rebuilds items each time.
 */
package com.zenvetia.course.questionbank.baseview;

import ac.IntCallback;
import ac.KeyboardUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

public class FillBlankRenderer {
    /**
     * Static hook read by every PatchProxy.isSupport check below; when a check passes, the method
     * returns PatchProxy.accessDispatch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView textView;
    private EditText editText;
    private Context context;
    /**
     * Font ascent (negative) and descent of the TextView's paint, read once when getSpanRect first
     * creates rect and reused for every later blank.
     */
    private int ascent, descent;
    /**
     * Single RectF reused by getSpanRect, so each call overwrites the rectangle handed out by the
     * previous call.
     */
    private RectF rect;
    /**
     * One span per blank in document order; a blank's index here is the position used by click
     * listeners, showItem and the answers list.
     */
    private List<EllipsizedUnderlineSpan> items = new ArrayList<>();
    /**
     * Span drawn with the highlight colors by refreshColors; set by selectItem and cleared by
     * clearSelection, which leaves selectedIndex unchanged.
     */
    private EllipsizedUnderlineSpan selectedItem;
    /**
     * Index of the blank whose text is currently in editText; -1 until the first tap, and
     * updateItemAt ignores -1, so the first tap saves nothing.
     */
    private int selectedIndex = -1;
    private IntCallback listener;
    private KeyboardUtils inputHelper = new KeyboardUtils();
    /**
     * Image width cap used while fixedWidth is 0: screen width minus 72dp, e.g. 1080 - 216 = 864
     * px where 72dp is 216 px.
     */
    private int maxWidth = 0;
    private int fixedWidth = 0;
    /**
     * Raw HTML last passed to setHtml, kept so ImageLinkSpan can render it again.
     */
    private String html;
    private ExamTitleView titleView;
    private RenderCallback callback;

    /**
     * Package-private; maxWidth is fixed here from the screen width at construction time and is
     * not recomputed later.
     */
    FillBlankRenderer(ExamTitleView titleView, Context context, TextView textView, EditText editText, RenderCallback callback) {
        this.titleView = titleView;
        this.textView = textView;
        this.editText = editText;
        this.context = context;
        this.callback = callback;
        maxWidth = DensityUtils.getScreenWidth(context) - (int) DensityUtils.dipToPx(this.context, 72);
    }

    /**
     * Builds the listener a blank span calls when tapped, choosing the variant from editable at
     * call time; a span keeps its variant until setEditable replaces it.
     */
    private EllipsizedUnderlineSpan.SpanClickListener createClickListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23249, new Class[0], EllipsizedUnderlineSpan.SpanClickListener.class)) {
            return (EllipsizedUnderlineSpan.SpanClickListener) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23249, new Class[0], EllipsizedUnderlineSpan.SpanClickListener.class);
        }
        if (editable) {
            return new EllipsizedUnderlineSpan.SpanClickListener() {
                @Override
                public void onSpanAction(TextView textView, int i, EllipsizedUnderlineSpan span) {
                    if (PatchProxy.isSupport(new Object[]{textView, new Integer(i), span}, this, changeQuickRedirect, false, 23269, new Class[]{TextView.class, int.class, EllipsizedUnderlineSpan.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{textView, new Integer(i), span}, this, changeQuickRedirect, false, 23269, new Class[]{TextView.class, int.class, EllipsizedUnderlineSpan.class}, Void.TYPE);
                        return;
                    }
                    // Store the text typed into the previously selected blank before switching
                    updateItemAt(editText.getText().toString(), null, selectedIndex);
                    selectedIndex = i;
                    // A blank with empty text clears the editor; the cursor is then placed after
                    // the span's text.
                    editText.setText(TextUtils.isEmpty(span.getText()) ? "" : span.getText());
                    editText.setSelection(span.getText().length());
                    // Overlays the shared editor on the blank's line-box rectangle, then focuses
                    // it and calls toggleKeyboard(true, editText).
                    RectF rect = getSpanRect(span);
                    positionEditText(rect);
                    // selectItem recolors every blank before the listener receives the tapped
                    // index.
                    selectItem(i);
                    if (listener != null) {
                        listener.onResult(i);
                    }
                }
            };
        } else {
            return new EllipsizedUnderlineSpan.SpanClickListener() {
                @Override
                public void onSpanAction(TextView textView, int i, EllipsizedUnderlineSpan span) {
                    if (PatchProxy.isSupport(new Object[]{textView, new Integer(i), span}, this, changeQuickRedirect, false, 23270, new Class[]{TextView.class, int.class, EllipsizedUnderlineSpan.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{textView, new Integer(i), span}, this, changeQuickRedirect, false, 23270, new Class[]{TextView.class, int.class, EllipsizedUnderlineSpan.class}, Void.TYPE);
                        return;
                    }
                    // Read-only mode only tracks and highlights the tapped blank; editText is left
                    // untouched.
                    selectedIndex = i;
                    selectItem(i);
                    if (listener != null) {
                        listener.onResult(i);
                    }
                }
            };
        }
    }

    /**
     * Returns a LevelListDrawable whose level 0 is a grey ColorDrawable, shown until loadImage
     * adds the fetched or failure bitmap as level 1; it is returned before the load finishes.
     */
    private Drawable createImageDrawable(String imgUrl) {
        if (PatchProxy.isSupport(new Object[]{imgUrl}, this, changeQuickRedirect, false, 23261, new Class[]{String.class}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{imgUrl}, this, changeQuickRedirect, false, 23261, new Class[]{String.class}, Drawable.class);
        }
        LevelListDrawable levelListDrawable = new LevelListDrawable();

        ColorDrawable d = new ColorDrawable(ColorUtils.getColor(context, ColorRes2.color_value_999999));
        levelListDrawable.addLevel(0, 0, d);
        loadImage(levelListDrawable, imgUrl);
        return levelListDrawable;
    }

    /**
     * Requires editText's layout params to be RelativeLayout.LayoutParams; width, height and
     * margins are truncated from the float rect, e.g. a left of 40.6 becomes a margin of 40.
     */
    private void positionEditText(RectF rect) {
        if (PatchProxy.isSupport(new Object[]{rect}, this, changeQuickRedirect, false, 23257, new Class[]{RectF.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{rect}, this, changeQuickRedirect, false, 23257, new Class[]{RectF.class}, Void.TYPE);
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editText.getLayoutParams();
        params.width = (int) (rect.right - rect.left);
        params.height = (int) (rect.bottom - rect.top);
        params.leftMargin = (int) rect.left;
        params.topMargin = (int) rect.top;
        editText.setLayoutParams(params);
        editText.setFocusable(true);
        editText.requestFocus();
        toggleKeyboard(true, editText);
    }

    /**
     * Passes the intrinsic width through dipToPx, caps it at fixedWidth or, when that is 0,
     * maxWidth, and derives the height from the intrinsic aspect ratio. Example: intrinsic 300x150
     * gives ratio 2.0; if dipToPx yields 900 and the cap is 864, the bounds become 864x432.
     */
    private void setDrawableBounds(LevelListDrawable d) {
        if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 23263, new Class[]{LevelListDrawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 23263, new Class[]{LevelListDrawable.class}, Void.TYPE);
            return;
        }
        int w = d.getIntrinsicWidth();
        float aspectRatio = ((float) w) / d.getIntrinsicHeight();
        w = Math.round(DensityUtils.dipToPx(context, w));
        if (fixedWidth == 0)
            w = Math.min(maxWidth, w);
        else
            w = Math.min(fixedWidth, w);

        int h = (int) (w / aspectRatio);
        d.setBounds(0, 0, w, h);
    }

    /**
     * Copies text into the selected span only; with nothing selected the text is dropped.
     */
    private void updateSelectedText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 23260, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 23260, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (selectedItem != null) {
            selectedItem.setText(text);
        }
    }

    /**
     * Out-of-range indexes, including -1 before any tap, are ignored; otherwise the span's text
     * and tag are replaced and the TextView is redrawn.
     */
    private void updateItemAt(String text, Object tag, int index) {
        if (PatchProxy.isSupport(new Object[]{text, tag, new Integer(index)}, this, changeQuickRedirect, false, 23255, new Class[]{String.class, Object.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text, tag, new Integer(index)}, this, changeQuickRedirect, false, 23255, new Class[]{String.class, Object.class, int.class}, Void.TYPE);
            return;
        }
        if (textView == null || items.isEmpty()) {
            return;
        }

        if (index >= 0 && index <= items.size() - 1) {
            EllipsizedUnderlineSpan item = items.get(index);
            item.setText(text);
            item.setTag(tag);
            textView.invalidate();
        }
    }

    /**
     * Indexes past the end are ignored; a valid index becomes selectedItem and every blank is
     * recolored.
     */
    private void selectItem(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 23252, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 23252, new Class[]{int.class}, Void.TYPE);
            return;
        }
        if (items.isEmpty() || index >= items.size()) {
            return;
        }

        selectedItem = items.get(index);
        refreshColors();
    }

    /**
     * Showing with a view calls toggleSoftInput(true, view), showing without one passes null to
     * inputHelper.setTarget, and hiding passes no view; any exception is printed and swallowed.
     */
    private void toggleKeyboard(boolean shown, View view) {
        if (PatchProxy.isSupport(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 23258, new Class[]{boolean.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 23258, new Class[]{boolean.class, View.class}, Void.TYPE);
            return;
        }
        try {
            if (shown) {
                if (view != null)
                    KeyboardUtils.toggleSoftInput(true, view);
                else
                    inputHelper.setTarget(null);
            } else {
                KeyboardUtils.toggleSoftInput(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same width and height calculation as setDrawableBounds to drawables sized inside
     * the image getter. Bounds and text are reset only when the computed size differs from the
     * current bounds, so a repeat call with the same size does nothing.
     */
    private void resizeImage(Drawable draw) {
        if (PatchProxy.isSupport(new Object[]{draw}, this, changeQuickRedirect, false, 23265, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{draw}, this, changeQuickRedirect, false, 23265, new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        int w = draw.getIntrinsicWidth();
        float aspectRatio = ((float) w) / draw.getIntrinsicHeight();
        w = Math.round(DensityUtils.dipToPx(context, w));
        if (fixedWidth == 0)
            w = Math.min(maxWidth, w);
        else
            w = Math.min(fixedWidth, w);

        int h = (int) (w / aspectRatio);
        if (draw.getBounds().right != w || draw.getBounds().bottom != h) {
            draw.setBounds(0, 0, w, h);
            draw.setBounds(0, 0, w, h);
            // Setting the same text again makes the TextView lay out the image span with its new
            // bounds.
            textView.setText(textView.getText());
        }
    }

    /**
     * Decodes everything after the first comma, so "data:image/png;base64,<payload>" decodes only
     * the payload; with no comma indexOf gives -1, and the whole string is decoded. Any exception
     * yields null.
     */
    private Bitmap decodeBase64Image(String data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 23264, new Class[]{String.class}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 23264, new Class[]{String.class}, Bitmap.class);
        }
        Bitmap bitmap = null;
        try {
            String imageData = data.substring(data.indexOf(",") + 1);
            byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Left and right come from the layout's horizontal positions at the span's start and end
     * offsets, while top and bottom come from the start line's baseline plus the cached ascent and
     * descent. Example: baseline 120, ascent -28 and descent 7 give top 92 and bottom 127. Before
     * the first layout it returns an empty RectF.
     */
    private RectF getSpanRect(EllipsizedUnderlineSpan span) {
        if (PatchProxy.isSupport(new Object[]{span}, this, changeQuickRedirect, false, 23256, new Class[]{EllipsizedUnderlineSpan.class}, RectF.class)) {
            return (RectF) PatchProxy.accessDispatch(new Object[]{span}, this, changeQuickRedirect, false, 23256, new Class[]{EllipsizedUnderlineSpan.class}, RectF.class);
        }
        Layout layout = textView.getLayout();
        Spannable spannable = ((Spannable) textView.getText());

        int startChar = spannable.getSpanStart(span);
        int endChar = spannable.getSpanEnd(span);

        if (layout == null) return new RectF();

        int startLine = layout.getLineForOffset(startChar);
        int endLine = layout.getLineForOffset(endChar);

        if (rect == null) {
            rect = new RectF();
            Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
            ascent = (int) fm.ascent;
            descent = (int) fm.descent;
        }

        rect.left = layout.getPrimaryHorizontal(startChar);
        rect.right = layout.getSecondaryHorizontal(endChar);
        int baseline = layout.getLineBaseline(startLine);
        rect.top = baseline + ascent;
        rect.bottom = baseline + descent;
        return rect;
    }

    /**
     * Finds opening tags of the given name that have attributes and contain the blank placeholder
     * marker, matching case-insensitively, and returns each full tag text. Empty html or tag gives
     * an empty list; a tag repeated verbatim appears once per occurrence.
     */
    private static List<String> findPlaceholders(String html, String tag) {
        if (PatchProxy.isSupport(new Object[]{html, tag}, null, changeQuickRedirect, true, 23250, new Class[]{String.class, String.class}, List.class)) {
            return (List<String>) PatchProxy.accessDispatch(new Object[]{html, tag}, null, changeQuickRedirect, true, 23250, new Class[]{String.class, String.class}, List.class);
        }
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(tag))
            return result;

        // For example, '<img class="__blank__placeholder" src="a.png">' matches, while '<img>'
        // does not, because whitespace and at least one non-'>' character must follow the tag
        // name.
        String regex = "<\\s*" + tag + "\\s+([^>]+)\\s*>";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);

        while (matcher.find()) {
            String group = matcher.group();
            if (!TextUtils.isEmpty(group) &&
                    group.contains("__blank__placeholder"))
                result.add(group);
        }

        return result;
    }

    /**
     * Returns the live list, not a copy; setHtml clears and refills it on every render.
     */
    public List<EllipsizedUnderlineSpan> getItems() {
        return items;
    }

    /**
     * Hides editText in read-only mode and gives each existing blank a listener built for the new
     * mode; blanks created later by tagHandler read the flag when they are built.
     */
    public void setEditable(boolean editable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(editable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23267, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(editable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23267, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.editable = editable;
        editText.setVisibility(editable ? View.VISIBLE : View.GONE);
        for (EllipsizedUnderlineSpan span : getItems()) {
            span.setListener(createClickListener());
        }
    }

    /**
     * Clickable span laid over an image; a tap re-renders the stored HTML, which rebuilds every
     * blank with empty text.
     */
    public class ImageLinkSpan extends ClickableSpan {
        private Context context;
        private String url;

        public ImageLinkSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (PatchProxy.isSupport(new Object[]{widget}, this, changeQuickRedirect, false, 23277, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{widget}, this, changeQuickRedirect, false, 23277, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Notifies the callback before re-rendering; nothing happens if setHtml has not stored
            // any HTML.
            if (!TextUtils.isEmpty(html)) {
                callback.onSpanClicked();
                setHtml(html);
            }
        }
    }

    /**
     * Fetches the URL as a bitmap and installs it, or the loading-failure resource on error, as
     * level 1 of the drawable. After a 100 ms delay the text is reset for relayout and
     * onImageLoaded fires. Success passes true to titleView.setInterceptToChildView, failure
     * passes false.
     */
    public void loadImage(LevelListDrawable levelListDrawable, String imgUrl) {
        if (PatchProxy.isSupport(new Object[]{levelListDrawable, imgUrl}, this, changeQuickRedirect, false, 23262, new Class[]{LevelListDrawable.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{levelListDrawable, imgUrl}, this, changeQuickRedirect, false, 23262, new Class[]{LevelListDrawable.class, String.class}, Void.TYPE);
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (PatchProxy.isSupport(new Object[]{errorDrawable}, this, changeQuickRedirect, false, 23274, new Class[]{Drawable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorDrawable}, this, changeQuickRedirect, false, 23274, new Class[]{Drawable.class}, Void.TYPE);
                            return;
                        }
                        super.onLoadFailed(errorDrawable);
                        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.ic_course_loading_fail);
                        final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        levelListDrawable.addLevel(1, 1, drawable);
                        levelListDrawable.setLevel(1);
                        titleView.setInterceptToChildView(false);
                        // Bounds follow the failure bitmap's size, capped like any other image.
                        setDrawableBounds(levelListDrawable);
                        textView.postDelayed(new Runnable() {
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23276, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23276, new Class[0], Void.TYPE);
                                    return;
                                }
                                textView.invalidate();
                                // Re-setting the same text makes the image span measure itself
                                // again with the new bounds.
                                textView.setText(textView.getText());
                                callback.onImageLoaded();
                            }
                        }, 100);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (PatchProxy.isSupport(new Object[]{resource, transition}, this, changeQuickRedirect, false, 23273, new Class[]{Bitmap.class, Transition.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{resource, transition}, this, changeQuickRedirect, false, 23273, new Class[]{Bitmap.class, Transition.class}, Void.TYPE);
                            return;
                        }
                        titleView.setInterceptToChildView(true);
                        final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                        levelListDrawable.addLevel(1, 1, drawable);
                        levelListDrawable.setLevel(1);
                        setDrawableBounds(levelListDrawable);
                        textView.postDelayed(new Runnable() {
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23275, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23275, new Class[0], Void.TYPE);
                                    return;
                                }
                                textView.invalidate();
                                textView.setText(textView.getText());
                                callback.onImageLoaded();
                            }
                        }, 100);
                    }
                });
    }

    /**
     * Recolors every blank: the selected one takes the highlight pair and the rest the normal
     * pair, each chosen for night or day mode. An underlined span's text takes its underline
     * color; otherwise its text gets a separate color resource.
     */
    final void refreshColors() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23253, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23253, new Class[0], Void.TYPE);
            return;
        }
        boolean night = UserPrefs.isNightMode(context);
        for (EllipsizedUnderlineSpan span : items) {
            int underlineColor;
            int textColor;
            if (span == selectedItem) {
                if (night) {
                    underlineColor = ColorRes2.color_value_9d483e;
                    textColor = span.isUnderlined()
                            ? ColorRes2.color_value_9d483e
                            : ColorRes2.color_value_t20_ffffff;
                } else {
                    underlineColor = ColorRes2.color_value_ff7767;
                    textColor = span.isUnderlined()
                            ? ColorRes2.color_value_ff7767
                            : ColorRes2.color_value_33323232;
                }
            } else {
                if (night) {
                    underlineColor = ColorRes2.color_value_t50_ffffff;
                    textColor = span.isUnderlined()
                            ? ColorRes2.color_value_t50_ffffff
                            : ColorRes2.color_value_t20_ffffff;
                } else {
                    underlineColor = ColorRes2.color_value_000000;
                    textColor = span.isUnderlined()
                            ? ColorRes2.color_value_000000
                            : ColorRes2.color_value_33323232;
                }
            }
            span.setUnderlineColor(underlineColor);
            span.setTextColor(textColor);
        }
        textView.invalidate();
    }

    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /**
     * position must lie within items, or items.get throws IndexOutOfBoundsException; the span's
     * notifyListener is handed the TextView.
     */
    public void showItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 23266, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 23266, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        EllipsizedUnderlineSpan span = items.get(position);
        span.notifyListener(textView);
    }

    /**
     * Removes the highlight from every blank; selectedIndex and the editor's text stay as they
     * are.
     */
    final void clearSelection() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23254, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23254, new Class[0], Void.TYPE);
            return;
        }
        selectedItem = null;
        refreshColors();
    }

    public void setHtml(@NonNull String html) {
        if (PatchProxy.isSupport(new Object[]{html}, this, changeQuickRedirect, false, 23248, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{html}, this, changeQuickRedirect, false, 23248, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.html = html;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Whitespace between "<" and "img" is removed before placeholders are searched.
        if (html.contains(" img")) {
            html = html.replaceAll("<\\s+img", "<img");
        }
        List<String> placeholders = findPlaceholders(html, "img");
        if (!CollectionUtils2.isEmptyCollection(placeholders)) {
            for (String placeHolder : placeholders) {
                // String.replace swaps every occurrence, so a duplicate tag in the list finds
                // nothing left to replace.
                html = html.replace(placeHolder, "&nbsp;<edit>&nbsp;");
            }
        }
        // imageGetter and tagHandler run synchronously inside fromHtml, and tagHandler appends one
        // span to items for each edit tag. items is cleared first, so calling setHtml again (as
        // ImageLinkSpan does) replaces the earlier spans.
        items.clear();
        CharSequence spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler);
        if (spanned != null) {
            if (spanned.toString().endsWith("\n\n")) {
                spanned = spanned.subSequence(0, spanned.length() - 1);
                textView.setText((Spanned) spanned);
            } else {
                textView.setText(spanned);
            }
        }
    }

    /**
     * Saves the editor's text into the selected blank, then collects every blank's text in order.
     * Returns null when editText or its text is null, or when all blanks are empty; e.g. ["", "x"]
     * is returned, while ["", ""] gives null.
     */
    @Nullable
    public List<String> getAnswers() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 23259, new Class[0], List.class)) {
            return (List<String>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 23259, new Class[0], List.class);
        }
        List<String> answers = null;
        if (editText != null && editText.getText() != null) {
            boolean titleChange = false;
            updateSelectedText(editText.getText().toString());
            answers = new ArrayList<>();
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null)
                        answers.add(items.get(i).getText());
                }
            }
            for (String title : answers) {
                titleChange |= !TextUtils.isEmpty(title);
            }
            if (titleChange) {
                return answers;
            }
        }
        return null;
    }

    /**
     * Host callbacks: onSpanClicked runs before an image tap re-renders, and onImageLoaded runs
     * after each remote image load settles, whether it succeeded or failed.
     */
    public interface RenderCallback {
        void onSpanClicked();

        void onImageLoaded();
    }

    /**
     * Read by createClickListener whenever a blank's listener is built; stays true unless
     * setEditable changes it.
     */
    private boolean editable = true;

    /**
     * Blanks are numbered in document order by their index in items, which setHtml clears, so
     * each render numbers its blanks from 0.
     */
    Html.TagHandler tagHandler = new Html.TagHandler() {

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (PatchProxy.isSupport(new Object[]{new Byte(opening ? (byte) 1 : (byte) 0), tag, output, xmlReader}, this, changeQuickRedirect, false, 23268, new Class[]{Boolean.TYPE, String.class, Editable.class, XMLReader.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Byte(opening ? (byte) 1 : (byte) 0), tag, output, xmlReader}, this, changeQuickRedirect, false, 23268, new Class[]{Boolean.TYPE, String.class, Editable.class, XMLReader.class}, Void.TYPE);
                return;
            }
            // For an img tag, the image span is read from the last character of output, and an
            // ImageLinkSpan with the same source is laid over that character.
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                int len = output.length();
                ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
                String imgUrl = images[0].getSource();
                output.setSpan(new ImageLinkSpan(context, imgUrl), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only the opening edit tag creates a blank; its starting colors come from the same
            // resources refreshColors uses for unselected blanks.
            if (tag.equalsIgnoreCase("edit") && opening) {
                int color1 = ColorRes2.color_value_33323232;
                int color2 = ColorRes2.color_value_000000;
                if (UserPrefs.isNightMode(context)) {
                    color1 = ColorRes2.color_value_t50_ffffff;
                    color2 = ColorRes2.color_value_t50_ffffff;
                }
                EllipsizedUnderlineSpan span = new EllipsizedUnderlineSpan(context,
                        color1,
                        color2,
                        textView.getTextSize());
                span.setListener(createClickListener());
                span.setText("");
                // Position equals the span's index in items, because it is read before the add.
                span.setPosition(items.size());
                items.add(span);
                // The span covers only the last character written so far, which for the markup
                // setHtml produces is the &nbsp; just before the tag.
                output.setSpan(span, output.length() - 1, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    };

    /**
     * Touch handler that maps a down or up event to a text offset and hands it to the blank span
     * found there.
     */
    private LinkMovementMethod movementMethod = new LinkMovementMethod() {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (PatchProxy.isSupport(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 23271, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 23271, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE));
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts from view to layout coordinates by removing the padding and then adding
                // the scroll offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                EllipsizedUnderlineSpan[] spans = buffer.getSpans(off, off, EllipsizedUnderlineSpan.class);
                // notifyListenerFromDraw gets true for down and false for up; the event is
                // consumed only when a blank lies under the touch, otherwise false is returned.
                if (spans.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].notifyListenerFromDraw(widget, buffer, false, x, y, line, off);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        spans[0].notifyListenerFromDraw(widget, buffer, true, x, y, line, off);
                    }
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Supplies drawables while Html.fromHtml parses: null without a context, a decoded and sized
     * bitmap for URLs containing ";base64", and otherwise a placeholder that loadImage fills in
     * later.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String imgUrl) {
            if (PatchProxy.isSupport(new Object[]{imgUrl}, this, changeQuickRedirect, false, 23272, new Class[]{String.class}, Drawable.class)) {
                return (Drawable) PatchProxy.accessDispatch(new Object[]{imgUrl}, this, changeQuickRedirect, false, 23272, new Class[]{String.class}, Drawable.class);
            }
            if (context == null) return null;
            if (imgUrl.contains(";base64")) {// base64 bitmap
                Bitmap bitmap = decodeBase64Image(imgUrl);
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                resizeImage(drawable);
                return drawable;
            }

            Drawable drawable = createImageDrawable(imgUrl);
            return drawable;
        }
    };
}
