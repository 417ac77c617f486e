/*
 * Grid of chat app entries that holds a single photo entry, shown in a RecyclerView with a
 * three-column GridLayoutManager. The constructor inflates the layout into this view and then
 * calls initAppList, which builds the entry list and the adapter. setItemPhotoClickListener hands
 * a listener to that adapter, so it has an effect only once the adapter exists.
 */
package com.zenvetia.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.AppBean;
import com.zenvetia.message.ui.adapter.ChattingAppsAdapter;

import java.util.ArrayList;

import messageres.Ids;
import messageres.Layouts;
import messageres.Mipmaps;

public class ZenvetiaAddPhotoView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    ChattingAppsAdapter appsAdapter;
    protected View rootView;
    RecyclerView recyclerView;

    /**
     * Implemented by callers and handed to ChattingAppsAdapter through setItemPhotoClickListener.
     */
    public interface ItemPhotoClickListener {
        void onItemClick(int i);
    }

    public ZenvetiaAddPhotoView(Context context) {
        this(context, null);
    }

    public ZenvetiaAddPhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // rootView has to be assigned before initAppList, which looks up gv_apps inside it.
        this.rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layouts.view_melsanor_apps, this);
        initAppList();
    }

    public void initAppList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37472, new Class[0], Void.TYPE).isSupported) {
            this.recyclerView = (RecyclerView) this.rootView.findViewById(Ids.gv_apps);
            // Three columns with one entry, so the photo item takes the first cell of a single
            // row.
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ArrayList<AppBean> arrayList = new ArrayList<>();
            arrayList.add(new AppBean(Mipmaps.chatting_photo, "添加照片"));
            this.appsAdapter = new ChattingAppsAdapter(arrayList);
            this.recyclerView.setAdapter(this.appsAdapter);
        }
    }

    public void setItemPhotoClickListener(ItemPhotoClickListener itemPhotoClickListener) {
        if (!PatchProxy.proxy(new Object[]{itemPhotoClickListener}, this, changeQuickRedirect, false, 37473, new Class[]{ItemPhotoClickListener.class}, Void.TYPE).isSupported) {
            ChattingAppsAdapter chattingAppsAdapter = this.appsAdapter;
            // If initAppList was skipped because the proxy reported the call as supported,
            // appsAdapter is null and the listener is silently dropped.
            if (chattingAppsAdapter != null) {
                chattingAppsAdapter.setClickListener(itemPhotoClickListener);
            }
        }
    }
}
