/*
 * Shows a list of photo URLs as images in a RecyclerView and reports each tap with its position
 * and the full list. Each row parses its string into a Uri for a Fresco SimpleDraweeView. The
 * click listener is held in a static field, so every instance of this adapter shares it and the
 * last one set applies.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolVideoPhotoAdapter extends RecyclerView.Adapter<SchoolVideoPhotoAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mPhotoList;
    /**
     * The field is static so the static view holder can reach it. Setting it through any adapter
     * replaces it for all adapters.
     */
    private static onItemClickListener itemClickListener;
    private LayoutInflater mLayoutInflater;

    public interface onItemClickListener{
        //点击事件回掉的方法
        void onItemClick(int position, List<String> photoList);
    }

    public SchoolVideoPhotoAdapter(Context context, List<String> photoList) {
        mContext = context;
        this.mPhotoList = photoList;
        mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void updateAdapter(ArrayList<String> newList) {
        this.mPhotoList = newList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_school_video_detail_activity_rv_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bindData(mPhotoList,position);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mPhotoList == null ? 0 : mPhotoList.size();
    }
    //为外界提供一个设置点击事件的方法
    public void setOnItemClickListener(onItemClickListener listener){
        itemClickListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView ivPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            ivPhoto = (SimpleDraweeView) itemView.findViewById(R.id.iv_photo_banner_school_video_item);
        }
        public void bindData(final List<String> aList, final int position){
            // The click listener is set again on each bind, so a recycled holder reports its
            // current position and list.
            ivPhoto.setImageURI(Uri.parse(aList.get(position)));
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position,aList);
                    }
                }
            });
        }

    }
}
