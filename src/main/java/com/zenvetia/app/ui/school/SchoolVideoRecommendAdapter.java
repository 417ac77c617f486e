/*
 * Lists recommended schools. Each row shows the name, address, phone and a cover image, and a
 * marker appears on the row flagged as nearest. Taps on a row's play area are reported with their
 * position and the whole list. Data comes from the constructor or updateAdapter, and the static
 * view holder binds each row. The click listener lives in a static field, so all instances share
 * one listener.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.VideoRecommendEntity;

import java.util.List;

public class SchoolVideoRecommendAdapter extends RecyclerView.Adapter<SchoolVideoRecommendAdapter.MyViewHolder> {

    private Context mContext;
    private List<VideoRecommendEntity> mVideoList;
    /**
     * The field is static so the static holder can call it. It is shared by every adapter
     * instance.
     */
    private static OnRecommendItemClickListener itemClickListener;
    private LayoutInflater mLayoutInflater;

    public interface OnRecommendItemClickListener{
        //点击事件回掉的方法
        void onRecommendItemClick(int position,List<VideoRecommendEntity> videoList);
    }

    public SchoolVideoRecommendAdapter(Context context, List<VideoRecommendEntity> videoList) {
        mContext = context;
        this.mVideoList = videoList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void updateAdapter(List<VideoRecommendEntity> newList) {
        this.mVideoList = newList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_academy_video_detail_activity_school_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bindData(mVideoList,position);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mVideoList == null ? 0 : mVideoList.size();
    }
    //为外界提供一个设置点击事件的方法
    public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener){
        // Although written through this, the field is static, so the listener set here replaces
        // the listener for every instance.
        this.itemClickListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSchoolName;
        private TextView tvSchoolAddress;
        private TextView tvSchoolPhone;
        private SimpleDraweeView ivSchoolPic;
        private LinearLayout llPlay;
        private LinearLayout ivMarginMeNearest;

        public MyViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvSchoolName = (TextView) itemView.findViewById(R.id.tv_name_school_video_item);
            tvSchoolAddress = (TextView) itemView.findViewById(R.id.tv_address_school_video_item);
            tvSchoolPhone = (TextView) itemView.findViewById(R.id.tv_phone_school_video_item);
            ivSchoolPic = (SimpleDraweeView) itemView.findViewById(R.id.iv_pic_school_video_item);
            llPlay = (LinearLayout) itemView.findViewById(R.id.ll_play_school_video_item);
            // Marker container, shown or hidden for each row in bindData.
            ivMarginMeNearest = (LinearLayout) itemView.findViewById(R.id.iv_margin_me_nearest);
        }
        public void bindData(final List<VideoRecommendEntity> videoRecommendList, final int position){
            tvSchoolName.setText(videoRecommendList.get(position).getName());
            // Address and phone get fixed label prefixes. If a getter returns null, string
            // concatenation shows the text null after the label.
            tvSchoolAddress.setText("地址: " + videoRecommendList.get(position).getSchoolAddress());
            tvSchoolPhone.setText("电话: " + videoRecommendList.get(position).getSchoolTel());
            ivSchoolPic.setImageURI(Uri.parse(videoRecommendList.get(position).getShortUrl()));
            // Only isNearest == 1 shows the marker, and every other value hides it. Both branches
            // set the visibility, so a recycled row never keeps the previous row's state.
            if (videoRecommendList.get(position).getIsNearest() == 1) {
                ivMarginMeNearest.setVisibility(View.VISIBLE);
            }else {
                ivMarginMeNearest.setVisibility(View.GONE);
            }
            // Only the play area is clickable, not the whole row. The listener is rebound on each
            // bind, so the captured position matches the current item.
            llPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onRecommendItemClick(position,videoRecommendList);
                    }
                }
            });
        }

    }
}
