/*
 * Custom RelativeLayout that inflates the header layout into itself and binds six child views
 * through ButterKnife. Every constructor chains into the four-argument one, which stores an
 * optional activity and inflates at once. setPostNum only posts its update through that activity's
 * UI thread, so a header built without an activity, such as one inflated from XML, ignores it.
 */
package com.zenvetia.bbs.rob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.bbs.LayoutIds;

public class RobSofaHeaderView extends RelativeLayout {
    private HomeRobSofaActivity activity;
    private LayoutInflater inflater;
    private View headerView;

    ImageView activityRoboSofaImageLeft;
    TextView activityRoboSofaTextLeft;
    TextView activityRoboSofaNum;
    TextView activityRoboSofaTextRight;
    ImageView imageView2;
    RelativeLayout activityRoboSofaLayout;

    public RobSofaHeaderView(Context context) {
        this(context, null);
    }

    public RobSofaHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobSofaHeaderView(Context context, AttributeSet attrs, int defStyle) {
        // The standard view constructors pass a null activity.
        this(context, attrs, defStyle, null);
    }

    public RobSofaHeaderView(Context context, AttributeSet attrs, int defStyle,
                             HomeRobSofaActivity activity) {
        super(context, attrs, defStyle);
        this.activity = activity;
        initView();
    }

    private void initView() {
        // Without an activity (e.g. inflated from XML) fall back to the view's own context
        inflater = LayoutInflater.from(activity != null ? activity : getContext());
        // With a null parent, the header root's layout attributes are not turned into
        // LayoutParams, so addView gives it default ones.
        headerView = inflater.inflate(LayoutIds.rob_sofa_header_view, null);
        addView(headerView);
        // Views are looked up under the inflated header, not under this layout.
        ButterKnife.bind(this, headerView);
    }

    public void setPostNum(int count) {
        // Skipped when the count view was not bound or no activity was given, since there is no
        // thread to post to.
        if (activityRoboSofaNum != null) {
            if (activity != null) {
                activity.runOnUiThread(new SetPostNumTask(this, count));
            }
        }
    }
}
