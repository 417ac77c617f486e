/*
 * An EditText that passes text changes, selection changes and key presses to a fixed set of
 * helpers for @-mention and emoji spans, all registered once in initListeners. One TextWatcher
 * registered with the framework forwards each callback to the watcher list in order.
 * onSelectionChanged forwards to the selection listeners in order. onKeyDown asks each key
 * interceptor in turn before the default handling. Span clicks go through urlClickProxy to the
 * listener given to setOnUrlClickListner, and @ triggers go to the one given to setOnAtInput; both
 * may be set at any time after construction.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.utils.CollectionUtils2;

import app.emoji.EmojiEditHelper;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import ui.mention.AtUserTextHelper;
import ui.mention.KeyInterceptor;
import ui.mention.SelectableEditor;
import ui.mention.SelectionChangeListener;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardEdittext extends AppCompatEditText
        implements SelectableEditor, AtUserTextHelper.OnAtTriggerListener {
    private static final String TAG = KeyBoardEdittext.class.getSimpleName();
    private Context context;
    private List<TextWatcher> textWatchers = new ArrayList<>();
    private List<SelectionChangeListener> selectionListeners = new ArrayList<>();
    private List<KeyInterceptor> keyListeners = new ArrayList<>();
    private SpanClickCallback urlClickListener;
    private AtUserTextHelper.OnAtTriggerListener atInputListener;

    public KeyBoardEdittext(Context context) {
        super(context);
        initView(context);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Field initializers run after super(...) returns and before this is called, so the listener
     * lists and textWatcher already exist when initListeners uses them.
     */
    private void initView(Context context) {
        this.context = context;
        // LinkMovementMethod is what makes clickable spans in the text react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        initListeners();
    }

    private void initListeners() {
        // The same view is passed as the editor and as the trigger listener, so a detected @ comes
        // back through onAtTriggered.
        textWatchers.add(new AtUserTextHelper.AtTriggerWatcher(this, this));
        selectionListeners.add(new AtUserTextHelper.AtSpanSelectionAdjuster());
        selectionListeners.add(new EmojiEditHelper.EmojiSelectionWatcher());
        keyListeners.add(new AtUserTextHelper.AtDeleteKeyHandler());
        keyListeners.add(new EmojiEditHelper.EmojiDeleteKeyListener());
        // The listener only logs and returns false, so every key event still reaches onKeyDown and
        // its interceptors.
        super.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.e(TAG, "onKey: keyCode=" + keyCode);
                return false;
            }
        });
        // This is the only watcher registered with the framework; helpers go in textWatchers and
        // receive the callbacks through it.
        super.addTextChangedListener(textWatcher);
    }

    /**
     * Forwards each callback to every non-null entry of textWatchers in list order; the @ trigger
     * watcher is the only entry added here.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (CollectionUtils2.isEmptyCollection(textWatchers)) {
                return;
            }
            for (TextWatcher textWatcher : textWatchers) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (CollectionUtils2.isEmptyCollection(textWatchers)) {
                return;
            }
            for (TextWatcher textWatcher : textWatchers) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (CollectionUtils2.isEmptyCollection(textWatchers)) {
                return;
            }
            for (TextWatcher textWatcher : textWatchers) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        }
    };

    @Override
    public void onAtTriggered() {
        if (atInputListener != null) {
            atInputListener.onAtTriggered();
        }
    }

    public void insertAtUser(AtUserEntity atUserEntity) {
        // The proxy, not urlClickListener itself, is attached to the span, so a listener set later
        // still receives the clicks.
        AtUserTextHelper.insertAtUser(this, atUserEntity, urlClickProxy);
    }

    public void insertUrl(String url) {
        EmojiEditHelper.appendEmojiSpan(this, url);
    }

    public void clearText() {
        // Replacing the text with "" runs the same text watcher callbacks as any other edit.
        setText("");
    }

    public List<AtUserEntity> getAtList() {
        return AtUserTextHelper.getAtUsers(this);
    }

    public String getContentWithTag() {
        return AtUserTextHelper.toPlainText(this);
    }

    /**
     * A negative end (-1 means no selection) is reported as the text length. For example, with no
     * selection on "abc", end reads 3.
     */
    @Override
    public int getSelectionEnd() {
        int selectionEnd = super.getSelectionEnd();
        int length = length();
        return selectionEnd < 0 ? length : selectionEnd;
    }

    /**
     * Negative or zero starts read as 0; with no selection (-1) start reads 0, so start and end
     * together cover the whole text.
     */
    @Override
    public int getSelectionStart() {
        int selectionStart = super.getSelectionStart();
        return selectionStart <= 0 ? 0 : selectionStart;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (CollectionUtils2.isEmptyCollection(selectionListeners)) {
            return;
        }
        for (SelectionChangeListener selectionListener : selectionListeners) {
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(this, selStart, selEnd);
            }
        }
    }

    /**
     * Builds the @ highlights first and then adds emoji spans to that same Spannable before
     * appending it at the end of the text, so both kinds of span arrive in one append.
     */
    public void appendSpannable(Context context, CharSequence spannable, List<AtUserEntity> userList, int emojiSize) {
        Spannable result = AtUserTextHelper.highlightAtUsers(spannable, userList, urlClickProxy);
        EmojiEditHelper.buildEmojiSpannable(context, result, emojiSize);
        append(result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!CollectionUtils2.isEmptyCollection(keyListeners)) {
            for (KeyInterceptor keyInterceptor : keyListeners) {
                if (keyInterceptor.onKey(this, keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnAtInput(AtUserTextHelper.OnAtTriggerListener atInputListener) {
        this.atInputListener = atInputListener;
    }

    public void setOnUrlClickListner(SpanClickCallback urlClickListner) {
        this.urlClickListener = urlClickListner;
    }

    /**
     * Drops null span models. When a listener exists it forwards the click and then schedules a
     * redraw on the next animation frame so any span change shows; with no listener the click is
     * ignored.
     */
    private SpanClickCallback urlClickProxy = new SpanClickCallback() {
        @Override
        public void onSpanClick(SpanModel spanModel) {
            if (spanModel == null) {
                return;
            }
            if (urlClickListener != null) {
                urlClickListener.onSpanClick(spanModel);
                ViewCompat.postInvalidateOnAnimation(KeyBoardEdittext.this);
            }
        }
    };
}
