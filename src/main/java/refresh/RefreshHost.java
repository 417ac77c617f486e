/*
 * Host side of a refresh layout, giving access to its kernel and layout and creating animators for
 * a given offset. Every setter, as well as resetState, returns the host, so calls can be chained.
 * Setters change the transition style, the header or footer component, heights, animation
 * duration, cancelability and the footer's no-more-data state.
 */
package refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import refreshstyle.RefreshStyle;

public interface RefreshHost {
    RefreshHost setTransition(@NonNull RefreshStyle style);

    RefreshHost setComponent(@NonNull RefreshComponent component, boolean header);

    RefreshHost setHeight(int height, boolean header);

    @NonNull
    RefreshKernel getKernel();

    @NonNull
    RefreshLayout getLayout();

    ValueAnimator createAnimator(int offset);

    RefreshHost setDuration(int duration);

    RefreshHost setCancelable(boolean cancelable);

    RefreshHost setFooter(@NonNull RefreshComponent footer, boolean noMoreData);

    RefreshHost setHeader(@NonNull RefreshComponent header, int newHeaderHeight);

    RefreshHost resetState();
}
