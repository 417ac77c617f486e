/*
 * Lets the user pick an exam province from a list grouped by letter and returns the choice to the
 * caller. onCreate first reads the current province from the extras written by createIntent. It
 * then builds the adapter with a header showing that name, wires the letter index to scroll the
 * list, and fills the adapter from an embedded JSON table of letter groups. Tapping the province
 * whose id equals the current id shows a toast; tapping any other province opens a confirmation
 * dialog whose final confirm listener sends back cityName and cityId with RESULT_OK and closes the
 * screen. The back button and both dialog choices are logged through UserActionLogger.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityExamplanLocationBinding;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * 考试地点选择界面
 */
public class ExamPlanLocationActivity extends BaseActivity implements ExamPlanLocationAdapter.OnCityClickListener {
    /**
     * This is the same early-return redirect hook used by every method in this class; the static
     * createIntent passes null as its target because it has no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The extra keys written here must match the keys read in readIntentExtras.
     */
    public static Intent createIntent(Context context, String currentCityName, int currentCityId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, currentCityName, new Integer(currentCityId)}, null, changeQuickRedirect, true, 29106, new Class[]{Context.class, String.class, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        Intent intent = new Intent();
        intent.setClass(context, ExamPlanLocationActivity.class);
        intent.putExtra("currentCityName", currentCityName);
        intent.putExtra("currentCityId", currentCityId);
        return intent;
    }

    private ActivityExamplanLocationBinding binding;
    private ExamPlanLocationAdapter adapter;
    /**
     * Starts empty so initRecyclerView can build the adapter before loadCityData replaces the list
     * with the parsed groups.
     */
    private List<CityInfoEntity.DatasBean> cityList = new ArrayList<>();

