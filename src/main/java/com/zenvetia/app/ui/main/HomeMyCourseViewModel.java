/*
 * Holds the state behind the my-course section: an observable list of course JSON objects loaded
 * from the server, the selected tab, the tab background drawable and the horizontal offset of the
 * tab row. Construction sets the drawable and immediately fires getUserPackageList, whose response
 * flows through setJsonList into jsonList, where bound views observe it. switchMyCourse and
 * switchTodayTask flip tabStatus and log an analytics event, while translateTabs turns a 0-to-1
 * progress into a translation scaled by the distance given to setDistance.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.IViewModel;
import http.Http;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.customView.TabBackgroundDrawable;
import com.zenvetia.core.utils.AnalyticsSender;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class HomeMyCourseViewModel implements IViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ObservableArrayList<JSONObject> jsonList = new ObservableArrayList<>();
    /**
     * Selected tab: 0 initially and after switchTodayTask, 1 after switchMyCourse.
     */
    public ObservableInt tabStatus = new ObservableInt(0);
    public ObservableField<Drawable> tabDrawable = new ObservableField<>();
    public ObservableFloat tabsTranslationX = new ObservableFloat(0.0f);
    private Context context;
    /**
     * Full travel of the tab row used by translateTabs; it stays 0, pinning the translation at 0,
     * until setDistance is called.
     */
    private float distance = 0.0f;

    public HomeMyCourseViewModel(Context context) {
        this.context = context;
        this.tabDrawable.set(new TabBackgroundDrawable(context));
        getUserPackageList();
    }

    /**
     * With requireAll true, data binding applies this adapter only to views that set both
     * attributes; a view with just one of them is left alone.
     */
    @BindingAdapter(requireAll = true, value = {"android:showTabBack", "android:setTabBack"})
    public static void setBackground(View view, boolean visible, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(visible ? (byte) 1 : (byte) 0), drawable}, null, changeQuickRedirect, true, 4052, new Class[]{View.class, Boolean.TYPE, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (visible) {
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
    }

    public void getUserPackageList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url("mobile_uc/pay_homepage/getUserPackageList").addUserParams(this.context).addCommonParams(this.context).build().execute(new JsonObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null response is dropped without touching the current list.
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4054, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null) {
                    return;
                }
                try {
                    // A missing or non-array data field makes optJSONArray return null, which
                    // setJsonList treats as no change; any exception is printed and swallowed.
                    HomeMyCourseViewModel.this.setJsonList(response.optJSONArray("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setDistance(float translationX) {
        this.distance = translationX;
    }

    public void setJsonList(JSONArray jsonArray) {
        if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 4049, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or missing array keeps the current items
        if (jsonArray == null || jsonArray.length() < 1) {
            return;
        }
        int size = jsonArray.length();
        this.jsonList.clear();
        // Items are collected first and added with one addAll, so observers get a single insertion
        // event for the whole range; three items give one insert of count 3, after any removal
        // event fired by clear for the old items.
        List arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            // optJSONObject yields null for entries that are not JSON objects, so such entries
            // become null items in jsonList.
            arrayList.add(jsonArray.optJSONObject(i));
        }
        this.jsonList.addAll(arrayList);
    }

    public void switchMyCourse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tabStatus.set(1);
        AnalyticsSender.trackEvent(this.context, "Review", "studypage");
    }

    public void switchTodayTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tabStatus.set(0);
        AnalyticsSender.trackEvent(this.context, "today_task", "studypage");
    }

    public void translateTabs(float p) {
        if (PatchProxy.proxy(new Object[]{new Float(p)}, this, changeQuickRedirect, false, 4053, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clamps progress to 0..1 before scaling; with distance 200, p of 0.25 gives -50, and p of
        // 1.5 is capped at 1 and gives -200.
        float p2 = p > 1.0f ? 1.0f : p;
        if (p2 < 0.0f) {
            p2 = 0.0f;
        }
        this.tabsTranslationX.set(this.distance * (-p2));
    }
}
