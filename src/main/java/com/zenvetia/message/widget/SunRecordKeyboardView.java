/*
 * Chat input bar built on XhsEmoticonsKeyBoard that switches between a text field and a
 * RecordingButton for voice, and between an emoticon panel (key -1) and a multimedia panel (key
 * -2). initView binds the views from the layout that inflateKeyboardBar puts into this view and
 * routes clicks to onClick, which either toggles a panel or swaps text and voice modes.
 * onFuncChange then updates the face icon, logs the action and calls checkVoice to bring the audio
 * icon in line. The click, mode and panel methods dereference fields set in initView, so initView
 * must have run first. Each overridden method first asks PatchProxy.proxy and returns early when
 * it reports the call as supported.
 */
package com.zenvetia.message.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.widget.audio.RecordingButton;

import keyboardres.KeyboardIds;

import messageres.Drawables;
import messageres.Ids;
import messageres.Layouts;
import messageres.Mipmaps;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class SunRecordKeyboardView extends XhsEmoticonsKeyBoard {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Voice control bound in initView; showVoice shows it in place of mEtChat, showText hides it,
     * and checkVoice reads its visibility to pick the audio icon.
     */
    RecordingButton recordButton;
    /**
     * Text/voice toggle whose image is set by onClick and by checkVoice.
     */
    ImageView audioIcon;
    /**
     * Height in dp for the multimedia panel (key -2), passed through dip2px each time it is
     * applied, in onClick and in OnSoftClose.
     */
    public final int funcViewHeight = 120;

    public SunRecordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateKeyboardBar() {
        // When PatchProxy reports the call as supported, the body below is skipped; the same guard
        // opens every override in this class.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates the bar into this view itself, which is what lets initView find its children
        // with findViewById.
        this.mInflater.inflate(Layouts.keyboard_teacher_layout, this);
    }

    @Override
    public View inflateFunc() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37455, new Class[0], View.class);
        if (proxy.isSupported) {
            // A supported proxy supplies the panel view, returned cast to View.
            return (View) proxy.result;
        }
        try {
            // Inflated with no parent; if the layout resource is missing, the stack trace is
            // printed and the superclass's own panel is returned instead.
            return this.mInflater.inflate(Layouts.view_func_emoticon_melsanor, null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return super.inflateFunc();
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37462, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The face button toggles key -1; the multimedia button toggles key -2 and then applies
        // the 120 dp height, so the height is set after every toggle of that panel.
        int id = view.getId();
        if (id == Ids.btn_face_sun) {
            toggleFuncView(-1);
        } else if (id == Ids.btn_multimedia_sun) {
            toggleFuncView(-2);
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), funcViewHeight));
        } else if (id == Ids.m_audio_iv) {
            // mEtChat being shown means text mode, so this switches to voice and sets the keyboard
            // image so the next tap leads back; otherwise the text field returns, the audio image
            // is restored and the soft keyboard opens on the field.
            if (mEtChat.isShown()) {
                audioIcon.setImageResource(Mipmaps.ic_keyboard_kb);
                showVoice();
            } else {
                showText();
                audioIcon.setImageResource(Drawables.ic_kb_audio);
                EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
            }
        }
    }

    @Override
    public void OnSoftClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.OnSoftClose();
        // While the multimedia panel is current, its 120 dp height is applied again after
        // super.OnSoftClose has run; other panels are left as the superclass leaves them.
        if (mLyKvml.getCurrentFuncKey() == -2) {
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), funcViewHeight));
        }
    }

    /**
     * Returns null until initView has run.
     */
    public RecordingButton getRecordBtn() {
        return recordButton;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listeners below and the other methods use these fields without null checks, so each
        // lookup has to find its view in the inflated bar.
        this.emotionKbLayout = (RelativeLayout) findViewById(Ids.emotion_key_board_layout);
        this.mBtnFace = (ImageView) findViewById(Ids.btn_face_sun);
        this.mEtChat = (EmoticonsEditText) findViewById(Ids.et_chat_sun);
        this.mBtnMultimedia = (ImageView) findViewById(Ids.btn_multimedia_sun);
        this.mBtnSend = (Button) findViewById(Ids.btn_send_sun);
        audioIcon = (ImageView) findViewById(Ids.m_audio_iv);
        recordButton = (RecordingButton) findViewById(Ids.m_start_record_btn);

        this.mLyKvml = (FuncLayout) findViewById(KeyboardIds.ly_kvml);
        this.mBtnFace.setOnClickListener(this);
        this.mBtnMultimedia.setOnClickListener(this);
        this.mEtChat.setOnBackKeyClickListener(this);
        audioIcon.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // Swaps the multimedia and send buttons by content: empty text (null or length 0) shows
        // multimedia and hides send, while typing one character such as "a" hides multimedia and
        // shows send.
        this.mEtChat.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 37463, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (TextUtils.isEmpty(editable)) {
                    SunRecordKeyboardView.this.mBtnMultimedia.setVisibility(View.VISIBLE);
                    SunRecordKeyboardView.this.mBtnSend.setVisibility(View.GONE);
                } else {
                    SunRecordKeyboardView.this.mBtnMultimedia.setVisibility(View.GONE);
                    SunRecordKeyboardView.this.mBtnSend.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * i is the new panel key: -1 emoticon, -2 multimedia, any other value no panel. Example:
     * opening the emoticon panel with specialId 5 logs "addimage" for group_chatpage with code 5,
     * while with specialId 0 the current user id from UserPrefs is logged for single_chatpage.
     */
    @Override
    public void onFuncChange(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 37457, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (-1 == i) {
            mBtnFace.setImageResource(Mipmaps.ic_keyboard_kb);
            if (specialId > 0) {
                UserActionLogger.logActionWithCode(getContext(), "addimage", "group_chatpage", specialId);
            } else {
                UserActionLogger.logActionWithCode(getContext(), "addimage", "single_chatpage", UserPrefs.getUserId(getContext()));
            }
        } else if (-2 == i) {
            // The multimedia panel only resets the face icon and logs nothing.
            mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
        } else {
            mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
            if (specialId > 0) {
                UserActionLogger.logActionWithCode(getContext(), "inputbox", "group_chatpage", specialId);
            } else {
                UserActionLogger.logActionWithCode(getContext(), "inputbox", "single_chatpage", UserPrefs.getUserId(getContext()));
            }
        }
        // Runs after every branch so the audio icon matches whether the record button is currently
        // shown.
        checkVoice();
    }

    /**
     * Closes the soft keyboard, hides every function panel and puts back the emoji face icon.
     */
    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        this.mLyKvml.hideAllFuncView();
        this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
    }

    @Override
    public void showText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Text mode: field visible, record button gone; the caller in onClick handles the icon and
        // the soft keyboard.
        mEtChat.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
    }

    @Override
    public void showVoice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mEtChat.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
        // Calling reset here means voice mode starts with no soft keyboard or panel open.
        reset();
    }

    @Override
    public void checkVoice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Record button shown means voice mode, so the icon offers the keyboard image; otherwise
        // it offers the audio image.
        if (recordButton.isShown()) {
            audioIcon.setImageResource(Mipmaps.emoji_keyboard);
        } else {
            audioIcon.setImageResource(Drawables.ic_kb_audio);
        }
    }
}
