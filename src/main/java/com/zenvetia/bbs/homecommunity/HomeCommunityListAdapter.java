/*
 * Renders the sections a user follows, one recycled row per ConcernedAlbumsEntity. Every bound row
 * shows the followed state, and its follow icon sends an unfollow request. The adapter reads the
 * fragment's list by reference, so rows change when the fragment refills that list and calls
 * notifyDataSetChanged. On a successful unfollow, the adapter asks the fragment to reload both
 * lists with refreshScrollview instead of removing the row itself.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.BbsResources;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeCommunityListAdapter extends BaseAdapter {
    private List<ConcernedAlbumsEntity> list;
    int position;
    private String title;
    private LayoutInflater inflater;
    private Context context;
    private HomeCommunityFragment homeCommunityFragment;

    /**
     * The context comes from the fragment's overridden getContext(), which returns its attached
     * activity, so this adapter must be built after the fragment is attached; the fragment builds
     * it in initView, which runs from onViewCreated.
     */
    public HomeCommunityListAdapter(HomeCommunityFragment homeCommunityFragment, List<ConcernedAlbumsEntity> list, String title) {
        this.homeCommunityFragment = homeCommunityFragment;
        this.context = homeCommunityFragment.getContext();
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.title = title;
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end.
        if (list == null || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the ViewHolder stored as its tag, and only a new row is inflated
        // and bound to a holder. Either way, every call rebinds the row through initData.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(BbsResources.Layout.item_community_list, null);
            viewHolder = new ViewHolder();
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.position = position;
        viewHolder.initData(list.get(position));
        return convertView;
    }

    /**
     * The holder is an inner class, so its click handler can use the adapter's context and call
     * setConcernAlbum.
     */
    public class ViewHolder {
        TextView communitySection;
        SimpleDraweeView communtiyCollegeImage;
        TextView communityCollegeName;
        TextView zhutieNum;
        TextView huitieNum;
        TextView communityCollegeContent;
        ImageView focusImage;
        TextView focusName;
        TextView masterTotalNum;
        ImageView ivStamp;

        public void initView(View view) {
            communitySection = (TextView) view.findViewById(BbsResources.Id.item_communtiy_list_name);
            communtiyCollegeImage = (SimpleDraweeView) view.findViewById(BbsResources.Id.item_communtiy_list_college_iamge);
            communityCollegeName = (TextView) view.findViewById(BbsResources.Id.item_communtiy_list_college_name);
            masterTotalNum = (TextView) view.findViewById(BbsResources.Id.item_communtiy_master_total_num);
            zhutieNum = (TextView) view.findViewById(BbsResources.Id.item_communtiy_zhutie);
            huitieNum = (TextView) view.findViewById(BbsResources.Id.item_communtiy_huitie);
            communityCollegeContent = (TextView) view.findViewById(BbsResources.Id.item_communtiy_college_content);
            focusImage = (ImageView) view.findViewById(BbsResources.Id.item_communtiy_focus_image);
            focusName = (TextView) view.findViewById(BbsResources.Id.item_communtiy_focus_text);
            ivStamp = (ImageView) view.findViewById(BbsResources.Id.item_community_list_iv_stamp);
        }


        public void initData(final ConcernedAlbumsEntity entity) {
            if (entity == null)
                return;

            if (entity.getAlbumIcon() != null) {
                // The icon is decoded at a 60dp square, and setOldController lets a recycled row
                // reuse its existing drawee controller.
                int dim = (int) DensityUtils.dipToPx(context, 60.0F);
                ImageRequest request =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(entity.getAlbumIcon())).setResizeOptions(new ResizeOptions(dim, dim)).build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(communtiyCollegeImage.getController()).setImageRequest(request).build();
                communtiyCollegeImage.setController(controller);
            }

            if (entity.getAlbumName() != null) {
                communityCollegeName.setText(entity.getAlbumName());
            }

            // The new-post count is shown in parentheses only when it is positive, so 5 shows as
            // "(5)". A null or zero count hides the view.
            if (entity.getAlbumNewMasterNum() != null && entity.getAlbumNewMasterNum() > 0) {
                masterTotalNum.setVisibility(View.VISIBLE);
                masterTotalNum.setText("(" + entity.getAlbumNewMasterNum() + ")");
            } else {
                masterTotalNum.setVisibility(View.GONE);
            }
            if (entity.getAlbumMasterTotalNum() != null) {
                zhutieNum.setText("主贴:" + entity.getAlbumMasterTotalNum());
            }
            if (entity.getAlbumReplyTotalNum() != null) {
                huitieNum.setText("回贴:" + entity.getAlbumReplyTotalNum());
            }
            if (entity.getAlbumDesp() != null) {
                communityCollegeContent.setText(entity.getAlbumDesp());
            }
            // The stamp shows only when isMyMajor is 1. A null or zero child id picks the college
            // stamp, and any other id picks the subject stamp.
            if (entity.getIsMyMajor() == 1) {
                ivStamp.setVisibility(View.VISIBLE);
                if (entity.getAlbumChildId() == null || entity.getAlbumChildId() == 0) {
                    ivStamp.setImageResource(BbsResources.Drawable2.item_community_list_drawable_mycollege);
                } else {
                    ivStamp.setImageResource(BbsResources.Drawable2.item_community_list_drawable_mysubject);
                }
            } else {
                ivStamp.setVisibility(View.GONE);
            }
            focusImage.setImageResource(BbsResources.Drawable2.item_community_list_drawable_concerned);
            focusName.setText("已关注");
            // The listener is reassigned on every bind, so a recycled row unfollows the entity it
            // currently shows and not the first one it displayed.
            focusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setConcernAlbum(entity);
                    StatService.trackCustomEvent(context, "bbs-myfoucus-cancle");
                }
            });
        }
    }

    /**
     * Sends the cancel-follow request with the user id and the album's parent and child ids. The
     * list is not changed locally; on error only a retry toast is shown.
     */
    public void setConcernAlbum(ConcernedAlbumsEntity album) {
        if (album == null) return;
        // Captured as a local final so the anonymous callback can show toasts with it.
        final Context context = HomeCommunityListAdapter.this.context;

        HttpRequestBuilder
                .create()
                .url(ApiUrls.CANCEL_FOLLOW_ALBUM)
                .putParams("userId", (Object) UserUtils.getUserId(context))
                .putParams("albumParentId", album.getAlbumParentId())
                .putParams("albumChildId", album.getAlbumChildId())
                .withContext(context)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show(context, "请求失败,请重试");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        ToastUtils.show(context, "取消关注成功");
                        // Reloading from the server through the fragment drops the unfollowed
                        // section from the followed list.
                        homeCommunityFragment.refreshScrollview();
                    }
                });
    }
}
