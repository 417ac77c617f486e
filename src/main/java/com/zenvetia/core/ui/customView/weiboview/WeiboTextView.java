/*
 * A TextView that turns post text into clickable spans and routes taps on them. setWeiboText and
 * setWeiboTextWithAt build the shown text from the full text through SpanBuilder, then, depending
 * on bits in autolinkType, replace emoticons and highlight the given mentions. The setters for
 * link color, maximum length, ellipsis and autolink type store their value and rebuild from the
 * saved full text. Span taps go to spanClickListener, which defers to a URL listener or opens a
 * user page, web page or topic, then marks the next view click to be dropped. setOnClickListener
 * installs the view itself as listener and forwards clicks to the caller's listener.
 */
package com.zenvetia.core.ui.customView.weiboview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import span.SpanBuilder;
import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;

import emoticon.EmoticonHelper;

import java.util.List;

import router.AppRouter;
import com.zenvetia.core.BBSIntent;
import app.router.ResStyleables;
import app.router.StringRes2;

import ui.mention.AtTextEntity;
import ui.mention.AtUserTextHelper;

public class WeiboTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Passed to each PatchProxy.proxy call in this class; when the proxy reports a supported
     * result, that result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The raw text is kept so that each setter can rebuild showContent from it. It stays null
     * until text is first set.
     */
    private CharSequence fullContent;
    private Spannable showContent;
    private int maxLength = 140;
    private boolean foldable = true;
    /**
     * Field initializers run after the superclass constructor, so getContext is already available
     * here. This string is the fallback when XML gives no ellipse.
     */
    private String ellipse = getContext().getString(StringRes2.core_all_txt);
    private int linkColor;
    /**
     * Bit 8 enables emoticon conversion and bit 4 enables mention highlighting, which only
     * setWeiboTextWithAt applies; the whole value also goes to SpanBuilder. For example, 12
     * enables both.
     */
    private int autolinkType = 0;
    private int urlColor;
    private View.OnClickListener clickListener;
    private boolean unfolded = true;
    private int contentLength = 0;
    /**
     * A one-shot flag: a span tap sets it, and the next onClick clears it instead of forwarding
     * the click.
     */
    private boolean suppressClick;
    private SpanClickCallback urlClickListener;
    private SpanClickCallback unfoldClickListener;
    private static final String TAG = WeiboTextView.class.getSimpleName();

    public WeiboTextView(Context context) {
        this(context,null);
    }

    public WeiboTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeiboTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttributes calls setters that rebuild the text, but fullContent is still null at
        // this point, so each rebuild returns early.
        this.initAttributes(attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initAttributes(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 16244, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attrs == null) {
            return;
        }
        // Uses Resources.obtainAttributes, which takes no theme, unlike
        // Context.obtainStyledAttributes.
        TypedArray a = getResources().obtainAttributes(attrs, ResStyleables.WeiboTextView);
        setMaxWeiboLength(a.getInt(ResStyleables.WeiboTextView_weibo_max_length, maxLength));
        setFoldable(a.getBoolean(ResStyleables.WeiboTextView_weibo_foldable, true));
        String ellipse = a.getString(ResStyleables.WeiboTextView_weibo_ellipse);
        setWeiboEllipse(ellipse == null ? this.ellipse : ellipse);
        setLinkColor(a.getColor(ResStyleables.WeiboTextView_weibo_linkcolor, Color.TRANSPARENT));
        setAutolinkType(a.getInt(ResStyleables.WeiboTextView_weibo_autolink, 0));
        a.recycle();
    }


    public void suppressNextClick() {
        this.suppressClick = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16245, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 选区无效时将光标移到末尾，按下时若已有选区则重设文本以清除选区
        int startSelection = getSelectionStart();
        int endSelection = getSelectionEnd();
        new StringBuilder().append("startSelection: ").append(startSelection).append("endSelection: ").append(endSelection);
        if (startSelection < 0 || endSelection < 0) {
            new StringBuilder().append("setSelection: ").append(getText().length());
            Selection.setSelection((Spannable) getText(), getText().length());
        } else if (startSelection != endSelection) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                CharSequence text = getText();
                new StringBuilder().append("text: ").append(text);
                setText(null);
                setText(text);
            }
        }
        // A view with no parent reports the event as not handled and skips normal dispatch.
        if (getParent() == null) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The branches are checked in order: a set urlClickListener takes every span tap, otherwise
     * the tap is handled by span type. Each handled branch calls suppressNextClick, so the same
     * tap does not also reach the outer click listener.
     */
    private SpanClickCallback spanClickListener = new SpanClickCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSpanClick(SpanModel mode) {
            if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 16255, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                return;
            }
            if (urlClickListener != null) {
                suppressNextClick();
                urlClickListener.onSpanClick(mode);
                ViewCompat.postInvalidateOnAnimation(WeiboTextView.this);
            } else if (mode instanceof AtTextEntity) {
                suppressNextClick();
                AtTextEntity atTextModel = (AtTextEntity) mode;
                AppRouter.openOtherUserBbs(atTextModel.atUser.userId);
            } else if (mode.kind == 1) {
                suppressNextClick();
                AppRouter.openWebPageTitled(mode.text,"");
            } else if (mode.kind == 3) {
                suppressNextClick();
                // The first and last characters are dropped, so "xabcx" gives "abc". A url shorter
                // than two characters makes substring throw StringIndexOutOfBoundsException.
                BBSIntent.intentTopic(mode.url.substring(1, mode.url.length() - 1),"");
            }
        }
    };

    /**
     * Works like setWeiboText but also highlights the given mentions when bit 4 is set. A later
     * setter call rebuilds through setWeiboText, which applies no mention highlighting.
     */
    public void setWeiboTextWithAt(CharSequence pCharSequence, List<AtUserEntity> pAtUserEntityList) {
        if (PatchProxy.proxy(new Object[]{pCharSequence, pAtUserEntityList}, this, changeQuickRedirect, false, 16252, new Class[]{CharSequence.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pCharSequence == null) {
            return;
        }
        fullContent = pCharSequence;
        showContent = SpannableStringBuilder.valueOf(fullContent);
        Spannable spannable = showContent = SpanBuilder.build(SpannableStringBuilder.valueOf(fullContent),
                autolinkType,
                spanClickListener,
                getUrlColor());
        // With autolinkType 12, 12 & 8 = 8, so emoticons are converted; with 4, 4 & 8 = 0, so this
        // step is skipped.
        if ((autolinkType & 8) > 0) {
            showContent = EmoticonHelper.toSpannableForView(this, spannable);
        }
        if ((autolinkType & 4) > 0) {
            showContent = AtUserTextHelper.highlightAtUsers(showContent, pAtUserEntityList, spanClickListener);
        }
        super.setText(showContent);
        // The movement method is set again after setText, so taps keep reaching the spans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public int getContentLength() {
        return contentLength;
    }

    public boolean getFoldable() {
        return foldable;
    }

    public int getLinkColor() {
        return linkColor;
    }

    public int getMaxWeiboLength() {
        return maxLength;
    }

    public int getUrlColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16250, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Zero (unset) falls back to the fixed color.
        return urlColor == 0 ? Color.parseColor("#4a90e2") : urlColor;
    }

    public String getWeiboEllipse() {
        return ellipse;
    }

    public CharSequence getWeiboFullContent() {
        return fullContent;
    }

    public CharSequence getWeiboShowContent() {
        return showContent;
    }

    /**
     * A tap on a link first runs spanClickListener, which sets the flag, so the view click that
     * follows is dropped. The next plain tap then reaches clickListener.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16254, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (suppressClick) {
            suppressClick = false;
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public void setAutolinkType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 16248, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.autolinkType = type;
        this.setWeiboText(fullContent);
    }

    public void setFoldable(boolean foldable) {
        this.foldable = foldable;
    }

    public void setLinkColor(int linkColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(linkColor)}, this, changeQuickRedirect, false, 16249, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("setLinkColor:").append(linkColor);
        this.linkColor = linkColor;
        this.setWeiboText(fullContent);
    }

    public void setMaxWeiboLength(int weiboLength) {
        if (PatchProxy.proxy(new Object[]{new Integer(weiboLength)}, this, changeQuickRedirect, false, 16246, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.maxLength = weiboLength;
        this.setWeiboText(fullContent);
    }

    /**
     * The view itself becomes the real listener, so onClick can filter span taps. Passing null
     * still installs this view and makes it clickable.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 16253, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        clickListener = l;
        super.setOnClickListener(this);
    }

    public void setOnUnfoldClickListner(SpanClickCallback listener) {
        this.unfoldClickListener = listener;
    }

    public void setOnUrlClickListner(SpanClickCallback listener) {
        this.urlClickListener = listener;
    }

    /**
     * Does not rebuild the text; the new color applies from the next setWeiboText or
     * setWeiboTextWithAt call.
     */
    public void setUrlColor(int color) {
        this.urlColor = color;
    }

    public void setWeiboEllipse(String ellipse) {
        if (PatchProxy.proxy(new Object[]{ellipse}, this, changeQuickRedirect, false, 16247, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ellipse = ellipse;
        this.setWeiboText(fullContent);
    }

    /**
     * Null input leaves the previous content in place. Spans are built with the current
     * autolinkType and getUrlColor values.
     */
    public void setWeiboText(CharSequence pCharSequence) {
        if (PatchProxy.proxy(new Object[]{pCharSequence}, this, changeQuickRedirect, false, 16251, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pCharSequence == null) {
            return;
        }
        this.fullContent = pCharSequence;
        this.showContent = SpannableStringBuilder.valueOf(fullContent);
        // SpanBuilder gets a fresh copy of fullContent, so the saved raw text is not modified.
        Spannable spannable = this.showContent = SpanBuilder.build(SpannableStringBuilder.valueOf(fullContent),
                autolinkType,
                spanClickListener,
                getUrlColor());
        if ((autolinkType & 8) > 0) {
            this.showContent = EmoticonHelper.toSpannableForView(this, spannable);
        }
        super.setText(showContent);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
