/*
 * Feeds a ListView with rows that describe praise records. Each row shows the record's remark and
 * content, a divider between rows, and an image picked from the record's fields and loaded through
 * Fresco. setPraiseList swaps in a new list and triggers a redraw. getView recycles rows through a
 * ViewHolder stored as the view tag.
 */
package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.core.greendao.entity.PraiseEntity;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class LikeMeAdapter extends BaseAdapter {

    private Context context;
    private List<PraiseEntity> praiseList;

    static class ViewHolder {
        TextView mTitle;
        SimpleDraweeView mImg;
        TextView mContent;
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public LikeMeAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so getCount returns 0 before any data arrives.
        this.praiseList = new ArrayList<>();
    }

    public void setPraiseList(List<PraiseEntity> praiseList) {
        // The caller's list reference is stored as given, so later edits to that list appear on
        // the next redraw.
        this.praiseList = praiseList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return praiseList.size();
    }

    @Override
    public PraiseEntity getItem(int position) {
        return praiseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PraiseEntity item = praiseList.get(position);
        ViewHolder holder;
        // A row is inflated and bound only when no recycled view is supplied; otherwise the holder
        // saved in the tag is reused, so every view must be reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.activity_like_me_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The last row hides its divider and every other row shows it. Both cases are set because
        // a recycled row keeps its old visibility.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.mTitle.setText(item.getRemark());
        holder.mContent.setText(item.getContent());

        Uri imgUri = null;
        if (item.getServiceType() == 1) {
            imgUri = Uri.parse("res:///" + DrawableIds.image_logo_praise);
        } else if (item.getLinkUrl() != null && !item.getLinkUrl().isEmpty()) {
            imgUri = Uri.parse(item.getLinkUrl());
        } else if (item.getPostSlaveId() > 0) {
            imgUri = Uri.parse("res:///" + DrawableIds.like_my_reply);
        } else {
            imgUri = Uri.parse("res:///" + DrawableIds.like_post_default_img);
        }
        if (imgUri != null) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imgUri).build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // Handing over the previous controller lets Fresco reuse it for a recycled row.
            builder.setOldController(holder.mImg.getController());
            builder.setImageRequest(request);
            DraweeController controller = builder.build();
            holder.mImg.setController(controller);
        }
        return convertView;
    }
}
