/*
 * A horizontal row of five inflated star items, each holding a filled image (star) and a second
 * image (star_), that shows a score on a 0–10 scale as whole stars. setScore halves and rounds the
 * score and hides the filled image of every star beyond that count. When setStarClickable(true)
 * has been called, tapping star i sets the score to (i+1)*2 and reports it to the listener;
 * otherwise onInterceptTouchEvent takes every touch away from the stars.
 */
package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class StarsView extends LinearLayout {

    List<View> stars = new ArrayList<>();
    private OnStarsChangedListener listener;
    /**
     * False by default, so the stars start read-only.
     */
    private boolean clickable;

    public StarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            final int position = i;
            // Inflating with a null parent means the item root's layout_* attributes are not
            // applied; addView then gives it this LinearLayout's default params.
            View v = LayoutInflater.from(context).inflate(LayoutIds.star_view_layout, null);
            stars.add(v);
            ImageView star_ = v.findViewById(ViewIds.star_);
            ImageView star = v.findViewById(ViewIds.star);
            star.setImageResource(DrawableRes2.impression_stars);
            star_.setImageResource(DrawableRes2.impression_stars_);
            addView(v);
            v.setOnClickListener(v1 -> onStarClick(position, v1));
        }
    }

    private void onStarClick(int position, View v) {
        if (clickable) {
            // Tapping the third star (position 2) gives 6, which setScore turns back into 3 filled
            // stars.
            int score = (position + 1) * 2;
            setScore(score);
            if (listener != null) listener.onScoreChanged(score);
        }
    }

    public List<View> getStars() {
        return stars;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (clickable) {
            return super.onInterceptTouchEvent(event);
        }
        // Returning true routes every touch to this layout instead of the children, so the star
        // click listeners never fire while not clickable.
        return true;
    }

    public void setOnStarsChangedListener(OnStarsChangedListener listener) {
        this.listener  = listener;
    }

    public void setScore(float score) {
        // Math.round on the float half: 7 gives 3.5, which rounds to 4 stars, and 5 gives 2.5,
        // which rounds to 3; 10 or more fills all five, and 0 or less fills none.
        int starCount = Math.round(score / 2);
        for (int i = 0; i < stars.size(); i++) {
            View star = stars.get(i).findViewById(ViewIds.star);
            // Only the filled image is hidden; star_ is left visible in every item.
            if (i + 1 > starCount) {
                star.setVisibility(GONE);
            } else {
                star.setVisibility(VISIBLE);
            }
        }
        invalidate();
    }

    public void setStarClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStarPadding(int padding) {
        for (View view : stars) {
            // Padding is set on the view with id layout inside each item, left and right only.
            view.findViewById(ViewIds.layout).setPadding(padding, 0, padding, 0);
        }
    }

    public void setStarWidth(int width) {
        for (View view : stars) {
            View v = view.findViewById(ViewIds.star);
            View v_ = view.findViewById(ViewIds.star_);
            // Both images get the same square size; this relies on each already having layout
            // params from the inflated item layout.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = width;
            params.width = width;
            v.setLayoutParams(params);
            ViewGroup.LayoutParams params2 = v_.getLayoutParams();
            params2.height = width;
            params2.width = width;
            v_.setLayoutParams(params2);
        }
    }

    public interface OnStarsChangedListener {
        void onScoreChanged(int score);
    }
}
