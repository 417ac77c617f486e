/*
 * Shows album photos in a swipeable pager, opened on one chosen photo. onCreate binds the views
 * and injects the routed entity. initData then picks the data: a routed entity becomes a one-item
 * list at position 0, otherwise the list and start index come from the extras that newIntent
 * writes. initPager hands the list to AlbumFragmentAdapter and scrolls to that index, so initData
 * must run first.
 */
package com.zenvetia.bbs.user.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/albumdetail")
public class AlbumDetailActivity extends BaseActivity {

    ViewPager albumDetailViewpager;

    @Autowired
    HomeAlbumListEntity entity;
    private List<HomeAlbumListEntity> pictures;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_album_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
        title.setText("照片详情");
        initData();
        initPager();
    }

    private void initData() {
        if (entity == null) {
            Intent intent = getIntent();
            // 获取列表位置
            if (intent != null) {
                pictures = intent.getParcelableArrayListExtra("pic_data_list");
                position = intent.getIntExtra("show_position", 0);
            }
            //保护代码
            if (ListUtils.isEmpty(pictures))
                pictures = new ArrayList<>();
            // An index past the end falls back to the first photo. For example, 3 pictures with
            // show_position 5 open at index 0.
            if (position >= pictures.size())
                position = 0;
        } else {
            pictures = new ArrayList<>();
            pictures.add(entity);
            position = 0;
        }
    }

    private void initPager() {
        AlbumFragmentAdapter adapter = new AlbumFragmentAdapter(getSupportFragmentManager(), this, pictures);
        albumDetailViewpager.setAdapter(adapter);
        //跳转到点击的位置
        albumDetailViewpager.setCurrentItem(position);
    }

    /**
     * 创建启动该Activity的Intent
     */
    public static Intent newIntent(@NonNull Context context, @NonNull List<HomeAlbumListEntity> pictures, int position) {
        Intent intent = new Intent();
        // The list is copied into an ArrayList because that is the type the extra requires. The
        // caller's list is left unchanged.
        intent.putParcelableArrayListExtra("pic_data_list", new ArrayList<>(pictures));
        intent.putExtra("show_position", position);
        intent.setClass(context, AlbumDetailActivity.class);
        return intent;
    }
}
