package com.zenvetia.bbs.section;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvetia.bbs.databinding.ActivitySectionInfoActivityNewBinding;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * The section page (/bbs/section): its layout (activity_section_info_activity_new) is a toolbar over
 * a frame that holds SectionInfoFragment for the section given as albumId (parent) and childAlbumId
 * (0: the parent section itself), the extras the route declares.
 */
public class SectionInfoActivityNew extends BaseActivity {

    private ActivitySectionInfoActivityNewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySectionInfoActivityNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            int albumId = getIntent().getIntExtra("albumId", 0);
            int childAlbumId = getIntent().getIntExtra("childAlbumId", 0);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.flContentActSectionInfoNew.getId(), SectionInfoFragment.newInstance(albumId, childAlbumId))
                    .commit();
        }
    }
}
