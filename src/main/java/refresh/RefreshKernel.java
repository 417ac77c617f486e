/*
 * Lower-level contract that drives a refresh layout: touch handling, state changes, refresh
 * enabling, content movement and animator update listeners. initialize hands it the host and the
 * header and footer views.
 */
package refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    void handleTouchEvent(MotionEvent event);

    @NonNull
    View getIndicatorView();

    @NonNull
    View getView();

    void setState(RefreshState state);

    void setRefreshEnabled(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int targetHeight);

    boolean isRefreshing();

    void moveContent(int startY, int targetY, int duration);

    boolean canScrollUp();

    void initialize(RefreshHost host, View header, View footer);
}
