/*
 * A horizontal row of five star cells that shows a score on a 0 to 10 scale, with each star worth
 * two points. When the row is clickable, tapping star i sets the score to (i + 1) * 2 and reports
 * it to the listener. setScore halves and rounds a score to decide how many filled stars are
 * visible. When the row is not clickable it intercepts every touch, so the cells never receive
 * taps.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class StarsView extends LinearLayout{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the cells in order, so a list index matches the star's position. It always has exactly
     * five entries.
     */
    private List<View> starViews = new ArrayList<>();

    private StarsChangedListener listener;

    /**
     * Defaults to false, so a new view is read-only until setStarClickable(true) is called.
     */
    private boolean clickable;

    public StarsView(final Context context,
                     @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        for (int i = 0; i < 5; i++) {
            // Inflating with a null root drops the layout attributes of the cell's root, so
            // addView gives the cell default LinearLayout params.
            View starLayout = LayoutInflater.from(context).inflate(LayoutIds.star_view_layout, null);
            starViews.add(starLayout);
            addView(starLayout);
            // The click listener captures this copy of the loop counter, so each cell keeps its
            // own position.
            final int index = i;
            starLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21595, new Class[]{View.class}, Void.TYPE).isSupported) return;
                    if (clickable) {
                        // For example, tapping the third star (index 2) gives a score of 6.
                        final int score = (index + 1) * 2;
                        setScore(score);
                        if (listener != null)
                            listener.onStarSelected(score);
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21591, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) return ((Boolean) result.result).booleanValue();
        // When not clickable, returning true keeps every touch from the children, so no star
        // listener fires.
        return clickable ? super.onInterceptTouchEvent(event) : true;
    }

    public void setOnStarsChangedListener(final StarsChangedListener listener) {
        this.listener = listener;
    }

    public void setScore(final float score) {
        if(PatchProxy.proxy(new Object[]{Float.valueOf(score)}, this, changeQuickRedirect, false, 21592, new Class[]{Float.TYPE}, Void.TYPE).isSupported) return;
        // Halves the score and rounds half up. A score of 7 gives 3.5, which rounds to 4 stars; 5
        // gives 3 stars; 0 gives none.
        float score_ = Math.round(score / 2);
        for (int i = 0; i < starViews.size(); i++) {
            final View starView = starViews.get(i);
            // The star view of cell i is shown when i + 1 is at most the rounded count, and hidden
            // with GONE otherwise.
            starView.findViewById(ViewIds.star).setVisibility(i + 1 > score_ ? View.GONE : View.VISIBLE);
        }
        invalidate();
    }

    public void setStarClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Makes both star views in every cell a square of width pixels. The cell layout must contain
     * both view ids.
     */
    public void setStarWidth(final int width) {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(width)}, this, changeQuickRedirect, false, 21593, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        for (View l : starViews) {
            final View star = l.findViewById(ViewIds.star);
            final View __star = l.findViewById(ViewIds.star_);

            ViewGroup.LayoutParams starLps = star.getLayoutParams();
            starLps.height = width;
            starLps.width = width;
            star.setLayoutParams(starLps);

            ViewGroup.LayoutParams __starLps = __star.getLayoutParams();
            __starLps.height = width;
            __starLps.width = width;
            __star.setLayoutParams(__starLps);
        }
    }

    public void setStarPadding(final int padding) {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(padding)}, this, changeQuickRedirect, false, 21594, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        for (View l : starViews) {
            final View layout = l.findViewById(ViewIds.layout);
            // Padding is applied to both sides of each cell, so two neighbouring stars end up
            // twice the padding apart.
            layout.setPadding(padding, 0, padding, 0);
        }
    }

    public interface StarsChangedListener {
        void onStarSelected(int score);
    }

}
