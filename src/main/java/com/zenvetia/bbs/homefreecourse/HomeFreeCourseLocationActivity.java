/*
 * Lists provinces grouped by initial letter, lets the user pick one, and reports the choice back.
 * onCreate reads the extras, builds the adapter with a header showing the current city, wires the
 * letter index bar, and then fills the adapter from an embedded JSON list. A pick is sent as a
 * sticky ProvinceChangeEvent when fromHomeMall is set, or otherwise as an activity result carrying
 * cityName and cityId. The index bar finds its target by counting rows group by group.
 */
package com.zenvetia.bbs.homefreecourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.location.ContextHolder;
import router.ProvinceChangeEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.ActivityHomeFcLocationBinding;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费课程，城市切换页面
 */
@Route(path = "/bbs/HomeFreeCourseLocationActivity")
public class HomeFreeCourseLocationActivity extends BaseActivity implements HomeFreeCourseLocationAdapter.OnCityClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityHomeFcLocationBinding binding;
    private ContextHolder presenter;
    private HomeFreeCourseLocationAdapter locationAdapter;
    private HomeFreeCourseLocationHeader locationHeader;
    private String currentCity;
    /**
     * Starts empty when the adapter is built, and loadCityData replaces it with the parsed groups.
     */
    private List<CityInfoEntity.DatasBean> cityList = new ArrayList<>();
    /**
     * Chooses how onCityClick reports the pick and is passed to the header; it defaults to false
     * when the extra is missing.
     */
    private boolean fromHomeMall = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10280, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_fc_location);
        super.onCreate(savedInstanceState);
        // The extras must be read before initLocationList, because the header uses currentCity and
        // fromHomeMall. The adapter must exist before loadCityData hands it the groups.
        readIntentExtras();
        presenter = new ContextHolder(this);
        initLocationList();
        setupQuickIndex();
        loadCityData();
    }

    private void loadCityData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10281, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Each datas entry has a letter in alifName and an addressList of id and name pairs; the
        // id is what onCityClick later returns as cityId.
        String json = "{\"datas\":[{\"alifName\":\"A\",\"addressList\":[{\"id\":10,\"name\":\"安徽省\"}]},{\"alifName\":\"B\",\"addressList\":[{\"id\":4,\"name\":\"北京市\"}]},{\"alifName\":\"C\",\"addressList\":[{\"id\":30,\"name\":\"重庆市\"}]},{\"alifName\":\"F\",\"addressList\":[{\"id\":26,\"name\":\"福建省\"}]},{\"alifName\":\"G\",\"addressList\":[{\"id\":13,\"name\":\"广东省\"},{\"id\":14,\"name\":\"广西壮族自治区\"},{\"id\":25,\"name\":\"甘肃省\"},{\"id\":28,\"name\":\"贵州省\"}]},{\"alifName\":\"H\",\"addressList\":[{\"id\":18,\"name\":\"河北省\"},{\"id\":19,\"name\":\"河南省\"},{\"id\":21,\"name\":\"海南省\"},{\"id\":22,\"name\":\"湖北省\"},{\"id\":23,\"name\":\"湖南省\"},{\"id\":34,\"name\":\"黑龙江省\"}]},{\"alifName\":\"J\",\"addressList\":[{\"id\":6,\"name\":\"吉林省\"},{\"id\":16,\"name\":\"江苏省\"},{\"id\":17,\"name\":\"江西省\"}]},{\"alifName\":\"L\",\"addressList\":[{\"id\":29,\"name\":\"辽宁省\"}]},{\"alifName\":\"N\",\"addressList\":[{\"id\":3,\"name\":\"内蒙古自治区\"},{\"id\":9,\"name\":\"宁夏回族自治区\"}]},{\"alifName\":\"Q\",\"addressList\":[{\"id\":32,\"name\":\"青海省\"}]},{\"alifName\":\"S\",\"addressList\":[{\"id\":1,\"name\":\"上海市\"},{\"id\":7,\"name\":\"四川省\"},{\"id\":11,\"name\":\"山东省\"},{\"id\":12,\"name\":\"山西省\"},{\"id\":31,\"name\":\"陕西省\"}]},{\"alifName\":\"T\",\"addressList\":[{\"id\":8,\"name\":\"天津市\"}]},{\"alifName\":\"X\",\"addressList\":[{\"id\":15,\"name\":\"新疆维吾尔自治区\"}]},{\"alifName\":\"Y\",\"addressList\":[{\"id\":2,\"name\":\"云南省\"}]},{\"alifName\":\"Z\",\"addressList\":[{\"id\":20,\"name\":\"浙江省\"}]}]}";
        Gson gson = new Gson();
        CityInfoEntity cityInfoEntity = gson.fromJson(json, CityInfoEntity.class);
        List<CityInfoEntity.DatasBean> datasBeans = cityInfoEntity.getDatas();
        this.cityList = datasBeans;
        locationAdapter.setCities(datasBeans);
    }

    private void initLocationList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        locationAdapter = new HomeFreeCourseLocationAdapter(this, cityList);
        locationAdapter.setOnCityClickListener(this);
        locationHeader = new HomeFreeCourseLocationHeader(this, fromHomeMall);
        locationHeader.setCurrentCityName(currentCity);
        locationAdapter.addHeader(locationHeader);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(locationAdapter);
    }

    /**
     * Assumes row 0 is the header and that each group takes one letter row followed by its
     * entries. For "C", group A adds 1+1 and group B adds 1+1, so pos is 4 and the list scrolls to
     * row 5. A letter with no group causes no scroll.
     */
    private void scrollToCityLetter(String letter) {
        if (PatchProxy.proxy(new Object[]{letter}, this, changeQuickRedirect, false, 10288, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<CityInfoEntity.DatasBean> cities = locationAdapter.getCities();
        if (cities != null && cities.size() > 0) {
            int pos = 0;
            for (int i = 0; i < cities.size(); i++) {
                CityInfoEntity.DatasBean city = cities.get(i);
                if (city.getAlifName().equals(letter)) {
                    ((LinearLayoutManager) binding.rvLocation.getLayoutManager()).scrollToPositionWithOffset(pos + 1, 0);
                    return;
                } else {
                    pos += city.getAddressList().size() + 1;
                }
            }
        }
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Either extra may be missing: currentCityName then comes back null and fromHomeMall
        // false.
        currentCity = getIntent().getStringExtra("currentCityName");
        fromHomeMall = getIntent().getBooleanExtra("fromHomeMall", false);
    }

    private void setupQuickIndex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.quickIndexView.setOnIndexChangeListener(letter -> scrollToCityLetter(letter));
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindBackButton();
        // The back click is logged after the base class has bound the button.
        UserActionLogger.logAction(HomeFreeCourseLocationActivity.this, "click_fanhui", "diyu_free");
    }

    @Override
    public void onCityClick(String cityName, int cityId) {
        if (PatchProxy.proxy(new Object[]{cityName, Integer.valueOf(cityId)}, this, changeQuickRedirect, false, 10285, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A sticky event is kept by EventBus for subscribers that register later. The result path
        // instead returns the name and id to the activity that started this screen. Both paths
        // then close the page.
        if (fromHomeMall) {
            //通知首页切换城市
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ProvinceChangeEvent(cityName, cityId));

        } else {
            //通知其他页面切换城市
            Intent intent = new Intent();
            intent.putExtra("cityName", cityName);
            intent.putExtra("cityId", cityId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void initActionbarView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10287, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the back icon and title in the shared action bar with the ones for this page.
        ImageView ivBack = view.findViewById(R.id.actionbarButtonBack);
        ivBack.setImageResource(R.drawable.iv_bac_home_free_course_new);
        TextView tvTitle = view.findViewById(R.id.actionbarTitle);
        tvTitle.setText("选择地域（业务开展地区）");
    }
}
