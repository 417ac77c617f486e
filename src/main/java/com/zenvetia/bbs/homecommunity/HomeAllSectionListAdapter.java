/*
 * Binds a list of ConcernedAlbumsEntity section records to rows in one of two layouts for the home
 * community fragment, and handles taps on those rows. getView picks the layout from the
 * adapter-wide mode set by setType. It reuses a recycled row only when the row's tag holds the
 * matching holder; otherwise it inflates a new row and caches an AlbumHolder or ChildHolder on it.
 * Each holder owns one ItemListner whose ids and follow flag are refreshed on every bind, so a
 * click acts on the item currently shown. Follow toggles go through HTTP requests whose success
 * callbacks ask the fragment to refresh, and navigation is handed to the fragment's
 * gotoSectionInfo.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.BbsResources.Id;
import com.zenvetia.bbs.BbsResources.Layout;
import com.zenvetia.bbs.BbsResources.drawable;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.net.http.callback.JsonCallback;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginUtils;
import com.tencent.stat.StatService;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeAllSectionListAdapter extends BaseAdapter {
    private Context context;
    private HomeCommunityFragment fragment;
    private List<ConcernedAlbumsEntity> list;
    private LayoutInflater inflater;
    private String title;

    /**
     * View type constants are consecutive from 0, so TYPE_COUNT is 2. ListView requires
     * getItemViewType to return values from 0 to getViewTypeCount() minus 1, and these values meet
     * that rule.
     */
    private int TYPE_ALBUM = 0;
    private int TYPE_CHILDALBUM = TYPE_ALBUM + 1;
    private int TYPE_COUNT = TYPE_CHILDALBUM + 1;

    /**
     * Adapter-wide mode chosen with setType. It starts as TYPE_CHILDALBUM, and only the value 3
     * switches rows to the album layout, as getItemViewType shows.
     */
    private int type = TYPE_CHILDALBUM;

    /**
     * Icon sizes in pixels for the child (29 dp) and album (60 dp) layouts. They are computed once
     * in the constructor and used as Fresco resize targets.
     */
    private int dimension29;

    private int dimension60;

    /**
     * The context is taken from the fragment once, at construction, and kept for inflation,
     * toasts, statistics and requests. The list is held by reference, so changes to it appear
     * after notifyDataSetChanged.
     */
    public HomeAllSectionListAdapter(HomeCommunityFragment fragment, List<ConcernedAlbumsEntity> list, String title) {
        this.context = fragment.getContext();
        this.title = title;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        initDimension();
    }

    private void initDimension() {
        dimension29 = (int) DensityUtils.dipToPx(context, 29f);
        dimension60 = (int) DensityUtils.dipToPx(context, 60f);
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an index at or past the end, and the holders' initData treats null as
        // nothing to bind.
        if (list!=null && i < list.size()) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 3 maps to TYPE_ALBUM, and any other value, including
        // the default 1, maps to TYPE_CHILDALBUM. For example, setType(3) makes all rows album
        // rows, while setType(0) still gives child rows, because the test compares against 3
        // rather than TYPE_ALBUM.
        int viewType;
        if (type == 3) {
            viewType = TYPE_ALBUM;
        } else {
            viewType = TYPE_CHILDALBUM;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local shadows the field and holds the computed view type, not the mode.
        int type = getItemViewType(position);
        if (type == TYPE_ALBUM) {
            convertView = getAlbumView((ConcernedAlbumsEntity) getItem(position), convertView);
        } else if (type == TYPE_CHILDALBUM) {
            convertView = getChildView((ConcernedAlbumsEntity) getItem(position), convertView);
        }
        return convertView;
    }

    private View getChildView(ConcernedAlbumsEntity albumsEntity, View convertView) {
        // A recycled row is reused only if its tag is a ChildHolder. A row built for the other
        // layout fails the instanceof check, and a new one is inflated.
        ChildHolder holder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof ChildHolder) {
                holder = (ChildHolder) convertView.getTag();
            }
        }
        if (holder == null) {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied.
            convertView = inflater.inflate(Layout.item_community_childalbum, null);
            holder = new ChildHolder();
            holder.initView(convertView);
            convertView.setTag(holder);
        }
        // Binding runs on every call, for new and recycled rows alike, so the listener's ids track
        // the current item.
        holder.initData(albumsEntity);
        return convertView;
    }

    /**
     * Mirrors getChildView for the album layout, tagging rows with an AlbumHolder instead.
     */
    private View getAlbumView(ConcernedAlbumsEntity albumsEntity, View convertView) {
        AlbumHolder holder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof AlbumHolder) {
                holder = (AlbumHolder) convertView.getTag();
            }
        }
        if (holder == null) {
            convertView = inflater.inflate(Layout.item_community_list, null);
            holder = new AlbumHolder();
            holder.initView(convertView);
            convertView.setTag(holder);
        }
        holder.initData(albumsEntity);
        return convertView;
    }

    /**
     * Changes the layout of every row. Rows already on screen are rebuilt only after
     * notifyDataSetChanged, because getItemViewType reads this field only when views are
     * requested.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shared click handler for one row. Holders set the section ids and the follow flag on each
     * bind, and onClick branches on the id of the tapped view. The ids stay 0 until setIDs is
     * first called.
     */
    class ItemListner implements View.OnClickListener {
        private boolean isFlav = false;
        private int parentId;
        private int childId;

        public void setIDs(int parentId, int childId) {
            this.parentId = parentId;
            this.childId = childId;
        }

        public void setFlav(boolean isFlav) {
            this.isFlav = isFlav;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == Id.item_communtiy_focus_image) {
                // When the item is not followed (isFlav false), this calls setUnConcernAlbum,
                // which sends the follow request. When it is followed, it calls setConcernAlbum,
                // which sends the unfollow request.
                if (!isFlav) {
                    setUnConcernAlbum(parentId, childId);
                } else {
                    setConcernAlbum(parentId, childId);
                }
            } else if (view.getId() == Id.item_community_childalbum_tv_parentname) {
                // A tap on the parent name opens the parent section, passing 0 as the child id.
                // Taps on the icon and child name below open the child section.
                gotoSectionInfo(parentId, 0);
                StatService.trackCustomEvent(context, "bbs-all-rightcollege");
                StatisticsUtils.recordAction(context, "click_fathersection", "bbspage", parentId);
            } else if (view.getId() == Id.item_community_childalbum_iv_icon) {
                gotoSectionInfo(parentId, childId);
                StatService.trackCustomEvent(context, "bbs-all-leftmajor");
                StatisticsUtils.recordAction(context, "click_childsection", "bbspage", childId);
            } else if (view.getId() == Id.item_community_childalbum_tv_childname) {
                gotoSectionInfo(parentId, childId);
                StatService.trackCustomEvent(context, "bbs-all-leftmajor");
                StatisticsUtils.recordAction(context, "click_childsection", "bbspage", childId);
            } else if (view.getId() == Id.item_community_list_layout_main) {
                gotoSectionInfo(parentId, 0);
                StatisticsUtils.recordAction(context, "click_fathersection", "bbspage", parentId);
            }
        }
    }

    /**
     * Caches the views of an album row. initView must run once before initData, because initData
     * writes through these fields and the listener.
     */
    public class AlbumHolder {
        private SimpleDraweeView ivIcon;
        private TextView tvName;
        private TextView tvContent;
        private TextView huitieNum;
        private TextView zhutieNum;
        private TextView masterTotalNum;
        private ImageView focusImage;
        private TextView tvStatus;
        private ItemListner listner;

        public void initView(View view) {
            ivIcon = (SimpleDraweeView) view.findViewById(Id.item_communtiy_list_college_iamge);
            tvName = (TextView) view.findViewById(Id.item_communtiy_list_college_name);
            masterTotalNum = (TextView) view.findViewById(Id.item_communtiy_master_total_num);
            zhutieNum = (TextView) view.findViewById(Id.item_communtiy_zhutie);
            huitieNum = (TextView) view.findViewById(Id.item_communtiy_huitie);
            tvContent = (TextView) view.findViewById(Id.item_communtiy_college_content);
            focusImage = (ImageView) view.findViewById(Id.item_communtiy_focus_image);
            tvStatus = (TextView) view.findViewById(Id.item_communtiy_focus_text);
            listner = new ItemListner();
            view.setOnClickListener(listner);
            focusImage.setOnClickListener(listner);
        }

        public void initData(ConcernedAlbumsEntity albumsEntity) {
            if (albumsEntity == null) {
                return;
            }
            // Each field is written only when the entity value is non-null, so on a recycled row a
            // null value leaves the previous item's text or image in place.
            if(albumsEntity.getAlbumIcon() != null){
                // The decode is downsampled to the 60 dp square. Passing the old controller lets
                // Fresco reuse it instead of building a new one on each bind.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(albumsEntity.getAlbumIcon()))
                        .setResizeOptions(new ResizeOptions(dimension60, dimension60))
                        .build();
                PipelineDraweeController mController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(ivIcon.getController()).setImageRequest(request)
                        .build();
                ivIcon.setController(mController);
            }

            if(albumsEntity.getAlbumName() != null){
                tvName.setText(albumsEntity.getAlbumName());
            }

            // The bracketed count is shown only for a positive value, so 5 shows "(5)", while null
            // or 0 hides the view.
            if(albumsEntity.getAlbumNewMasterNum() != null && albumsEntity.getAlbumNewMasterNum() > 0){
                masterTotalNum.setVisibility(View.VISIBLE);
                masterTotalNum.setText("(" + albumsEntity.getAlbumNewMasterNum() + ")");
            }else{
                masterTotalNum.setVisibility(View.GONE);
            }

            if(albumsEntity.getAlbumMasterTotalNum() != null){
                zhutieNum.setText("主贴:" + albumsEntity.getAlbumMasterTotalNum());
            }

            if(albumsEntity.getAlbumReplyTotalNum() != null){
                huitieNum.setText("回贴:" + albumsEntity.getAlbumReplyTotalNum());
            }

            if(albumsEntity.getAlbumDesp() != null){
                tvContent.setText(albumsEntity.getAlbumDesp());
            }

            // A flag of exactly 1 means followed; null or any other value is shown as not
            // followed, with the matching icon and label.
            if (albumsEntity.getAlbumFavFlag() != null &&albumsEntity.getAlbumFavFlag() == 1) {
                focusImage.setImageResource(drawable.item_community_list_drawable_concerned);
                tvStatus.setText("已关注");
            } else {
                focusImage.setImageResource(drawable.item_community_list_drawable_notconcern);
                tvStatus.setText("未关注");
            }

            // Both ids must be present. If either is null, the listener keeps the ids from its
            // previous bind, or 0 on a new row.
            if(albumsEntity.getAlbumParentId() != null && albumsEntity.getAlbumChildId() != null){
                listner.setIDs(albumsEntity.getAlbumParentId(), albumsEntity.getAlbumChildId());
            }

            // Uses the same flag-equals-1 test as the display above, so the tap action matches the
            // icon shown.
            listner.setFlav(albumsEntity.getAlbumFavFlag() != null && albumsEntity.getAlbumFavFlag() == 1 ? true : false);
        }
    }

    /**
     * Caches the views of a child-section row. Unlike AlbumHolder, it puts the listener on the
     * icon and the two name labels rather than the row root. It never sets the follow flag, so the
     * flag stays false.
     */
    public class ChildHolder {
        private SimpleDraweeView ivIcon;
        private TextView tvChildName;
        private TextView tvParentName;
        private ItemListner listner;

        public void initView(View view) {
            ivIcon = (SimpleDraweeView) view.findViewById(Id.item_community_childalbum_iv_icon);
            tvChildName = (TextView) view.findViewById(Id.item_community_childalbum_tv_childname);
            tvParentName = (TextView) view.findViewById(Id.item_community_childalbum_tv_parentname);
            listner = new ItemListner();
            tvParentName.setOnClickListener(listner);
            tvChildName.setOnClickListener(listner);
            ivIcon.setOnClickListener(listner);
        }

        public void initData(ConcernedAlbumsEntity albumsEntity) {
            if (albumsEntity == null) {
                return;
            }
            // Same controller reuse as AlbumHolder, but downsampled to the 29 dp square.
            if(albumsEntity.getAlbumIcon() != null){
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(albumsEntity.getAlbumIcon()))
                        .setResizeOptions(new ResizeOptions(dimension29, dimension29))
                        .build();
                PipelineDraweeController mController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(ivIcon.getController()).setImageRequest(request)
                        .build();
                ivIcon.setController(mController);
            }
            if(albumsEntity.getAlbumName() != null){
                tvChildName.setText(albumsEntity.getAlbumName());
            }
            if(albumsEntity.getAlbumParentName() != null){
                tvParentName.setText(albumsEntity.getAlbumParentName());
            }
            if(albumsEntity.getAlbumParentId() != null && albumsEntity.getAlbumChildId() != null){
                listner.setIDs(albumsEntity.getAlbumParentId(), albumsEntity.getAlbumChildId());
            }
        }
    }

    /**
     * 取消关注版块
     */
    public void setConcernAlbum(final int parentId , int childId){
        // A null context, as fragment.getContext() returns before the fragment is attached, stops
        // the call before any request or statistics.
        if(context == null) {
            return;
        }
        // Sends the unfollow request for the parent and child pair with the current user id. On
        // success the fragment refreshes; on failure only a toast is shown and the row keeps its
        // state.
        HttpRequestBuilder.create().url(ApiUrls.UNFOLLOW_ALBUM)
                .param("userId", UserUtils.getUserId(context))
                .intParam("albumParentId", parentId)
                .intParam("albumChildId", childId)
                .withContext(context).build().execute(new JsonCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                ToastUtils.show(context, "取消关注成功");
                fragment.refreshScrollview();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show(context, "请求失败,请重试");
            }
        });

        // These statistics are recorded right after the request is dispatched, whatever its
        // outcome.
        StatService.trackCustomEvent(context, "bbs-all-college-focus");
        StatisticsUtils.recordAction(context, "add_attention", "bbspage", parentId);
    }

    /**
     * 关注版块，未登录时先跳转登录
     */
    public void setUnConcernAlbum(final int parentId , int childId){
        // Same null-context guard as setConcernAlbum.
        if(context == null) {
            return;
        }
        // This event is counted even when the user is then sent to log in.
        StatService.trackCustomEvent(context, "homepage_do_focus");
        //判断是否登陆
        if (!UserUtils.isLogin(context)) {
            // A user who is not logged in is sent to the login flow, and no request is made, so
            // following needs another tap after login.
            LoginUtils.toLogin(context);
            return;
        }
        // Sends the follow request; success triggers the same fragment refresh as unfollowing.
        HttpRequestBuilder.create().url(ApiUrls.FOLLOW_ALBUM)
                .param("userId", UserUtils.getUserId(context))
                .intParam("albumParentId", parentId)
                .intParam("albumChildId", childId)
                .withContext(context).build().execute(new JsonCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                ToastUtils.show(context, "关注成功");
                fragment.refreshScrollview();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("HomeAllSection", "status onError");
                ToastUtils.show(context, "请求失败,请重试");
            }
        });

        // As in setConcernAlbum, these are recorded once the request is dispatched, not when it
        // succeeds.
        StatService.trackCustomEvent(context, "bbs-all-college-cnaclefocus");
        StatisticsUtils.recordAction(context, "cancel_attention", "bbspage", parentId);
    }
    /**
     * 跳转到版块详情页面
     * @param parentId 父版块id
     * @param childId 子版块id
     */
    public  void gotoSectionInfo(int parentId,int childId){
        // Records the entrance event, then hands navigation to the fragment. A childId of 0 is
        // what the click handler passes for parent-section taps.
        StatService.trackCustomEvent(context, "homepage_all_entrance_bbs");
        fragment.gotoSectionInfo(parentId, childId);
    }
}
