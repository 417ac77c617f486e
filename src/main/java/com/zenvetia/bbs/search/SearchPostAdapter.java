/*
 * Lists search result posts, turning each PostDetailEntity into a row with avatar, badges, name,
 * section, title and content. The caller supplies the list with setItems and a HandleClick with
 * setClickHandler. Each row's click listeners are built with this adapter and that row's entity.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag, so every field it
 * touches is reset on each call rather than only set when present.
 */
package com.zenvetia.bbs.search;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SearchPostAdapter extends BaseAdapter {
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Avatar decode size in pixels, computed once from 35dp by DensityUtils.
     */
    private int avatarSize;
    private long lastNotifyTime;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Held by reference as given to setItems; null means no rows.
     */
    private List<PostDetailEntity> items;
    HandleClick clickHandler;

    public SearchPostAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.avatarSize = (int) DensityUtils.dip2px(activity, 35f);
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is requested before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Position must be within 0 to getCount() minus one, or List.get throws.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so inflate one and cache its ViewHolder in
        // the tag; otherwise reuse the cached holder.
        if (view == null) {
            view = inflater.inflate(LayoutIds.item_post_search, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //第一条帖子不需要分割线
        if (position == 0) {
            // Set in both branches because a recycled row may carry the visibility it had at an
            // earlier position.
            viewHolder.margin.setVisibility(View.GONE);
        } else {
            viewHolder.margin.setVisibility(View.VISIBLE);
        }

        final PostDetailEntity entity = items.get(position);

        view.setOnClickListener(new PostClickListener(this, entity));


        //头像
        if (entity.getUserId() != 0) {
            // Decodes the avatar at avatarSize by avatarSize pixels with progressive rendering and
            // attaches the built controller to the drawee view.
            String url = UserUtils.getAvatarUrl(entity.getUserId());
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            requestBuilder.setResizeOptions(new ResizeOptions(avatarSize, avatarSize));
            requestBuilder.setProgressiveRenderingEnabled(true);
            ImageRequest requestBuild = requestBuilder.build();
            AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setImageRequest(requestBuild);
            AbstractDraweeController controller1 = controller.build();
            viewHolder.ivAvatar.setController(controller1);
        } else {
            // A user id of 0 clears the controller so a recycled row does not show the previous
            // user's avatar.
            viewHolder.ivAvatar.setController(null);
        }

        //VIP
        final boolean isVIP = entity.isVip();
        final boolean isTeacher = entity.isTeacher();

        if (isVIP) {
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }

        if (isTeacher) {
            // Teacher wins over VIP: this runs after the VIP branch, so a post with both flags
            // true shows only the teacher badge.
            viewHolder.ivVip.setVisibility(View.GONE);
            viewHolder.ivTeacher.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivTeacher.setVisibility(View.GONE);
        }

        //姓名
        if (entity.getUserNickname() != null) {
            viewHolder.tvName.setText(entity.getUserNickname());
        } else {
            // Empty text instead of skipping, so a recycled row drops the old name.
            viewHolder.tvName.setText("");
        }


        viewHolder.ivAvatar.setOnClickListener(new AvatarClickListener(this, entity));
        viewHolder.tvName.setOnClickListener(new NameClickListener(this, entity));

        //板块
        final String albumName = entity.getAlbumParentName();
        viewHolder.tvSection.setText(albumName);
        viewHolder.tvSection.setOnClickListener(new SectionClickListener(this, entity));

        view.setOnClickListener(new PostRowClickListener(this, entity));

        //Content
        if (!TextUtils.isEmpty(entity.getContent())) {
            // Content is parsed as HTML first, then EmoticonHelper converts it for display in
            // tvContent; empty or null content hides the view instead.
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(EmoticonHelper.toSpannableForView(viewHolder.tvContent, Html.fromHtml(entity.getContent())));
            viewHolder.tvContent.setOnClickListener(new ContentClickListener(this, entity));
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }

        //Title
        viewHolder.tvTitle.setOnClickListener(new TitleClickListener(this, entity));
        viewHolder.tvTitle.setText(Html.fromHtml(entity.getPostSubject()));
        return view;
    }


    @Override
    public void notifyDataSetChanged() {
        // Records when the list was last refreshed before observers are notified.
        lastNotifyTime = System.currentTimeMillis();
        super.notifyDataSetChanged();
    }

    public void setItems(List<PostDetailEntity> items) {
        // Does not refresh the list; call notifyDataSetChanged afterwards so the rows redraw.
        this.items = items;
    }

    public void setClickHandler(HandleClick clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * Caches one row's views; ButterKnife fills the fields through
     * SearchPostAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        View margin;
        SimpleDraweeView ivAvatar;
        ImageView ivVip;
        ImageView ivTeacher;
        TextView tvName;
        TextView tvSection;
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View view) {
            // The returned Unbinder is not kept, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, view);
        }
    }

}
