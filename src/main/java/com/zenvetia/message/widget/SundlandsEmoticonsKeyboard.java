/*
 * Text-only variant of the chat input bar on XhsEmoticonsKeyBoard, with an emoticon panel (key -1)
 * and a multimedia panel (key -2) but no voice mode, since showVoice and checkVoice do nothing.
 * initView binds the views of the layout that inflateKeyboardBar puts into this view and makes
 * this the click listener. onClick notifies mOnKbBtnClickListener and then toggles a panel, and
 * onFuncChange updates the face icon and logs which input was opened. Overrides with a body, other
 * than getEmotionKbLayout, first consult PatchProxy.proxy and return early when it reports the
 * call as supported.
 */
package com.zenvetia.message.widget;

import android.content.Context;
import android.content.res.Resources;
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

import keyboardres.KeyboardIds;

import messageres.Ids;
import messageres.Layouts;
import messageres.Mipmaps;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class SundlandsEmoticonsKeyboard extends XhsEmoticonsKeyBoard {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Height in dp for the multimedia panel, passed through dip2px on each multimedia click and
     * again after the soft keyboard closes while that panel is current.
     */
    public final int funcViewHeight = 120;

    public SundlandsEmoticonsKeyboard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void OnSoftClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.OnSoftClose();
        // Re-applies the 120 dp height only while key -2 is the current panel; the emoticon panel
        // keeps whatever height the superclass leaves.
        if (this.mLyKvml.getCurrentFuncKey() == -2) {
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), this.funcViewHeight));
        }
    }

    @Override
    public RelativeLayout getEmotionKbLayout() {
        // Returns the layout bound in initView, so null before initView has run.
        return this.emotionKbLayout;
    }

    @Override
    public void inflateKeyboardBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mInflater.inflate(Layouts.keyboard, this);
    }

    @Override
    public View inflateFunc() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37466, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        try {
            // Inflated with no parent; a missing layout resource prints the stack trace and falls
            // back to the superclass's panel.
            return this.mInflater.inflate(Layouts.view_func_emoticon_melsanor, null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return super.inflateFunc();
        }
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.emotionKbLayout = (RelativeLayout) findViewById(Ids.emotion_key_board_layout);
        this.mBtnFace = (ImageView) findViewById(Ids.btn_face_sun);
        this.mEtChat = (EmoticonsEditText) findViewById(Ids.et_chat_sun);
        this.mBtnMultimedia = (ImageView) findViewById(Ids.btn_multimedia_sun);
        this.mBtnSend = (Button) findViewById(Ids.btn_send_sun);
        // Only the face and multimedia buttons and the back key of mEtChat are routed to this
        // view; mBtnSend gets no listener here.
        this.mLyKvml = (FuncLayout) findViewById(KeyboardIds.ly_kvml);
        this.mBtnFace.setOnClickListener(this);
        this.mBtnMultimedia.setOnClickListener(this);
        this.mEtChat.setOnBackKeyClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37471, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback fires before any panel toggle, and only when a listener has been set.
        XhsEmoticonsKeyBoard.OnKbBtnClickListener onKbBtnClickListener = this.mOnKbBtnClickListener;
        if (onKbBtnClickListener != null) {
            onKbBtnClickListener.onClickBefore();
        }
        int id = view.getId();
        if (id == Ids.btn_face_sun) {
            toggleFuncView(-1);
        } else if (id == Ids.btn_multimedia_sun) {
            toggleFuncView(-2);
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), this.funcViewHeight));
        }
    }

    @Override
    public void onFuncChange(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 37468, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: opening the emoticon panel with specialId 7 logs "addimage" for group_chatpage
        // with code 7 and returns; with specialId 0 the user id from UserPrefs is logged for
        // single_chatpage instead.
        if (-1 == i) {
            this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_kb);
            if (this.specialId > 0) {
                UserActionLogger.logActionWithCode(getContext(), "addimage", "group_chatpage", this.specialId);
                return;
            }
            UserActionLogger.logActionWithCode(getContext(), "addimage", "single_chatpage", UserPrefs.getUserId(getContext()));
        } else if (-2 == i) {
            this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
        } else if (this.specialId > 0) {
            this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
            UserActionLogger.logActionWithCode(getContext(), "inputbox", "group_chatpage", this.specialId);
        } else {
            this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
            UserActionLogger.logActionWithCode(getContext(), "inputbox", "single_chatpage", UserPrefs.getUserId(getContext()));
        }
    }

    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes the soft keyboard, hides all function panels and restores the emoji face icon.
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        this.mLyKvml.hideAllFuncView();
        this.mBtnFace.setImageResource(Mipmaps.ic_keyboard_emoji);
    }

    @Override
    public void showText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mEtChat.setVisibility(View.VISIBLE);
        // Besides the text field, the face button is made visible as well.
        this.mBtnFace.setVisibility(View.VISIBLE);
    }

    /**
     * Empty, so calling it changes nothing in this view.
     */
    @Override
    public void showVoice() {
    }

    @Override
    public void checkVoice() {
    }
}
