/*
 * Holds the views of the medal detail layout, looked up once by id in the private constructor. A
 * binding comes from bind with an inflated root, or from inflate. inflate inflates the layout
 * unattached, adds it to a parent if asked and then binds it.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.MedalPointerView;

/** View binding for the activity_medal_detail layout (the views MedalDetailActivity uses). */
public final class ActivityMedalDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button medalBtnShow;
    @NonNull
    public final Button medalBtnShow1;
    @NonNull
    public final View medalDetailFinish;
    @NonNull
    public final ViewPager medalDetailPager;
    @NonNull
    public final MedalPointerView medalDetailPointer;
    @NonNull
    public final TextView medalDetailTextMid;
    @NonNull
    public final TextView medalDetailTip;

    private ActivityMedalDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        medalBtnShow = rootView.findViewById(R.id.medal_btn_show);
        // The field medalBtnShow1 stands for the id medal_btn_show_, a separate id from
        // medal_btn_show above.
        medalBtnShow1 = rootView.findViewById(R.id.medal_btn_show_);
        medalDetailFinish = rootView.findViewById(R.id.medal_detail_finish);
        medalDetailPager = rootView.findViewById(R.id.medal_detail_pager);
        medalDetailPointer = rootView.findViewById(R.id.medal_detail_pointer);
        medalDetailTextMid = rootView.findViewById(R.id.medal_detail_text_mid);
        medalDetailTip = rootView.findViewById(R.id.medal_detail_tip);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root that belongs to no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so inflate returns the layout's own root, not the parent;
        // addView then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
        // The root of the layout must be a LinearLayout for this cast.
        return new ActivityMedalDetailBinding((LinearLayout) rootView);
    }
}
