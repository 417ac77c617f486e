/*
 * Shows recommended video entries in a RecyclerView using two row layouts. Entries whose video
 * type is 3 (offline training) use the school row with name, address, phone, picture and a nearest
 * marker. All other entries use the video row with title, brief and picture. Each holder receives
 * the adapter's click listener on every bind and reports clicks on its play area with the bound
 * position and the whole list. The list is replaced wholesale through updataAdapter, which
 * triggers a full refresh.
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

import java.util.ArrayList;
import java.util.List;

public class AcademyVideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ACADEMY_VIDEO_TYPE = 0;
    private static final int SCHOOL_VIDEO_TYPE = 1;
    /**
     * Used by reference rather than copied. It may be null, in which case the adapter shows no
     * rows.
     */
    private List<VideoRecommendEntity> mVideoList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnRecommendItemClickListener itemClickListener;

    public AcademyVideoDetailAdapter(Context context, ArrayList<VideoRecommendEntity> videoList) {
        mContext = context;
        mVideoList = videoList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in the given list and redraws every row.
     */
    public void updataAdapter(List<VideoRecommendEntity> mVideoList) {
        this.mVideoList = mVideoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ACADEMY_VIDEO_TYPE:
                return new AcademyViewHolder(mLayoutInflater.inflate(R.layout.item_academy_video_detail_activity_academy_rv, parent, false));
            case SCHOOL_VIDEO_TYPE:
                return new SchoolViewHolder(mLayoutInflater.inflate(R.layout.item_academy_video_detail_activity_school_rv, parent, false));
        }
        // Any view type other than the two constants falls back to the school row layout.
        return new SchoolViewHolder(mLayoutInflater.inflate(R.layout.item_academy_video_detail_activity_school_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The listener is copied into the holder on every bind, so a listener set after rows are
        // bound only takes effect once those rows are bound again.
        if (holder instanceof AcademyViewHolder) {
            ((AcademyViewHolder) holder).itemClickListener = itemClickListener;
            ((AcademyViewHolder) holder).bindData(mVideoList, position);
        } else if (holder instanceof SchoolViewHolder) {
            ((SchoolViewHolder) holder).itemClickListener = itemClickListener;
            ((SchoolViewHolder) holder).bindData(mVideoList, position);
        }
    }

    @Override
    public int getItemCount() {
        if (mVideoList == null)
            return 0;
        else
            return mVideoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list. That holds here because getItemCount returns 0 for a null list,
        // so no positions are requested then.
        if (mVideoList.get(position).getVideoType() == 3)//线下培训
            return SCHOOL_VIDEO_TYPE;
        else
            return ACADEMY_VIDEO_TYPE;
    }

    public static class AcademyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleRecommendItem;
        private TextView tvContentRecommendItem;
        private SimpleDraweeView ivPicRecommendItem;
        private LinearLayout llPlay;
        private OnRecommendItemClickListener itemClickListener;

        public AcademyViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvTitleRecommendItem = (TextView) itemView.findViewById(R.id.tv_title_academy_video_item);
            tvContentRecommendItem = (TextView) itemView.findViewById(R.id.tv_content_academy_video_item);
            ivPicRecommendItem = (SimpleDraweeView) itemView.findViewById(R.id.iv_pic_academy_video_item);
            llPlay = (LinearLayout) itemView.findViewById(R.id.ll_play_academy_video_item);
        }

        /**
         * The click handler captures the position and the list passed here at bind time, and
         * reports those values when the play area is tapped.
         */
        public void bindData(final List<VideoRecommendEntity> mVideoList, final int position) {
            tvTitleRecommendItem.setText(mVideoList.get(position).getName());
            tvContentRecommendItem.setText(mVideoList.get(position).getBrief());
            ivPicRecommendItem.setImageURI(Uri.parse(mVideoList.get(position).getShortUrl()));
            llPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onRecommendItemClick(position, mVideoList);
                }
            });
        }
    }

    public static class SchoolViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSchoolNameRecommendItem;
        private TextView tvSchoolAddressRecommendItem;
        private TextView tvSchoolPhoneRecommendItem;
        private SimpleDraweeView ivSchoolPicRecommendItem;
        private LinearLayout llPlay;
        private LinearLayout ivMarginMeNearest;
        private OnRecommendItemClickListener itemClickListener;


        public SchoolViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvSchoolNameRecommendItem = (TextView) itemView.findViewById(R.id.tv_name_school_video_item);
            tvSchoolAddressRecommendItem = (TextView) itemView.findViewById(R.id.tv_address_school_video_item);
            tvSchoolPhoneRecommendItem = (TextView) itemView.findViewById(R.id.tv_phone_school_video_item);
            ivSchoolPicRecommendItem = (SimpleDraweeView) itemView.findViewById(R.id.iv_pic_school_video_item);
            llPlay = (LinearLayout) itemView.findViewById(R.id.ll_play_school_video_item);
            ivMarginMeNearest = (LinearLayout) itemView.findViewById(R.id.iv_margin_me_nearest);
        }

        public void bindData(final List<VideoRecommendEntity> mVideoList, final int position) {
            tvSchoolNameRecommendItem.setText(mVideoList.get(position).getName());
            tvSchoolAddressRecommendItem.setText("地址: " + mVideoList.get(position).getSchoolAddress());
            tvSchoolPhoneRecommendItem.setText("电话: " + mVideoList.get(position).getSchoolTel());
            ivSchoolPicRecommendItem.setImageURI(Uri.parse(mVideoList.get(position).getShortUrl()));
            // The nearest marker shows only when isNearest equals 1; for any other value it is
            // removed from the layout.
            if (mVideoList.get(position).getIsNearest() == 1)
                ivMarginMeNearest.setVisibility(View.VISIBLE);
            else
                ivMarginMeNearest.setVisibility(View.GONE);
            llPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onRecommendItemClick(position, mVideoList);
                }
            });
        }
    }

    /**
     * Stored on the adapter and handed to holders at bind time; passing null turns off click
     * reporting.
     */
    public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the clicked position together with the list that position indexes into.
     */
    public interface OnRecommendItemClickListener {
        void onRecommendItemClick(int position, List<VideoRecommendEntity> videoList);
    }
}
