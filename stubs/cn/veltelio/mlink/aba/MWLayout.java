// Stand-in for the MLink SDK's MWLayout (cn.veltelio, not served): the float bar's row.
package cn.veltelio.mlink.aba;

import android.content.Context;
import android.widget.LinearLayout;

public class MWLayout extends LinearLayout {
    public MWLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
