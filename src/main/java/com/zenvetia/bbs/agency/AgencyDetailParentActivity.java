package com.zenvetia.bbs.agency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

import java.util.ArrayList;

/**
 * Introduction of a parent section (a college): its picture, name, description and the majors
 * (child sections) it holds. The values come as extras from the section header.
 */
@Route(path = "/bbs/agencyparent")
public class AgencyDetailParentActivity extends BaseActivity {

    TextView tvContent;
    TextView mToolbarTitle;
    Toolbar mToolbar;
    SimpleDraweeView ivAgencyBackground;
    ImageView mBackBtn;
    LinearLayout llMajor;
    MultipleTextViewGroup majorMultipleTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_agency_detail_parent);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mBackBtn.setOnClickListener(v -> finish());
        mToolbarTitle.setText(getIntent().getStringExtra("albumName"));
        tvContent.setText(getIntent().getStringExtra("albumDesp"));
        String icon = getIntent().getStringExtra("albumIcon");
        if (!TextUtils.isEmpty(icon)) {
            ivAgencyBackground.setImageURI(icon);
        }
        ArrayList<String> majors = getIntent().getStringArrayListExtra("majors");
        // The majors block shows only when the college has child sections.
        if (majors == null || majors.isEmpty()) {
            llMajor.setVisibility(View.GONE);
        } else {
            llMajor.setVisibility(View.VISIBLE);
            majorMultipleTv.setTextViews(majors);
        }
    }
}
