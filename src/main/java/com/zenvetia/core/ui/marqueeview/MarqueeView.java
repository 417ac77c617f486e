/*
 * Cycles a list of messages through a ViewFlipper, showing one TextView at a time with slide
 * animations between them. Styling comes from XML attributes that are read once in the
 * constructor. startWithAnimations or startWithDefaultAnimations stores the list and posts
 * resetAndStart, which clears the children, shows the first item and, when there is more than one
 * item, loads the animations and starts flipping. Each time an in-animation ends, messageIndex
 * advances with wrap-around and obtainItemView fills the next child. Each item's index is stored
 * as its TextView's tag, so clicks and getPosition can report it.
 */
package com.zenvetia.core.ui.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppInfo;

import app.ui.DisplayUtils;
import app.ui.TitleIconProvider;
import app.router.AnimResIds;
import app.router.ResStyleables;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    /**
     * Static hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, its result is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Milliseconds between flips, handed to setFlipInterval at the end of readStyleAttributes.
     */
    private int interval = 3000;
    /**
     * Only when the XML sets mvAnimDuration are the loaded animations given animDuration;
     * otherwise each animation resource keeps its own duration.
     */
    private boolean hasCustomDuration = false;
    private int animDuration = 1000;
    /**
     * Held in sp, because TextView.setTextSize(float) treats its value as sp.
     */
    private int textSize = 14;
    private int textColor = Color.BLACK;
    private boolean singleLine = false;
    private int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    /**
     * 0 to 3 select the in/out animation pairs in readStyleAttributes; any other value keeps the
     * bottom-in/top-out defaults.
     */
    private int direction = 0;
    @AnimRes
    private int inAnimRes = AnimResIds.anim_bottom_in;
    @AnimRes
    private int outAnimRes = AnimResIds.anim_top_out;
    private List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the message most recently bound to a TextView; reset to 0 on every start and
     * wrapped to 0 after the last message.
     */
    private int messageIndex;
    /**
     * Set when an in-animation starts and cleared when it ends; an animation that starts while
     * this is still set is cancelled.
     */
    private boolean animating = false;
    private Typeface typeface;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView selectedTextView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs, 0);
    }

    /**
     * get  prepared TextView instance.
     */
    private TextView obtainItemView(T item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16414, new Class[]{Object.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }

        //check whether there is a cache
        TextView textView = (TextView) MarqueeView.this.getChildAt((MarqueeView.this.getDisplayedChild() + 1) % 3);

        //Cache null,new one textView，reset styles.
        if (textView == null) {
            // All styling is applied only to newly created views, so a reused child keeps the
            // style it was built with.
            textView = new TextView(MarqueeView.this.getContext());
            // Vertical centering is always added; gravity option 1 (CENTER) therefore centers in
            // both directions.
            textView.setGravity(Gravity.CENTER_VERTICAL | gravity);
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
            textView.setIncludeFontPadding(true);
            textView.setSingleLine(singleLine);
            if (singleLine) {
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            // onItemClickListener is read at click time, so a listener set after start still
            // receives clicks.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16421, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        // The position comes from the flipper's current view tag, not from the
                        // clicked view's own tag.
                        onItemClickListener.onItemClick(getPosition(), (TextView) v);
                    }
                }
            });
        }
        // Items that are neither a CharSequence nor a TitleIconProvider are shown as empty text.
        CharSequence currentContent = "";
        if (item instanceof CharSequence) {
            currentContent = (CharSequence) item;
        } else if (item instanceof TitleIconProvider) {
            currentContent = ((TitleIconProvider) item).getTitle();
            // TitleIconProvider items get their icon on the left, with 6dp between the icon and
            // the text.
            textView.setCompoundDrawablesWithIntrinsicBounds(((TitleIconProvider) item).getIcon(), null, null, null);
            textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(AppInfo.getInstance().getApplication(), 6.0F));
        }
        textView.setText(currentContent);
        //use the message index as a tag,get the position on the onItemClickListener.
        textView.setTag(messageIndex);
        return textView;
    }

    // read style attributes from XML resource.
    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, defStyleAttr}, this, changeQuickRedirect, false, 16406, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The constructor passes defStyleAttr 0, so only attributes from XML and the theme are
        // applied.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleables.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(ResStyleables.MarqueeViewStyle_mvInterval, interval);
        // This is checked before the read, so the default of 1000 never overrides the animation
        // resource durations.
        hasCustomDuration = typedArray.hasValue(ResStyleables.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(ResStyleables.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = typedArray.getBoolean(ResStyleables.MarqueeViewStyle_mvSingleLine, false);

        if (typedArray.hasValue(ResStyleables.MarqueeViewStyle_mvTextSize)) {
            // The dimension arrives in px and is converted back to sp, e.g. 42px at scaledDensity
            // 3 gives 14.
            textSize = Math.round(typedArray.getDimension(ResStyleables.MarqueeViewStyle_mvTextSize, textSize) / context.getResources().getDisplayMetrics().scaledDensity);
        }

        textColor = typedArray.getColor(ResStyleables.MarqueeViewStyle_mvTextColor, textColor);

        int fontId = typedArray.getResourceId(ResStyleables.MarqueeViewStyle_mvFont, 0);
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId);
        }

        // 0 is left, 1 is center and 2 is right; any other value leaves gravity unchanged.
        final int gravityVal = typedArray.getInt(ResStyleables.MarqueeViewStyle_mvGravity, 0);
        switch (gravityVal) {
            case 0:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }

        // 0 slides up (bottom in, top out), 1 slides down, 2 slides left (right in) and 3 slides
        // right (left in).
        if (typedArray.hasValue(ResStyleables.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(ResStyleables.MarqueeViewStyle_mvDirection, direction);
            switch (direction) {
                case 0:
                    inAnimRes = AnimResIds.anim_bottom_in;
                    outAnimRes = AnimResIds.anim_top_out;
                    break;
                case 1:
                    inAnimRes = AnimResIds.anim_top_in;
                    outAnimRes = AnimResIds.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = AnimResIds.anim_right_in;
                    outAnimRes = AnimResIds.anim_left_out;
                    break;
                case 3:
                    inAnimRes = AnimResIds.anim_left_in;
                    outAnimRes = AnimResIds.anim_right_out;
                    break;
            }
        } else {
            inAnimRes = AnimResIds.anim_bottom_in;
            outAnimRes = AnimResIds.anim_top_out;
        }
        // The TypedArray is recycled once every attribute has been read.
        typedArray.recycle();
        setFlipInterval(interval);
    }

    /**
     * Add view to ViewFlipper on UI thread.
     */
    private void postResetAndStart(@AnimRes final int inAnim, @AnimRes final int outAnim) {
        if (PatchProxy.proxy(new Object[]{inAnim, outAnim}, this, changeQuickRedirect, false, 16412, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Deferring through post runs the reset on the UI thread after the current work; View.post
        // also queues the task until the view is attached.
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16418, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                resetAndStart(inAnim, outAnim);
            }
        });
    }

    /**
     * Apply the animation.
     */
    private void applyAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        if (PatchProxy.proxy(new Object[]{inAnim, outAnim}, this, changeQuickRedirect, false, 16416, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fresh Animation objects are loaded on every call, so a duration override never leaks
        // into another start.
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), inAnim);
        if (hasCustomDuration) {
            inAnimation.setDuration(animDuration);
        }
        setInAnimation(inAnimation);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), outAnim);
        if (hasCustomDuration) {
            outAnimation.setDuration(animDuration);
        }
        setOutAnimation(outAnimation);
    }

    /**
     * Reset the ViewFlipper and start it.
     */
    private void resetAndStart(@AnimRes int inAnim, @AnimRes int outAnim) {
        if (PatchProxy.proxy(new Object[]{inAnim, outAnim}, this, changeQuickRedirect, false, 16413, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Clearing children and animations first makes a restart begin from a single view.
        removeAllViews();
        clearAnimation();

        List<T> messages = this.messages;
        // startWithAnimations already returns on an empty list; this guards calls that arrive
        // through setMessages with an empty or null list.
        if (messages == null || messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }

        //Show the first message,and star it if need.
        messageIndex = 0;
        addView(obtainItemView(messages.get(messageIndex)));

        // With a single message no animation is loaded and flipping is not started, so the first
        // view stays shown.
        if (messages.size() > 1) {
            applyAnimations(inAnim, outAnim);
            startFlipping();
        }

        if (getInAnimation() != null) {
            // The in-animation listener is what keeps content moving: each completed transition
            // prepares the view that the next flip will show.
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16419, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (animating) {
                        animation.cancel();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16420, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Wraps around, e.g. with 3 messages index 2 becomes 3 and is reset to 0.
                    messageIndex++;
                    if (messageIndex >= MarqueeView.this.messages.size()) {
                        messageIndex = 0;
                    }
                    View nextView = obtainItemView(MarqueeView.this.messages.get(messageIndex));
                    // A reused child already has a parent, so only a newly created TextView is
                    // added.
                    if (nextView.getParent() == null) {
                        addView(nextView);
                    }
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * get the currently displayed item position.
     */
    public int getPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16415, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads the messageIndex tag stored by obtainItemView on the currently displayed view.
        return (int) getCurrentView().getTag();
    }

    /**
     * start MarqueeView with default animations.
     *
     * @param messages marquee messages
     */
    public void startWithDefaultAnimations(List<T> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 16410, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the pair chosen from mvDirection, or bottom-in/top-out by default.
        startWithAnimations(messages, inAnimRes, outAnimRes);
    }

    /**
     * start MarqueeView with custom animations.
     *
     * @param messages  marquee messages
     * @param inAnimId  View In Animation resource id.
     * @param outAnimId View Out Animation resource id.
     */
    public void startWithAnimations(List<T> messages, @AnimRes int inAnimId, @AnimRes int outAnimId) {
        if (PatchProxy.proxy(new Object[]{messages, inAnimId, outAnimId}, this, changeQuickRedirect, false, 16411, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list leaves the current messages and views untouched.
        if (DisplayUtils.isListEmpty(messages)) {
            return;
        }

        // The list is stored as given, and later reads in onAnimationEnd go through this same
        // reference.
        setMessages(messages);
        postResetAndStart(inAnimId, outAnimId);
    }

    /**
     * Replaces only the list; the views pick it up at the next animation end or the next start.
     */
    public void setMessages(List<T> messages) {
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

}
