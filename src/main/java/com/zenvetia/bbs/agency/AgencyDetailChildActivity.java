/*
 * Shows a major's introduction from three string extras read once in onCreate. The name goes to
 * the toolbar title and the description to the body text. The picture address, when there is one,
 * goes to the background image.
 */
package com.zenvetia.bbs.agency;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * Introduction of a child section (a major): its picture, name and description, passed as extras
 * from the section header.
 */
@Route(path = "/bbs/agencychild")
public class AgencyDetailChildActivity extends BaseActivity {

    TextView tvContent;
    TextView mToolbarTitle;
    Toolbar mToolbar;
    SimpleDraweeView ivAgencyBackground;
    ImageView mBackBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so BaseActivity's own onCreate runs with the
        // content view already in place.
        setContentView(LayoutIds.activity_agency_detail_child);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mBackBtn.setOnClickListener(v -> finish());
        mToolbarTitle.setText(getIntent().getStringExtra("albumName"));
        tvContent.setText(getIntent().getStringExtra("albumDesp"));
        String icon = getIntent().getStringExtra("albumIcon");
        // A null or empty address leaves the image view as the layout draws it.
        if (!TextUtils.isEmpty(icon)) {
            ivAgencyBackground.setImageURI(icon);
        }
    }
}
