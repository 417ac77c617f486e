// Stand-in for the MLink SDK's listener of MWFloatView's slide-out (cn.veltelio, not served): when
// the bar has slid away it is taken off the window.
package cn.veltelio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideAnimatorListener extends AnimatorListenerAdapter {
    private final MWFloatView floatView;

    HideAnimatorListener(MWFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        floatView.dismiss();
    }
}
