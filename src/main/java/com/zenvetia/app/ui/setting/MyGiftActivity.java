/*
 * Lists the user's gifts and lets each one be sent to an address screen or have its delivery
 * number copied. The presenter is created in onCreate with this activity as its listener, and it
 * reloads the list on every onResume, so the list refreshes when returning from
 * FillUpAddressActivity. Load results swap the list and toggle the empty view, and any error shows
 * the empty view.
 */
package com.zenvetia.app.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityMyGiftBinding;
import com.zenvetia.app.ui.main.FillUpAddressActivity;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class MyGiftActivity extends BaseActivity implements GiftAdapter.GiftActionListener, GiftAddressPresenter.GiftView {

    private ActivityMyGiftBinding binding;

    private GiftAddressPresenter presenter;
    private GiftAdapter adapter;
    private List<MyGiftEntity> gifts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMyGiftBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        initTitle();
        initAdapter();
        presenter = new GiftAddressPresenter(this);
        presenter.setListener(this);
    }

    // 初始化title
    private void initTitle() {
        // The title view is looked up inside the inherited customActionBar.
        TextView title = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.my_gift_title));

    }

    // 初始化Adapter
    private void initAdapter() {
        adapter = new GiftAdapter(this, gifts);
        binding.myGiftListView.setAdapter(adapter);
        // Once attached, row clicks reach onConfirmAddressClick and onDeliveryNumberClick.
        adapter.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the screen returns
        // to the foreground, including the first time it opens.
        presenter.loadGiftList();
    }

    // 点击确定按钮
    @Override
    public void onConfirmAddressClick(MyGiftEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent(this, FillUpAddressActivity.class);
        // The whole entity travels as the "giftInfo" extra, so MyGiftEntity must be storable in an
        // Intent.
        intent.putExtra("giftInfo", entity);
        startActivity(intent);
    }

    // 点击快递号
    @Override
    public void onDeliveryNumberClick(String number) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard content with the number as plain text labelled "text".
        cmb.setPrimaryClip(ClipData.newPlainText("text", number));
        ToastUtils2.showShortToast(this, getString(R.string.my_gift_copy_success_toast));
    }

    @Override
    public void onGiftListLoaded(List<MyGiftEntity> giftList) {
        // Null and empty lists both show the empty view; a non-empty list hides it.
        if (giftList == null || giftList.size() == 0) {
            showEmptyView();
        } else {
            binding.myGiftEmptyView.setVisibility(View.GONE);
        }
        // The old list is emptied and the field then points to the new one, which may be null; the
        // null check covers that case on the next load.
        if (gifts != null) {
            gifts.clear();
        }
        gifts = giftList;
        adapter.updateGifts(giftList);
    }

    @Override
    public void onProvincesLoaded(List<Province> provinces) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String message) {
        // An error only reveals the empty view; the list and the adapter are left untouched.
        showEmptyView();
    }

    // 显示空视图
    public void showEmptyView() {
        binding.myGiftEmptyView.setVisibility(View.VISIBLE);
    }
}
