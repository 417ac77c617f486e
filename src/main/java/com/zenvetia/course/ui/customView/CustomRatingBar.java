/*
 * Draws a row of five star images and keeps a rating from 0 to 5, where each star up to the rating
 * is solid and the rest are hollow. setStar is the single place that changes the rating and
 * repaints the stars; both the constructor and each star's click handler go through it. A tap,
 * when enabled, first updates the stars and then passes the listener the tapped rating and the
 * fill state of all five stars.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvetia.course.R;

/**
 * Five stars for rating a lesson. A tap on a star (while clickable) fills the stars up to it and
 * reports the new rating, 1 to 5.
 */
public class CustomRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChanged(int star);

        /** Which of the five stars are filled, after each change. */
        default void onStateChanged(boolean[] states) {
        }
    }

    private static final int STAR_COUNT = 5;

    /**
     * Index i holds the star that stands for rating i + 1.
     */
    private final ImageView[] stars = new ImageView[STAR_COUNT];
    /**
     * Always between 0 and 5, because setStar clamps it.
     */
    private int star;
    private boolean mClickable = true;
    private OnRatingChangeListener listener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star's handler keeps its own rating, so the third star (i = 2) always reports
            // 3.
            final int rating = i + 1;
            ImageView image = new ImageView(context);
            // A 4dp gap to the right of each star, converted to pixels: at density 2.0 it is 8px.
            image.setPadding(0, 0, (int) (4 * getResources().getDisplayMetrics().density), 0);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With clicks turned off, a tap changes nothing, but setStar called from code
                    // still works.
                    if (!mClickable) {
                        return;
                    }
                    // The rating is set before the listener is called, so getStates already
                    // reflects the new rating.
                    setStar(rating);
                    if (listener != null) {
                        listener.onRatingChanged(rating);
                        listener.onStateChanged(getStates());
                    }
                }
            });
            stars[i] = image;
            addView(image);
        }
        // Starts with no rating, so all five stars are hollow.
        setStar(0);
    }

    public void setStar(float star) {
        // Rounds and then clamps: 3.6 gives 4, 7 gives 5, -1 gives 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, Math.round(star)));
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setImageResource(i < this.star ? R.drawable.exam_result_star_solid : R.drawable.exam_result_star_hollow);
        }
    }

    public int getStar() {
        return star;
    }

    /**
     * Builds a new array on each call; a rating of 2 gives {true, true, false, false, false}.
     */
    private boolean[] getStates() {
        boolean[] states = new boolean[STAR_COUNT];
        for (int i = 0; i < STAR_COUNT; i++) {
            states[i] = i < star;
        }
        return states;
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
