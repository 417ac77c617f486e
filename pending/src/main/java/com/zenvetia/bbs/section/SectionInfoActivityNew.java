package com.zenvetia.bbs.section;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivitySectionInfoActivityNewBinding;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * Section page opened by the "/bbs/section" route: albumId is the parent section, childAlbumId the
 * child section (0 shows the parent). The posts are shown by a SectionInfoFragment.
 */
@Route(path = "/bbs/section")
public class SectionInfoActivityNew extends BaseActivity {

    @Autowired
    int albumId;
    @Autowired
    int childAlbumId;

    private ActivitySectionInfoActivityNewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_section_info_activity_new);
        super.onCreate(savedInstanceState);
        albumId = getIntent().getIntExtra("albumId", albumId);
        childAlbumId = getIntent().getIntExtra("childAlbumId", childAlbumId);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fl_content_act_section_info_new,
                            SectionInfoFragment.newInstance(albumId, childAlbumId))
                    .commit();
        }
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.toolbar_bbs_section_info;
    }

    @Override
    public void initActionbarView(View view) {
        View back = view.findViewById(ViewIds.toolbar_bbs_iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        View write = view.findViewById(ViewIds.toolbar_bbs_btn_write_post);
        if (write != null) {
            write.setVisibility(View.GONE);
        }
    }
}
