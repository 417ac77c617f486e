/*
 * TextView that displays rich text built by RichTextUtils and keeps its animated drawables moving.
 * applyRichText passes the drawables vector to buildRichText, then registers this view as a
 * FrameListener on each FrameCallbackDrawable and starts it. onFrame invalidates the view, so each
 * new frame is redrawn. When the window becomes GONE, the view unregisters from those drawables
 * and drops the vector, and once no listener is left their scheduleSelf stops them.
 */
package com.zenvetia.core.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.RichTextUtils;

import java.util.Iterator;
import java.util.Vector;

public class MyTextViewEx extends TextView implements FrameCallbackDrawable.FrameListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by clearDrawables and recreated in applyRichText, so code reading it must allow
     * for null.
     */
    private Vector<Drawable> drawables = new Vector();

    public MyTextViewEx(Context context) {
        this(context, null);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置收到的消息聊天信息
     *
     * @param chatText 收到的消息
     */
    private void setChatText(String chatText) {
        if (PatchProxy.proxy(new Object[]{chatText}, this, changeQuickRedirect, false, 16516, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null message is shown as empty text.
        if (chatText == null) {
            chatText = "";
        }
        //收到的消息内容
        if ((chatText.startsWith("<span>") && chatText.endsWith("</span>")) ||
                (chatText.startsWith("<SPAN>") && chatText.endsWith("</SPAN>"))) {
            // Removes the 6-character opening tag and the 7-character closing tag, e.g.
            // "<span>hi</span>" becomes "hi"; only the all-lowercase and all-uppercase pairs are
            // matched.
            chatText = chatText.substring(6, chatText.length() - 7);
        }
        setText(chatText);
    }

    public void setRichText(String richText) {
        if (PatchProxy.proxy(new Object[]{richText}, this, changeQuickRedirect, false, 16514, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        applyRichText(richText);
    }


    private void applyRichText(String richText) {
        if (PatchProxy.proxy(new Object[]{richText}, this, changeQuickRedirect, false, 16517, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null argument leaves the current text unchanged.
        if (richText == null) {
            return;
        }

        // Recreated here after a GONE visibility change has cleared and nulled the vector.
        if (drawables == null) {
            drawables = new Vector<Drawable>();
        }
        // buildRichText receives the vector, and the loop below registers with whatever drawables
        // it holds afterwards.
        setText(RichTextUtils.buildRichText(getContext(), richText, drawables));
        Iterator<Drawable> itr = drawables.iterator();
        while (itr.hasNext()) {
            Drawable d = itr.next();
            if (!(d instanceof FrameCallbackDrawable)) {
                continue;
            }
            FrameCallbackDrawable anim = (FrameCallbackDrawable) d;
            anim.addListener(this);
            // setRunning(true) starts the animation; scheduleSelf keeps it going only while at
            // least one listener is registered.
            anim.setRunning(true);
        }
    }

    /**
     * 监听这个view的显示情况，当它不显示时，移除监听并清空图片
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 16518, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);

        // Only GONE triggers cleanup; INVISIBLE keeps the listeners and drawables.
        if (visibility == View.GONE && drawables != null) {
            Iterator<Drawable> itr = drawables.iterator();
            while (itr.hasNext()) {
                Drawable d = itr.next();
                if (!(d instanceof FrameCallbackDrawable)) {
                    continue;
                }
                FrameCallbackDrawable anim = (FrameCallbackDrawable) d;
                anim.removeListener(this);
            }
            // Runs after every listener is removed, so the drawables stop on their next scheduled
            // frame.
            clearDrawables();
        }
    }

    private void clearDrawables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        drawables.clear();
        drawables = null;
    }

    @Override
    public void onFrame() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Frames arrive on the main looper, so invalidate is called on the UI thread.
        invalidate();
    }

}
