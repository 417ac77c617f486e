/*
 * Header view for the location picker that lets the user pick the current location or one of five
 * fixed place names. The constructor casts its Context to HomeFreeCourseLocationActivity, inflates
 * and binds the layout, wires the clicks and adds the view, so it can only be built inside that
 * activity. Every choice goes through selectCity, which either posts a sticky ProvinceChangeEvent
 * or sets an OK result Intent depending on postEvent, then finishes the activity.
 * setCurrentCityName supplies the name that the current-location row shows and matches on.
 */
package com.zenvetia.bbs.homefreecourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.HeaderviewHomeFcLocationBinding;
import com.zenvetia.core.utils.AddressData;

import router.ProvinceChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeFreeCourseLocationHeader extends FrameLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HeaderviewHomeFcLocationBinding binding;
    private HomeFreeCourseLocationActivity activity;
    private Context context;
    /**
     * Stays empty until setCurrentCityName is called; an empty name matches no PROVINCES entry and
     * is sent with id 0.
     */
    private String cityName = "";
    private boolean postEvent = false; //为true时发送事件，否则设置Activity的返回结果

    /**
     * postEvent is assigned after the chained constructors finish, so inflation and click wiring
     * run with the default false; it is only read later, in selectCity.
     */
    public HomeFreeCourseLocationHeader(@NonNull Context context, boolean postEvent) {
        this(context, null);
        this.postEvent = postEvent;
    }

    public HomeFreeCourseLocationHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFreeCourseLocationHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        // Throws ClassCastException when the view is created with any other Context, such as the
        // application context or a different activity.
        activity = (HomeFreeCourseLocationActivity) context;
        // Inflated without a parent; addView at the end makes this FrameLayout its parent.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_home_fc_location, null);
        binding = DataBindingUtil.bind(view);
        initData();
        bindClicks();
        initViews();
        addView(view);
    }

    private void initViews() {
    }

    private void initData() {
    }

    /**
     * Registers this view as the one click handler for the current-location row and the five
     * shortcuts; onClick tells them apart by view id.
     */
    private void bindClicks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.tvCurrentLocation.setOnClickListener(this);
        binding.tvBeijingHot.setOnClickListener(this);
        binding.tvGuangdongHot.setOnClickListener(this);
        binding.tvHebeiHot.setOnClickListener(this);
        binding.tvJiangsuHot.setOnClickListener(this);
        binding.tvZhejiangHot.setOnClickListener(this);
    }


    public void selectCity(String cityName, int id) {
        if (PatchProxy.proxy(new Object[]{cityName, new Integer(id)}, this, changeQuickRedirect, false, 10300, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The id reaches only the ProvinceChangeEvent. The result Intent carries only the name.
        if (postEvent) {
            ProvinceChangeEvent event = new ProvinceChangeEvent(cityName, id);
            EventBus.getDefault().postSticky(event);
        } else {
            Intent intent = new Intent();
            intent.putExtra("cityName", cityName);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        // Runs in both modes, after the event is posted or the result is set.
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10299, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final int viewId = v.getId();
        if (viewId == ViewIds.tv_current_location) {
            // Matches on the first two characters of the current name against each PROVINCES
            // entry's name, and takes data[1] as the id. The first match wins. A cityName shorter
            // than two characters matches no entry.
            for (Object[] data : AddressData.PROVINCES) {
                if (cityName.length() >= 2 && TextUtils.equals(cityName.substring(0, 2), ((String) data[0]).substring(0, 2))) {
                    selectCity(cityName, (Integer) data[1]);
                    return;
                }
            }
            // With no match the name is still sent, with id 0.
            selectCity(cityName, 0);
        } else if (viewId == ViewIds.tv_beijing_hot) {
            // Each shortcut passes a fixed name and id straight to selectCity.
            selectCity("北京市", 4);
        } else if (viewId == ViewIds.tv_guangdong_hot) {
            selectCity("广东省", 13);
        } else if (viewId == ViewIds.tv_hebei_hot) {
            selectCity("河北省", 18);
        } else if (viewId == ViewIds.tv_jiangsu_hot) {
            selectCity("江苏省", 16);
        } else if (viewId == ViewIds.tv_zhejiang_hot) {
            selectCity("浙江省", 20);
        }

    }


    public void setCurrentCityName(String cityName) {
        if (PatchProxy.proxy(new Object[]{cityName}, this, changeQuickRedirect, false, 10298, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null name leaves the previous name and label unchanged.
        if (cityName == null) {
            return;
        }
        this.cityName = cityName;
        binding.tvCurrentLocation.setText(cityName);
        Drawable drawable = getResources().getDrawable(DrawableRes2.location_red_free_course_new);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
}
