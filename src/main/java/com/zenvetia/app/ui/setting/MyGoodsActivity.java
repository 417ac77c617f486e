/*
 * Shows a goods screen whose empty state is displayed unconditionally, and turns goods and card
 * selections into analytics events and detail screens. onCreate sets the title and the empty-state
 * text, then initContentView paints the body white and shows the empty layout. Both GoodsListener
 * callbacks follow the same rule: a proId of -1 marks a view-more entry and is logged with the
 * channel id, while any other proId is logged as a product view.
 */
package com.zenvetia.app.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityMyGoodsBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;

/**
 * 我的礼品
 */
public class MyGoodsActivity extends BaseActivity implements GoodsLayout.GoodsListener {


    private ActivityMyGoodsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyGoodsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initTitle();
        binding.tvEmptyTips.setText(getString(R.string.usercenter_have_nothing_tips));
        initContentView();
    }

    private void initTitle(){
        TextView title = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.my_goods));
    }

    // 初始化内容视图
    private void initContentView() {
        binding.body.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.llMyGoodsEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCardSelected(int channelId, int proId) {
        // For proId -1 this logs viewmore with channelId; otherwise it logs viewproduct with
        // proId, both under myitemslist.
        if (proId == -1) {
            // 查看更多
            AnalyticsSender.logActionWithCode(this, "viewmore", "myitemslist", channelId);
        } else {
            // 具体某件纪念品, 埋点
            AnalyticsSender.logActionWithCode(this, "viewproduct", "myitemslist", proId);
        }
        // The detail screen opens in both cases and receives channelId and proId unchanged, so a
        // -1 reaches it as well.
        startActivity(CardDetailActivity.newIntent(this, 2, channelId, proId));
    }

    @Override
    public void onGoodsSelected(int channelId, int proId, String thumbImgUrl, ProductListEntity entity) {
        if (proId == -1) {
            // 查看更多
            AnalyticsSender.logActionWithCode(this, "viewmore", "myitemslist", channelId);
        } else {
            // 具体某件纪念品, 埋点
            AnalyticsSender.logActionWithCode(this, "viewproduct", "myitemslist", proId);
        }
        // Unlike onCardSelected, the screen opened here receives the thumbnail URL and the entity
        // rather than the ids.
        startActivity(SignSupplementActivity.newIntent(this, thumbImgUrl, entity, true));
    }


}
