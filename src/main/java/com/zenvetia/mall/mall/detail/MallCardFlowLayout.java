/*
 * Lays out children left to right in wrapped lines: onMeasure measures them, and onLayout groups
 * them into lines and places them. The first line is kept narrower by a fixed reserve, which
 * leaves room beside it for the toggle text view. Until the toggle is first clicked, the measured
 * height is only the first line's, and the full height is stored in expandedHeight. Once
 * setToggleView has wired the toggle, each click animates the layout-params height between
 * collapsedHeight and expandedHeight and requests layout on every frame. The line lists that
 * onLayout builds also back hasMultipleLines, so that answer only means something after a layout
 * pass.
 */
package com.zenvetia.mall.mall.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Flow layout that initially shows only its first line and can expand to show all lines via a toggle view.
 */
public class MallCardFlowLayout extends ViewGroup {
    /**
     * Patch hook used by the PatchProxy.proxy guard at the top of most methods. When the guard
     * reports the call as supported, the method returns at once, passing back the patch's result
     * where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width taken off the first line only, in both measure and layout. For example, with a 400px
     * view, 10px side padding and a reserve of 150px, the first line holds up to 230px of children
     * (margins included) and later lines hold 380px.
     */
    private final int firstLineReserve = (int) DensityUtils.dpToPx(getContext(), 75.0F);
    private final int toggleWidth = (int) DensityUtils.dpToPx(getContext(), 75.0F);
    private final int animationDuration = 350;
    /**
     * Rebuilt on every onLayout. lines holds each line's children, and the entries at the same
     * index in lineHeights and lineWidths give that line's tallest child height and summed width,
     * margins included.
     */
    private List<List<View>> lines = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();
    private List<Integer> lineWidths = new ArrayList<>();
    /**
     * Horizontal alignment read by onLayout: -1 is left, 0 is centred, and 1 is right with each
     * line's children reversed.
     */
    private int gravity = -1;
    /**
     * Scratch list for the line being filled in onLayout. It is replaced rather than cleared at
     * each break, because the finished instance stays referenced from lines.
     */
    private List<View> currentLine = new ArrayList<>();
    /**
     * collapsedHeight is the first line's height without padding, and expandedHeight is the full
     * content height plus vertical padding. Only the wrapping branch of onMeasure writes them, and
     * they serve as the animation end points.
     */
    private int collapsedHeight;
    private int expandedHeight;
    /**
     * Set to the direction of the last finished animation, so a click while collapsed expands and
     * a click while expanded collapses.
     */
    private boolean expanded = false;
    private TextView toggleView;
    /**
     * 为 true 时只显示第一行，点击展开/收起后置为 false
     */
    private boolean initialMeasure = true;
    /**
     * Clears initialMeasure before anything else, so later measures report the full height instead
     * of just the first line. It then stops if everything fits on one line.
     */
    private OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32652, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            initialMeasure = false;
            if (!hasMultipleLines()) {
                return;
            }
            if (!expanded) {
                expand();
            } else {
                collapse();
            }
        }
    };

    public MallCardFlowLayout(Context context) {
        this(context, null);
    }

    public MallCardFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Under a right-to-left default locale, gravity becomes 1, so lines are right-aligned with
     * their children reversed; otherwise it stays -1 (left).
     */
    public MallCardFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }
    }

    /**
     * Animates from expandedHeight down to collapsedHeight over animationDuration ms. Each value
     * is written into the layout params and followed by requestLayout, so the view must already
     * have layout params from a parent.
     */
    private void collapse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
        valueAnimator.addListener(createAnimatorListener(false));
        valueAnimator
                .setDuration(animationDuration)
                .start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32654, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                getLayoutParams().height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
    }

    /**
     * Shared by expand and collapse. On start it detaches the toggle's click listener, so taps
     * during the animation are ignored, and sets the label for the state being entered. On end it
     * records the new expanded state and reattaches the listener.
     */
    private Animator.AnimatorListener createAnimatorListener(final boolean expanding) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(expanding ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32649, new Class[]{Boolean.TYPE}, Animator.AnimatorListener.class);
        if (result.isSupported) {
            return (Animator.AnimatorListener) result.result;
        }
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32655, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                toggleView.setOnClickListener(null);
                if (expanding) {
                    toggleView.setText("收起");
                } else {
                    toggleView.setText("查看全部");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32656, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                expanded = expanding;
                toggleView.setOnClickListener(toggleClickListener);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * Mirror of collapse: animates from collapsedHeight up to expandedHeight with the same
     * per-frame layout-params update.
     */
    private void expand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32647, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        valueAnimator.addListener(createAnimatorListener(true));
        valueAnimator
                .setDuration(animationDuration)
                .start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32653, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                getLayoutParams().height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
    }

    /**
     * Inflated children get MarginLayoutParams, so XML margins are kept and the unchecked casts in
     * onMeasure and onLayout succeed.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 32643, new Class[]{AttributeSet.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without params get wrap-content MarginLayoutParams with zero margins.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32644, new Class[0], LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Labels the toggle, stores it and wires the click listener. It then posts a check that runs
     * later on the UI thread and reads lineHeights as onLayout left them. If only one line was
     * found, the toggle is hidden and stops responding to clicks.
     */
    public void setToggleView(final TextView toggleView) {
        if (PatchProxy.proxy(new Object[]{toggleView}, this, changeQuickRedirect, false, 32646, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        toggleView.setText("查看全部");
        this.toggleView = toggleView;
        toggleView.setOnClickListener(toggleClickListener);
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32651, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (!hasMultipleLines()) {
                    toggleView.setVisibility(INVISIBLE);
                    toggleView.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * True only when the last onLayout produced more than one line. Before any layout the list is
     * empty, so this returns false.
     */
    public boolean hasMultipleLines() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32642, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return lineHeights.size() > 1;
    }

    /**
     * Regroups the already measured children into lines using the same break rule as onMeasure,
     * then places the lines top-down.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 32641, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int width = getWidth();

        int lineHeight = 0;
        int lineWidth = 0;

        int cCount = getChildCount();

        // Counts line breaks; only while it is 0, on the first line, is the reserve subtracted
        // from the available width.
        int toggleMode = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            int flowWidth = width - getPaddingLeft() - getPaddingRight();
            if (toggleMode == 0) {
                flowWidth -= firstLineReserve;
            }

            // A child that does not fit closes the current line and starts a new one. For example,
            // flowWidth 230, lineWidth 180 and a 60px child with no margins gives 240 > 230, so
            // the child opens line two.
            if (childW + lineWidth + lp.leftMargin + lp.rightMargin > flowWidth) {
                // a new line
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                lineHeight = childH + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<>();
                lineWidth = 0;
                toggleMode += 1;
            }

            lineWidth += childW + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childH + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);

        }

        // add last line
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineCount = lines.size();

        for (int i = 0; i < lineCount; ++i) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            // left is reset for each line from gravity, and centring uses the full view width.
            // Right alignment starts left where the line will end at the right padding, and
            // reverses the stored list in place so the first child ends up rightmost.
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
                default:
            }

            for (int j = 0; j < currentLine.size(); ++j) {
                View child = currentLine.get(j);

                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();


                child.layout(lc, tc, rc, bc);
                // Advances by the child's width plus both margins, matching the width summed for
                // the line.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }

            // Each line is as tall as its tallest child, vertical margins included.
            top += lineHeight;
        }
    }

    /**
     * When both specs are EXACTLY, the given size is taken without measuring children or updating
     * collapsedHeight and expandedHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 32640, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            final int count = getChildCount();

            int width = 0;
            int height = 0;

            int lineWidth = 0;
            int lineHeight = 0;

            int toggleMode = 0; // 0 while still on the first line

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() == GONE) {
                    // A GONE last child still has to close the final line, because the fit check
                    // below is skipped for it.
                    if (i == count - 1) {
                        width = Math.max(lineWidth, width);
                        height += lineHeight;
                    }
                    continue;
                }

                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                int flowWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
                if (toggleMode == 0) {
                    flowWidth -= firstLineReserve;
                }
                // Same break rule as onLayout, with widths here already including margins.
                if (lineWidth + childW > flowWidth) { // new line
                    width = Math.max(width, lineWidth);
                    lineWidth = childW;

                    height += lineHeight;
                    // On the first break, the line just closed is the first line, so its height
                    // becomes the collapsed height.
                    if (toggleMode == 0) {
                        collapsedHeight = lineHeight;
                    }
                    lineHeight = childH;
                    toggleMode += 1;
                } else {
                    lineWidth += childW;
                    lineHeight = Math.max(lineHeight, childH);
                }

                // The last child adds the open line's height to the total, and the width keeps the
                // widest line.
                if (i == count - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }

                // While still on the first line, collapsedHeight follows height, which stays 0
                // until the last child adds the only line's height. For example, three 40px-tall
                // children on one line end with collapsedHeight 40.
                if (toggleMode == 0) {
                    collapsedHeight = height;
                }


            }

            // In the initial state, only the first line's height is reported, without padding, and
            // the full height is kept for expanding. For example, lines of 40 and 50 with 8px top
            // and bottom padding give a measured height of 40 and expandedHeight 106.
            if (initialMeasure) {
                setMeasuredDimension(widthMode == MeasureSpec.EXACTLY
                                ? measuredWidth : (width + getPaddingLeft() + getPaddingRight()),
                        collapsedHeight);

                expandedHeight = height + getPaddingTop() + getPaddingBottom();
            } else {
                // After the first toggle click, the full wrapped size is reported unless the
                // parent fixes a dimension. An exact height spec is how the animated layout-params
                // height reaches the view.
                setMeasuredDimension(widthMode == MeasureSpec.EXACTLY
                                ? measuredWidth : (width + getPaddingLeft() + getPaddingRight()),
                        heightMode == MeasureSpec.EXACTLY
                                ? measuredHeight : (height + getPaddingTop() + getPaddingBottom()));
            }
        }
    }

    /**
     * Converts params of another type into MarginLayoutParams, keeping their width and height.
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 32645, new Class[]{LayoutParams.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        return new MarginLayoutParams(p);
    }
}