    private ExamPlanLocationHeader header;
    private String currentCityName;
    private int currentCityId;
    private AppContextHolder presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29107, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_examplan_location);
        super.onCreate(savedInstanceState);

        // Extras are read before initRecyclerView because the header is given currentCityName
        // there.
        readIntentExtras();
        presenter = new AppContextHolder(this);

        initRecyclerView();
        setupQuickIndex();
        // Must run after initRecyclerView, because loadCityData calls setCities on the adapter
        // that method creates.
        loadCityData();
    }

    /**
     * 加载本地城市数据
     */
    private void loadCityData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29108, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Parses a fixed table of letter groups, each holding alifName and an addressList of id
        // and name pairs; getDatas supplies the groups in the table's order.
        cityList = new Gson().fromJson("{\"datas\":[{\"alifName\":\"A\",\"addressList\":[{\"id\":10,\"name\":\"安徽省\"},{\"id\":24,\"name\":\"澳门特别行政区\"}]},{\"alifName\":\"B\",\"addressList\":[{\"id\":4,\"name\":\"北京市\"}]},{\"alifName\":\"C\",\"addressList\":[{\"id\":30,\"name\":\"重庆市\"}]},{\"alifName\":\"F\",\"addressList\":[{\"id\":26,\"name\":\"福建省\"}]},{\"alifName\":\"G\",\"addressList\":[{\"id\":13,\"name\":\"广东省\"},{\"id\":14,\"name\":\"广西壮族自治区\"},{\"id\":25,\"name\":\"甘肃省\"},{\"id\":28,\"name\":\"贵州省\"}]},{\"alifName\":\"H\",\"addressList\":[{\"id\":18,\"name\":\"河北省\"},{\"id\":19,\"name\":\"河南省\"},{\"id\":21,\"name\":\"海南省\"},{\"id\":22,\"name\":\"湖北省\"},{\"id\":23,\"name\":\"湖南省\"},{\"id\":34,\"name\":\"黑龙江省\"}]},{\"alifName\":\"J\",\"addressList\":[{\"id\":6,\"name\":\"吉林省\"},{\"id\":16,\"name\":\"江苏省\"},{\"id\":17,\"name\":\"江西省\"}]},{\"alifName\":\"L\",\"addressList\":[{\"id\":29,\"name\":\"辽宁省\"}]},{\"alifName\":\"N\",\"addressList\":[{\"id\":3,\"name\":\"内蒙古自治区\"},{\"id\":9,\"name\":\"宁夏回族自治区\"}]},{\"alifName\":\"Q\",\"addressList\":[{\"id\":32,\"name\":\"青海省\"}]},{\"alifName\":\"S\",\"addressList\":[{\"id\":1,\"name\":\"上海市\"},{\"id\":7,\"name\":\"四川省\"},{\"id\":11,\"name\":\"山东省\"},{\"id\":12,\"name\":\"山西省\"},{\"id\":31,\"name\":\"陕西省\"}]},{\"alifName\":\"T\",\"addressList\":[{\"id\":8,\"name\":\"天津市\"},{\"id\":5,\"name\":\"台湾省\"}]},{\"alifName\":\"X\",\"addressList\":[{\"id\":15,\"name\":\"新疆维吾尔自治区\"},{\"id\":27,\"name\":\"西藏自治区\"},{\"id\":33,\"name\":\"香港特别行政区\"}]},{\"alifName\":\"Y\",\"addressList\":[{\"id\":2,\"name\":\"云南省\"}]},{\"alifName\":\"Z\",\"addressList\":[{\"id\":20,\"name\":\"浙江省\"}]}]}", CityInfoEntity.class).getDatas();

        // The index listener later reads these groups back through adapter.getCities.
        adapter.setCities(cityList);
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29110, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        adapter = new ExamPlanLocationAdapter(this, cityList);
        adapter.setCityClickListener(this);

        // Header
        header = new ExamPlanLocationHeader(this);
        header.setCurrentCityName(currentCityName);
        // The header takes the first row, which is why the index scroll adds 1 to its computed
        // position.
        adapter.addHeader(header);

        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(adapter);

    }

    @Override
    public void initActionbarView(View View) {
        if (PatchProxy.proxy(new Object[]{View}, this, changeQuickRedirect, false, 29114, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        ImageView backButton = View.findViewById(ViewIds.actionbarButtonBack);
        backButton.setImageResource(DrawableRes2.back_black);
        TextView title = View.findViewById(ViewIds.actionbarTitle);
        title.setText("选择省份");
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29111, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        currentCityName = getIntent().getStringExtra("currentCityName");
        // Defaults to 0 when the caller sent no id. No entry in the embedded table has id 0, so in
        // that case every province counts as a change in onCityClick.
        currentCityId = getIntent().getIntExtra("currentCityId", 0);
    }

    private void setupQuickIndex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29109, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.quickIndexView.setOnIndexChangeListener(new ExamPlanQuickIndexView.OnIndexChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onIndexChanged(String letter) {
                if (PatchProxy.proxy(new Object[]{letter}, this, changeQuickRedirect, false, 29115, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                List<CityInfoEntity.DatasBean> cities = adapter.getCities();
                // An empty or not-yet-loaded list leaves the scroll position unchanged.
                if (cities == null || cities.size() <= 0) {
                    return;
                }

                int position = 0;
                for (int i = 0; i < cities.size(); i++) {
                    CityInfoEntity.DatasBean city = cities.get(i);
                    if (city.getAlifName().equals(letter)) {
                        LinearLayoutManager l = (LinearLayoutManager) binding.rvLocation.getLayoutManager();
                        // position + 1 steps past the header row. For letter B with the embedded
                        // table, group A adds 1 + 2 = 3, so row 4 is scrolled to the top with no
                        // offset.
                        l.scrollToPositionWithOffset(position + 1, 0);
                        return;
                    }
                    // Counts one row for each passed group's letter plus one row per address,
                    // which is the layout this scroll math assumes. A letter with no matching
                    // group ends the loop without scrolling.
                    position += city.getAddressList().size() + 1;
                }
            }
        });
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29113, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The base back handling runs first, and then the click is logged.
        super.bindBackButton();

        UserActionLogger.logEvent(this, "click_fanhui", "diyu_free");
    }

    /**
     * 点击省份：与当前省份相同时提示，否则弹框确认后返回所选省份
     */
    @Override
    public void onCityClick(final String cityName, final int id) {
        if (PatchProxy.proxy(new Object[]{cityName, new Integer(id)}, this, changeQuickRedirect, false, 29112, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        UserActionLogger.logEvent(this, "Click_province", "choose_area");

        // The current province is identified by id, not name, so a same-named entry with another
        // id still opens the dialog.
        if (currentCityId == id) {
            ToastUtils2.showToast(this, "已选择报考省份与之前一致，不用变更");
            return;
        }

        // 显示提示弹出框
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // The positive side is labelled as cancel and its listener only logs; it sets no result
        // and does not finish the activity.
        builder.setTitle("请确认将报考省份更改为")
                .setMessage("变更报考省份后，本期学期已排课会全部删除，重新选择，且本次变更后，本学期将不能再次变更。 请确定是否需要变更。")
                .setPositiveText("取消")
                .setPositiveListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29118, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        UserActionLogger.logEvent(ExamPlanLocationActivity.this, "cancel_change", "confirm_area_popup");
                    }
                })
                .setNegativeText("确认")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29117, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        UserActionLogger.logEvent(ExamPlanLocationActivity.this, "confirm_change", "confirm_area_popup");
                    }
                })
                .setCanceledOnTouchOutside2(false)
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29116, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        UserActionLogger.logEvent(ExamPlanLocationActivity.this, "confirm_change", "confirm_area_popup");

                        Intent intent = new Intent();
                        intent.putExtra("cityName", cityName);
                        intent.putExtra("cityId", id);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
        CommonDialog dialog = builder.create();
        dialog.show();
        // The chosen province name is handed to the dialog after show, through setExtraText.
        dialog.setExtraText(cityName);
    }
}
