/*
 * An AppCompatEditText that routes text, selection and key events to pluggable helpers for
 * @-mentions and emoji. One internal TextWatcher, attached to the view itself, fans each text
 * callback out to the watchers list. onSelectionChanged and onKeyDown do the same for
 * selectionWatchers and keyHandlers. The mention watcher calls back onAtTriggered, which is
 * forwarded to the listener set through setOnAtInput, and the mention helper also supplies the
 * mention list and the tagged text. On their default path, the selection getters do not return a
 * negative index.
 */
package com.zenvetia.core.ui.customView.weiboview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

import app.emoji.EmojiEditHelper;
import ui.mention.AtUserTextHelper;
import ui.mention.KeyInterceptor;
import ui.mention.SelectableEditor;
import ui.mention.SelectionChangeListener;

public class KeyBoardEdittext extends AppCompatEditText
        implements SelectableEditor, AtUserTextHelper.OnAtTriggerListener {

    /**
     * Passed to each PatchProxy.proxy call in this class; when the proxy reports a supported
     * result, that result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Receives the forwarded text callbacks in insertion order; setupListeners fills it, and null
     * entries are skipped.
     */
    private List<TextWatcher> watchers = new ArrayList<>();
    /**
     * The only watcher attached to the view directly. Each callback returns early on an empty
     * list, then passes its arguments unchanged to every non-null entry.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 16223, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (CollectionUtils2.isEmptyCollection(watchers)) {
                return;
            }

            for (TextWatcher watcher : watchers) {
                if (watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 16224, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (CollectionUtils2.isEmptyCollection(watchers)) {
                return;
            }
            for (TextWatcher watcher : watchers) {
                if (watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 16225, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            if (CollectionUtils2.isEmptyCollection(watchers)) {
                return;
            }
            for (TextWatcher watcher : watchers) {
                if (watcher != null) {
                    watcher.afterTextChanged(s);
                }
            }
        }
    };
    /**
     * Set through setOnAtInput; it may stay null, and onAtTriggered checks for that before
     * forwarding.
     */
    private AtUserTextHelper.OnAtTriggerListener atListener;
    private SpanClickCallback urlClickListener, urlListener = new SpanClickCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSpanClick(SpanModel spanModel) {
            if (PatchProxy.proxy(new Object[]{spanModel}, this, changeQuickRedirect, false, 16226, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                return;
            }
            if (spanModel == null) {
                return;
            }
            if (urlClickListener != null) {
                urlClickListener.onSpanClick(spanModel);
                ViewCompat.postInvalidateOnAnimation(KeyBoardEdittext.this);
            }
        }
    };
    /**
     * Each entry gets every selection change, with the editor and both indexes, in insertion
     * order.
     */
    private List<SelectionChangeListener> selectionWatchers = new ArrayList<>();
    private static final String TAG = KeyBoardEdittext.class.getSimpleName();
    /**
     * Consulted in order by onKeyDown; the first handler that returns true consumes the key.
     */
    private List<KeyInterceptor> keyHandlers = new ArrayList<>();

    public KeyBoardEdittext(Context context) {
        super(context);
        init(context);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the field initializers, so the three lists exist before setupListeners adds to
     * them. LinkMovementMethod lets clickable spans in the text react to taps.
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 16209, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        this.setMovementMethod(LinkMovementMethod.getInstance());
        setupListeners();
    }

    private void setupListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16210, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mention watcher gets this view twice: once as the editor it reads and once as the
        // listener whose onAtTriggered it calls.
        watchers.add(new AtUserTextHelper.AtTriggerWatcher(this, this));
        // The mention span adjuster runs before the emoji watcher on each selection change.
        selectionWatchers.add(new AtUserTextHelper.AtSpanSelectionAdjuster());
        selectionWatchers.add(new EmojiEditHelper.EmojiSelectionWatcher());
        // The mention delete handler is asked first; the emoji listener sees a key only when the
        // mention handler returns false.
        keyHandlers.add(new AtUserTextHelper.AtDeleteKeyHandler());
        keyHandlers.add(new EmojiEditHelper.EmojiDeleteKeyListener());
        setOnKeyListener(new OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // Calls the base method directly, so the fan-out watcher sits on the view like any other
        // TextWatcher.
        super.addTextChangedListener(textWatcher);
    }

    /**
     * Replaces any earlier listener; null stops onAtTriggered from forwarding.
     */
    public void setOnAtInput(AtUserTextHelper.OnAtTriggerListener listener) {
        this.atListener = listener;
    }

    @Override
    public void onAtTriggered() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (atListener != null) {
            atListener.onAtTriggered();
        }
    }

    /**
     * Reads the mentions out of this editor's current text through AtUserTextHelper.
     */
    public List<AtUserEntity> getAtList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16217, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return AtUserTextHelper.getAtUsers(this);
    }

    public String getContentWithTag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16218, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AtUserTextHelper.toPlainText(this);
    }

    @Override
    public int getSelectionEnd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16216, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int end = super.getSelectionEnd();
        int len = length();
        // A negative end, such as -1, reports the text length. For example, with no selection on 5
        // characters, start reads 0 and end reads 5.
        return end < 0 ? len : end;
    }

    @Override
    public int getSelectionStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16215, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A negative start such as -1 becomes 0, while a start of 3 is returned unchanged.
        int start = super.getSelectionStart();
        return start > 0 ? start : 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 16211, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Handlers see the key before the base class. For example, if the mention handler returns
        // true, neither the emoji listener nor the default key handling runs.
        if (!CollectionUtils2.isEmptyCollection(keyHandlers)) {
            for (KeyInterceptor handler : keyHandlers) {
                if (handler.onKey(this, keyCode, event)) return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (PatchProxy.proxy(new Object[]{new Integer(selStart), new Integer(selEnd)}, this, changeQuickRedirect, false, 16214, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This override notifies only the selection watchers and does not call
        // super.onSelectionChanged.
        if (CollectionUtils2.isEmptyCollection(selectionWatchers)) {
            return;
        }
        for (SelectionChangeListener watcher : selectionWatchers) {
            if (watcher != null) {
                watcher.onSelectionChanged(this, selStart, selEnd);
            }
        }
    }

    /**
     * Stores the callback that urlListener reads at click time, so a replacement takes effect on
     * the next span click.
     */
    public void setOnUrlClickListner(SpanClickCallback listener) {
        this.urlClickListener = listener;
    }
}
