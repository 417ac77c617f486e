/*
 * Builds the paged emoticon keyboard and turns text that holds emoticon tags into spans. Factory
 * methods assemble page sets for the built-in emoticon grid and the image-emoji grid and add them
 * to a PageSetAdapter. Each page set carries a listener that creates a page's grid the first time
 * it is asked for and caches it on the page entity. The displayers made here bind cells and route
 * taps to the caller's EmoticonClickListener. The other helpers render tags through
 * EmoticonSpanFilter and make backspace remove a whole tag or mention.
 */
package emoticon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.ImgEmojiDisplayListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;

public class EmoticonHelper {

    /**
     * Matches one bracketed tag of ASCII letters, digits or CJK ideographs at the very end of the
     * input. For example, "hi[smile]" yields "[smile]" starting at index 2, while "[a b]" fails
     * because of the space.
     */
    public static final Pattern emoticonTagPattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]$");
    public static final Pattern mentionPattern = Pattern.compile("@[^@]+\\s$");

    /**
     * The image-emoji set is added before the emoticon set, so it takes the first place in the
     * adapter. Both sets report taps to the same listener.
     */
    public static PageSetAdapter createImageEmojiAdapter(List imageUrls,
                                                         EmoticonClickListener emoticonClickListener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmoticonPageSetEntity emoticonPageSetEntity = EmoticonHelper.createEmoticonPageSet(emoticonClickListener);
        EmoticonPageSetEntity imageEmojiPageSetEntity = createImageEmojiPageSet(emoticonClickListener, imageUrls);
        pageSetAdapter.add(imageEmojiPageSetEntity);
        pageSetAdapter.add(emoticonPageSetEntity);
        return pageSetAdapter;

    }

    public static PageSetAdapter createEmoticonAdapter(Context context, EmoticonClickListener itemClickListener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        addEmoticonPageSet(pageSetAdapter, context, itemClickListener);
        return pageSetAdapter;
    }

    public static void addEmoticonPageSet(PageSetAdapter pageSetAdapter, Context context,
                                          EmoticonClickListener emoticonClickListener) {
        EmoticonPageSetEntity pageSetEntity = createEmoticonPageSet(emoticonClickListener);
        pageSetAdapter.add(pageSetEntity);
    }

    /**
     * setRow feeds setNumColumns in the page listener, so this grid has 6 columns and 3 lines,
     * with DelBtnStatus.LAST for the delete button. The icons are parsed from
     * EmoticonTable.emoticonStrings as drawable URIs.
     */
    public static EmoticonPageSetEntity createEmoticonPageSet(EmoticonClickListener emoticonClickListener) {
        EmoticonPageSetEntity.Builder<EmoticonEntity> imgImageEmojiPageSetBuilder = new EmoticonPageSetEntity.Builder<>();
        return imgImageEmojiPageSetBuilder.setLine(3).setRow(6)
            .setEmoticonList(EmoticonParser.parseEmoticons(EmoticonTable.emoticonStrings, ImageBase.Scheme.DRAWABLE))
            .setIPageViewInstantiateItem(createEmoticonPageViewListener(
                createEmoticonDisplayListener(
                    emoticonClickListener,
                    PrefKeys.modeOne))).setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
            .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_chat_emoji_zenvetia_title")).build();
    }

    /**
     * Four columns by two lines, with no delete-button setting. The caller's list is copied into a
     * new ArrayList, so later changes to it don't reach this set. The click listener reaches only
     * ImageEmojiDisplayer, which attaches it per cell; the page adapter itself gets null.
     */
    public static EmoticonPageSetEntity createImageEmojiPageSet(EmoticonClickListener emoticonClickListener,
                                                                List imageUrls) {
        EmoticonPageSetEntity.Builder<ImageEmojiEntity> builder = new EmoticonPageSetEntity.Builder<>();
        EmoticonPageSetEntity entity = builder.setLine(2).setRow(4)
                .setEmoticonList(new ArrayList<>(imageUrls))
                .setIPageViewInstantiateItem(wrapImageEmojiPageViewListener(
                        createImageEmojiDisplayListener(
                                emoticonClickListener,
                                PrefKeys.modeTwo)))
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_chat_emoji_img_title")).build();
        return entity;
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> createEmoticonPageViewListener(
            EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return createAdapterPageViewListener(EmoticonsAdapter.class, null, emoticonDisplayListener);
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> wrapImageEmojiPageViewListener(
            ImgEmojiDisplayListener<Object> imgEmojiDisplayListener) {
        return createImageEmojiPageViewListener(null, imgEmojiDisplayListener);
    }

    /**
     * The page view is built only while the entity has no root view, so later calls for the same
     * page return that cached view. The grid gets getRow() columns and 25 dp between rows.
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> createImageEmojiPageViewListener(
            final EmoticonClickListener emoticonClickListener, final ImgEmojiDisplayListener imgEmojiDisplayListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageView.setVerticalSpacing((int) DensityUtils
                        .dpToPx(pageView.getContext(), 25.0F));
                    // The view is cached before the adapter is built. If building the adapter
                    // throws, the trace is printed and the same view is still returned, now and on
                    // later calls.
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonAdapter<ImageEmojiEntity> emoticonAdapter =
                                new EmoticonAdapter<>(container.getContext(), pageEntity, emoticonClickListener);
                        if (imgEmojiDisplayListener != null) {
                            emoticonAdapter.setDisplayListener(imgEmojiDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(emoticonAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> createAdapterPageViewListener(
            final Class<?> adapterClass, final EmoticonClickListener emoticonClickListener,
            final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        // newInstance takes the first entry of getConstructors(), which must
                        // accept (Context, EmoticonPageEntity, EmoticonClickListener). A mismatch,
                        // or a result that is not an EmoticonsAdapter, throws and ends in the
                        // catch below.
                        EmoticonsAdapter emoticonsAdapter = (EmoticonsAdapter) newInstance(adapterClass,
                                container.getContext(), pageEntity, emoticonClickListener);
                        if (emoticonDisplayListener != null) {
                            emoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(emoticonsAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }

    public static ImgEmojiDisplayListener<Object> createImageEmojiDisplayListener(EmoticonClickListener listener,
                                                                                  int position) {
        return new ImageEmojiDisplayer(listener, position);
    }

    public static Object newInstance(Class<?> clazz, Object... args) throws Exception {
        return newInstanceByConstructor(clazz, 0, args);//默认实例第一个构造函数
    }

    /**
     * An index beyond the public constructors throws ArrayIndexOutOfBoundsException, and wrong
     * arguments throw IllegalArgumentException. An exception thrown by the constructor arrives
     * wrapped in InvocationTargetException.
     */
    public static Object newInstanceByConstructor(Class<?> clazz, int index, Object... args) throws Exception {
        Constructor<?> ct = clazz.getConstructors()[index];
        Object obj = ct.newInstance(args);
        return obj;
    }

    public static EmoticonDisplayListener<Object> createEmoticonDisplayListener(
        EmoticonClickListener emoticonClickListener, int position) {
        return new EmoticonDisplayer(emoticonClickListener, position);
    }

    public static void addEmoticonFilter(EmoticonsEditText editText) {
        editText.addEmoticonFilter(new EmoticonSpanFilter());
    }

    /**
     * Null text clears the view instead of reaching the span conversion.
     */
    public static void setEmoticonText(TextView textView, String text) {
        if(text==null){
            textView.setText("");
            return;
        }
        Spannable span = toSpannableForView(textView, text);
        textView.setText(span);
    }

    /**
     * For text not shown in a view: passes 0 as the size argument along with the caller's
     * renderer. By contrast, toSpannableForView passes the view's font height and no renderer.
     */
    public static Spannable toSpannable(Context context, CharSequence text, SpanRenderer renderer) {
        if (text == null) {
            return new SpannableString("");
        }
        return EmoticonSpanFilter.parseEmoticons(
            context
            , SpannableStringBuilder.valueOf(text)
            , text
            , 0
            , renderer);
    }

    public static Spannable toSpannableForView(TextView textView, CharSequence text) {
        if (text == null) {
            return new SpannableString("");
        }
        int fontHeight = EmoticonsKeyboardUtils.getFontHeight(textView);
        return EmoticonSpanFilter.parseEmoticons(textView.getContext(),
            SpannableStringBuilder.valueOf(text),
            text,
            fontHeight, null);
    }

    // Deletes an emoticon tag or a trailing mention before the cursor as a whole
    public static void handleBackspace(EditText editText) {
        // One synthetic ACTION_DOWN DEL event is reused for every simulated key press below.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        int selectionStart = editText.getSelectionStart();
        // If text is selected, or the cursor is at position 0, one ordinary DEL press is sent and
        // no tag or mention handling applies.
        if (selectionStart != editText.getSelectionEnd() || selectionStart <= 0) {
            editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            return;
        }
        String text = editText.getText().toString();
        // Only the text left of the cursor is matched, so the end anchors in both patterns mean
        // "ending right at the cursor".
        String leftText = text.substring(0, selectionStart);
        Matcher tagMatcher = matchEmoticonTag(leftText);
        Matcher mentionMatcher = mentionPattern.matcher(leftText);
        // At most one case can apply: a tag ends with "]" and a mention ends with whitespace.
        if (tagMatcher.find()) {
            String tag = tagMatcher.group();
            int start = tagMatcher.start();
            int end = tagMatcher.end();
            int length = end - start;
            // Deletes the tag one character at a time with ordinary DEL presses. For example,
            // "ok[smile]" with the cursor at 9 gets 7 presses, leaving "ok".
            for (int i = 0; i < length; i++) {
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
        } else if (mentionMatcher.find()) {
            int start = mentionMatcher.start();
            int end = mentionMatcher.end();
            // Replaces the whole text to remove the mention. For "hi @Ann there" with the cursor
            // at 8, start is 3 and end is 8, so the text becomes "hi there" and the cursor moves
            // to 3.
            String mentionLeftString = text.substring(0, start);
            String mentionRightString = text.length() > end ? text.substring(end) : "";
            editText.setText(mentionLeftString + mentionRightString);
            editText.setSelection(start);
        } else {
            editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }
    }

    /**
     * Returns a fresh matcher; callers must call find() before reading the match.
     */
    public static Matcher matchEmoticonTag(CharSequence text) {
        return emoticonTagPattern.matcher(text);
    }
}
