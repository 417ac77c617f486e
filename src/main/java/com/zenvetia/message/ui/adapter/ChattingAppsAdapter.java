/*
 * Feeds a RecyclerView with app entries, each shown as an icon and a name taken from an AppBean,
 * and reports taps back through a listener as the tapped item's position. The list is handed in
 * once through the constructor and read on every count and bind. setClickListener can be called at
 * any time, since each click reads the listener field only when it fires. Each overridable method
 * first asks PatchProxy whether a replacement result is available, and returns that instead of
 * running its own body.
 */
package com.zenvetia.message.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.AppBean;
import com.zenvetia.message.widget.ZenvetiaAddPhotoView;

import java.util.ArrayList;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public class ChattingAppsAdapter extends RecyclerView.Adapter<ChattingAppsAdapter.PhotoViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Left null when the constructor receives null; getItemCount then reports 0, so no bind runs
     * against it.
     */
    private ArrayList<AppBean> apps;
    private ZenvetiaAddPhotoView.ItemPhotoClickListener clickListener;

    public ChattingAppsAdapter(ArrayList<AppBean> apps) {
        if (apps != null) {
            this.apps = apps;
        }
    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 35306, new Class[]{ViewGroup.class, int.class}, PhotoViewHolder.class);
        if (result.isSupported) {
            return (PhotoViewHolder) result.result;
        }

        View vv = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.item_app_userdef, null);
        PhotoViewHolder holder = new PhotoViewHolder(vv);
        return holder;
    }

    public void setClickListener(ZenvetiaAddPhotoView.ItemPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder photoViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{photoViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 35307, new Class[]{PhotoViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // i is the adapter position and indexes apps directly; a null entry leaves the recycled
        // row with whatever icon, text and listener it last had.
        AppBean appBean = apps.get(i);
        if (appBean != null){
            // getIcon is used as a drawable resource id and set as the background, not as the
            // ImageView's image source.
            photoViewHolder.iconView.setBackgroundResource(appBean.getIcon());
            photoViewHolder.nameView.setText(appBean.getFuncName());

            photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35309, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (clickListener != null) {
                        // Passes the position captured when the row was bound, not the holder's
                        // current position.
                        clickListener.onItemClick(i);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35308, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return ((Integer) result.result).intValue();
        // Both a null and an empty list give 0; otherwise the list size is used, e.g. 5 apps give
        // 5 rows.
        return apps == null || apps.size() == 0 ? 0 : apps.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot rather than a particular AppBean.
        return position;
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder{

        public ImageView iconView;
        public TextView nameView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain views with these ids; otherwise findViewById returns
            // null and binding would throw on them.
            iconView = itemView.findViewById(IdRes2.iv_icon);
            nameView = itemView.findViewById(IdRes2.tv_name);
        }
    }
}
