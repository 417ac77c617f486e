// Stand-in for the MLink SDK's listener of MWFloatView's close mark (cn.veltelio, not served): the
// close mark hides the bar as the leftward swipe does.
package cn.veltelio;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final MWFloatView floatView;

    CloseClickListener(MWFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        floatView.hide();
    }
}
