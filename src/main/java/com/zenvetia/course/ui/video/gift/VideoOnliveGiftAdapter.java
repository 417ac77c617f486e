/*
 * Shows one page of a gift list in an AdapterView. Each adapter gets the whole list plus a page
 * index and page size, and maps its row positions onto absolute list indexes. getView reuses rows
 * through a ViewHolder, and setView fills a row with an image chosen by product id, the price as
 * HTML-coloured text, the name and a selected or unselected background. setPositionList marks one
 * absolute index as selected and redraws.
 */
package com.zenvetia.course.ui.video.gift;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.course.R;
import com.zenvetia.course.entity.VideoGiftEntity;

import java.util.List;

public class VideoOnliveGiftAdapter extends BaseAdapter{
    private List<VideoGiftEntity> videoGiftEntities;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Absolute list index of the selected gift; -1 selects none.
     */
    private int onClickPosition = -1;
    private int pageSize;
    /**
     * Zero-based page index; together with pageSize it offsets every row position by curIndex *
     * pageSize.
     */
    private int curIndex;
    public VideoOnliveGiftAdapter(Context context, List<VideoGiftEntity> videoGiftEntities, int curIndex, int pageSize) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.videoGiftEntities = videoGiftEntities;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }
    /**
     * Takes an absolute index, the same value setView compares against, so pass the list index
     * rather than the row position.
     */
    public void setPositionList(int list){
        this.onClickPosition = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Full page unless this is the last one, e.g. 13 gifts with pageSize 8 give 8 rows on page
        // 0 and 13 - 8 = 5 on page 1; with exactly 16 gifts page 1 still gets 8, since 16 > 16 is
        // false.
        return videoGiftEntities.size() > (curIndex + 1) * pageSize? pageSize : videoGiftEntities.size() - curIndex * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list was given; otherwise the position is shifted to the absolute
        // index as in getView.
        return videoGiftEntities == null ? null : videoGiftEntities.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated only when there is no recycled row; a recycled row brings its
        // ViewHolder in the tag.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_video_onlive_gift_layout, parent, false);
            viewHolder.giftImage = (ImageView) convertView.findViewById(R.id.item_video_onlive_gift_image);
            viewHolder.giftName = (TextView) convertView.findViewById(R.id.item_video_onlive_gift_name);
            viewHolder.giftYuan = (TextView) convertView.findViewById(R.id.item_video_onlive_gift_value);
            viewHolder.giftLayout = (LinearLayout) convertView.findViewById(R.id.item_video_onlive_gift_layout);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Row 2 on page 1 with pageSize 8 reads list index 10, which is also the value the
        // selection is matched against.
        int pos = position + curIndex * pageSize;
        setView(viewHolder, videoGiftEntities.get(pos), pos);
        return convertView;
    }
    public void setView(ViewHolder viewHolder, VideoGiftEntity videoGiftEntity, int position){

        // A null entity returns before any view is set, so a recycled row keeps what it showed
        // before.
        if(videoGiftEntity == null) return;
            // Product ids are matched as strings; any id not listed, for example "308", falls to
            // the default branch.
            switch(videoGiftEntity.getProdId()){
                case "301":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_latiao);
                    break;
                case "302":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_golden);
                    break;
                case "303":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_666);
                    break;
                case "306":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_kiss);
                    break;
                case "305":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_china_teacher);
                    break;
                case "300":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_chalk);
                    break;
                case "304":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_fan);
                    break;
                case "307":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.video_onlive_gift_floor);
                    break;
                case "315":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_clapping);
                    break;
                case "316":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_likeyou);
                    break;
                case "317":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_lollipop);
                    break;
                case "318":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_arrow);
                    break;
                case "319":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_bule_flower);
                    break;
                case "320":
                    viewHolder.giftImage.setBackgroundResource(R.drawable.anim_video_onlive_gift_ferrari);
                    break;
                default:
                    // Resource 0 clears the background, so a recycled row never keeps an image
                    // from another gift.
                    viewHolder.giftImage.setBackgroundResource(0);
                    break;
            }
            // The price sits inside a font tag parsed by Html.fromHtml, so only the number after
            // the label is shown in red.
            viewHolder.giftYuan.setText(Html.fromHtml("学币 " + "<font color='#CE0000'>" + videoGiftEntity.getProdPrice() + "</font>"));
            viewHolder.giftName.setText(videoGiftEntity.getProdName());
            // The background is set in both branches so a recycled row does not stay highlighted.
            if(onClickPosition == position){
                viewHolder.giftLayout.setBackgroundResource(R.drawable.item_onlive_gift_click);
            }else{
                viewHolder.giftLayout.setBackgroundResource(R.drawable.item_onlive_gift_unclick);
            }
    }
    public class ViewHolder{
        public ImageView giftImage;
        public TextView giftName;
        public TextView giftYuan;
        public LinearLayout giftLayout;
    }
}
