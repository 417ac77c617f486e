// Stand-in for the MLink SDK's listener of a tap on MWFloatView (cn.veltelio, not served): the SDK
// would take the user back to the app named in the bar; without the SDK there is no app to return
// to (MLinkAPI.getPreAppName() is null), so the bar is taken off the window.
package cn.veltelio;

import android.view.View;

class TextClickListener implements View.OnClickListener {
    private final MWFloatView floatView;

    TextClickListener(MWFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        floatView.dismiss();
    }
}
