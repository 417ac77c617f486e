/*
 * Shows post search results as RecyclerView rows and handles what a user can do on each row. The
 * adapter inflates one data-bound layout per holder and hands each holder its entity plus the page
 * type, and the holder fills the views and attaches click handlers. Each handler logs an action
 * under a page name picked from the page type, then opens a profile or post detail, shows a share
 * dialog, or sends a praise request. The holder keeps the entity it last bound and a flag for a
 * praise request in flight, and the request callback uses both to decide whether to update the
 * views or only the data.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemSearchResultPostBinding;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.greendao.entity.SearchResultChildPostEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import security.AesUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果子页面帖子条目adapter
 */
public class SearchResultChildPostAdapter extends BaseRecyclerAdapter<SearchResultChildPostAdapter.PostHolder>{
    /**
     * Passed to every holder created here; holders use it for logging, toasts, user preferences
     * and the share dialog.
     */
    private Context context;
    //页面类型 0 : 全部搜索结果页 其他: 帖子搜索结果页
    private final int pageType;
    /**
     * Held by reference, not copied; it may be null, which shows as an empty list.
     */
    private List<SearchResultChildPostEntity> posts;

    public SearchResultChildPostAdapter(Context context, int pageType, List<SearchResultChildPostEntity> posts) {
        this.context = context;
        this.pageType = pageType;
        this.posts = posts;
    }

    @Override
    public int _getItemCount() {
        // A null list counts as zero rows, so no row is bound while the list is null.
        return posts != null ? posts.size() : 0;
    }

    @Override
    public void _onBindViewHolder(PostHolder holder, int position) {
        // pageType is passed on each bind because the holder class is static and has no link back
        // to the adapter.
        holder.bind(posts.get(position), pageType);
    }

    @Override
    public PostHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultPostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , LayoutIds.item_search_result_post, parent, false);
        // The adapter's own context is given to the holder, not the parent view's context.
        return new PostHolder(binding, context);
    }

    /**
     * Only swaps the reference; no change notification is sent here.
     */
    public void setPosts(List<SearchResultChildPostEntity> posts) {
        this.posts = posts;
    }

    public static class PostHolder extends RecyclerView.ViewHolder {
        private ItemSearchResultPostBinding binding;
        private Context context;
        // 判断点赞接口是否在请求
        private boolean isRequesting;
        /**
         * The entity from the latest bind; the praise callback compares against it to see whether
         * this row has been rebound since the request started.
         */
        private SearchResultChildPostEntity entity;
        public PostHolder(ItemSearchResultPostBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bind(SearchResultChildPostEntity entity, int pageType){

            // A null entity returns early, leaving the views, the listeners and the stored entity
            // from the previous bind in place.
            if (entity == null){
                return;
            }
            // Stored before the listeners are set so that updatePraiseState and the request
            // callback work on the row's current post.
            this.entity = entity;
            binding.tvPostTitle.setText(Html.fromHtml(entity.getPost_subject()));
            // A non-empty external image URL prefixes the content with an image marker; null and
            // an empty string both count as no image.
            if (entity.getExternalImageUrl() != null && !entity.getExternalImageUrl().equals("")){
                binding.tvPostContent.setText(Html.fromHtml( "[图片]"+ entity.getContent()));
            }else {
                binding.tvPostContent.setText(Html.fromHtml(entity.getContent()));
            }
            //设置用户头像、名称、发帖时间
            binding.ivAvatarPost.setImageURI(entity.getImage_url());
            binding.tvNamePost.setText(entity.getUser_nickname());
            binding.tvPostTime.setText(entity.getCreate_time());
            // Location icon and text are shown only when the parent album name is non-null and
            // non-empty, and both are hidden otherwise so a recycled row does not keep a previous
            // post's location.
            if (entity.getAlbum_parent_name() != null && !entity.getAlbum_parent_name().equals("")){
                binding.ivPostLocation.setVisibility(View.VISIBLE);
                binding.tvPostLocation.setVisibility(View.VISIBLE);
                binding.tvPostLocation.setText(entity.getAlbum_parent_name());
            }else {
                binding.ivPostLocation.setVisibility(View.GONE);
                binding.tvPostLocation.setVisibility(View.GONE);
            }
            // Counts are turned into strings because TextView.setText with an int is read as a
            // string resource id.
            binding.tvPostShare.setText(entity.getShareCount()+"");
            binding.tvPostReply.setText(entity.getReply_count()+"");
            // Only the value 1 counts as praised; any other value shows the unpraised icon.
            if (entity.getIsPraise() == 1){
                //已点赞
                binding.ivPostPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
            }else {
                //未点赞
                binding.ivPostPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
            }

            //点赞数
            if (entity.getPraise_count() > 0){
                // A count of 0 or below shows the word label instead of a number, e.g. 0 shows "赞"
                // and 4 shows "4".
                binding.tvPostPraise.setText(""+entity.getPraise_count());
            }else {
                binding.tvPostPraise.setText("赞");
            }
            //点赞点击事件
            binding.llPraisePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same choice recurs in several handlers: page type 0 logs as the
                    // all-results page, any other value as the post results page.
                    String pageName="";
                    if (pageType==0){
                        pageName= "Searchresultpage";
                    }else {
                        pageName= "Searchresult_postpage";
                    }
                    UserActionLogger.logAction(context, "Click_post_praise", pageName);
                    // Whether this becomes a praise or an unpraise request is decided from this
                    // entity's isPraise value.
                    onPraiseClick(entity);
                }
            });
            //头像点击事件
            binding.ivAvatarPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar and nickname clicks log only on page type 0; other page types
                    // navigate without logging.
                    if (pageType==0){
                        UserActionLogger.logAction(context, "Click_headportrait", "Searchresultpage");
                    }
                    ZenvetiaRouter.openOtherUserBbs(entity.getUser_id());
                }
            });
            binding.tvNamePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType==0){
                        UserActionLogger.logAction(context, "Click_nickname", "Searchresultpage");
                    }
                    ZenvetiaRouter.openOtherUserBbs(entity.getUser_id());
                }
            });
            //标题点击，统计并跳转帖子详情页
            binding.tvPostTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pageName="";
                    if (pageType==0){
                        pageName= "Searchresultpage";
                    }else {
                        pageName= "Searchresult_postpage";
                    }
                    // Title, content and reply-count clicks all open the same post detail; they
                    // differ only in the action name logged.
                    UserActionLogger.logAction(context, "Click_Post", pageName);
                    BbsNavigator.openPostDetail(entity.getPost_master_id());
                }
            });
            //文本内容点击，跳转帖子详情页
            binding.tvPostContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pageName="";
                    if (pageType==0){
                        pageName= "Searchresultpage";
                    }else {
                        pageName= "Searchresult_postpage";
                    }
                    UserActionLogger.logAction(context, "Click_Post", pageName);
                    BbsNavigator.openPostDetail(entity.getPost_master_id());
                }
            });
            binding.tvPostShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pageName="";
                    if (pageType==0){
                        pageName= "Searchresultpage";
                    }else {
                        pageName= "Searchresult_postpage";
                    }
                    UserActionLogger.logAction(context, "Click_post_share", pageName);
                    showShareDialog(entity);
                }
            });

            binding.tvPostReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pageName="";
                    if (pageType==0){
                        pageName= "Searchresultpage";
                    }else {
                        pageName= "Searchresult_postpage";
                    }
                    UserActionLogger.logAction(context, "Click_post_commit", pageName);
                    BbsNavigator.openPostDetail(entity.getPost_master_id());
                }
            });

        }
        /**
         * Applies a confirmed praise change to the entity and the views. The value 1 marks praised
         * and adds one, e.g. 4 becomes 5; any other value marks unpraised and subtracts one, e.g.
         * 3 becomes 2, while a count of exactly 1 drops to 0 and shows the word label instead of
         * "0". The first argument to animatePraise is 0 for praise and 1 for unpraise.
         */
        private void updatePraiseState(int isPraise) {
            if (isPraise == 1){ // 点赞
                entity.setIsPraise(1);
                entity.setPraise_count(entity.getPraise_count()+1);
                binding.ivPostPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
                binding.tvPostPraise.setText(""+entity.getPraise_count());
                DensityUtils.animatePraise(0, context, binding.ivPostPraise);
            } else {//取消点赞
                entity.setIsPraise(0);
                binding.ivPostPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
                if (entity.getPraise_count() == 1){
                    entity.setPraise_count(0);
                    binding.tvPostPraise.setText("赞");
                }else {
                    entity.setPraise_count(entity.getPraise_count()-1);
                    binding.tvPostPraise.setText(""+entity.getPraise_count());
                }
                DensityUtils.animatePraise(1, context, binding.ivPostPraise);
            }
        }
        /**
         * Maps the current state to the request value: praised (1) sends -1, unpraised (0) sends
         * 1, and any other isPraise value sends nothing. The user id is read from UserPrefs at
         * click time.
         */
        private void onPraiseClick(SearchResultChildPostEntity entity) {
            //发送点赞或取消点赞请求，成功后更新页面
            if (entity.getIsPraise() == 1){//取消点赞
                requestPraise(entity.getPost_master_id(), -1,  UserPrefs.getUserId(context));
            } else if (entity.getIsPraise() == 0){//点赞
                requestPraise(entity.getPost_master_id(), 1, UserPrefs.getUserId(context));
            }
        }
        /**
         * 点赞
         *
         * @param postId  帖子id
         * @param isCancel  1: 点赞 -1: 取消点赞
         * @param userId  用户id
         */
        public void requestPraise(int postId, final int isCancel, int userId) {
            // A click while a request is pending is dropped, so one row never sends overlapping
            // praise requests.
            if (isRequesting){
                return;
            }
            isRequesting = true;
            // Captures the entity at request time; the callback compares it with the field, which
            // a later bind may have replaced.
            final SearchResultChildPostEntity praisedEntity = entity;
            Http.newJsonBuilder()
                    .url(ApiUrls.PRAISE_POST)
                    .addParam("postMasterId", postId)
                    .addParam("userId", userId)
                    .addParam("isPraise", isCancel)
                    .withContext(context)
                    .build().execute(new JSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On error the flag is cleared so the user can try again, and the entity and
                    // views keep their old state.
                    ToastUtils2.showShortToast(context, "点赞失败");
                    isRequesting = false;
                }

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    // The response body is not read; reaching onResponse is enough for the change
                    // to be applied.
                    isRequesting = false;
                    // If the row now shows another post, only the original entity's data changes,
                    // with the same plus or minus one as updatePraiseState but no view updates or
                    // animation, so the other post's views are left untouched.
                    if (praisedEntity != entity) {
                        praisedEntity.setIsPraise(isCancel == 1 ? 1 : 0);
                        praisedEntity.setPraise_count(praisedEntity.getPraise_count() + (isCancel == 1 ? 1 : -1));
                        return;
                    }
                    updatePraiseState(isCancel);
                }
            });

        }
        private void showShareDialog(SearchResultChildPostEntity entity) {
            if (entity == null){
                return;
            }
            // Each put has its own try, so a failure on the first key still lets the second key be
            // added.
            JSONObject trackerParam = new JSONObject();
            try {
                trackerParam.put("postId", entity.getPost_master_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                trackerParam.put("userId", entity.getUser_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Title and content are stripped of tags; a null or empty result falls back to a fixed
            // default string.
            String shareTitle = stripHtml(entity.getPost_subject());
            String shareContent = stripHtml(entity.getContent());
            if (TextUtils.isEmpty(shareTitle)){
                shareTitle = "示例学院";
            }
            if (TextUtils.isEmpty(shareContent)){
                shareContent = "学习是一种信仰";
            }
            new ZenvetiaShareDialog.Builder(context)
                    .setTitle(shareTitle)
                    .setUrl(shareContent)
                    .setWebPage(buildShareUrl(context, entity))
                    .setupAll(trackerParam, 5)
                    .build()
                    .show();
        }
        /**
         * Null input gives null back. The order of the passes matters. Script and style blocks are
         * removed together with their bodies before the general tag pass. Otherwise that last pass
         * would leave their code behind as text. For example, "<p>hi<script>x()</script></p>"
         * becomes "hi". Entities such as &amp; are left as they are.
         */
        private String stripHtml(String content) {
            if (content == null) {
                return null;
            }
            // If a pass throws, whatever result holds at that point is returned, which is the
            // empty string only when the first pass failed.
            String result = "";
            try {
                String regEx = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // script标签的正则表达式
                Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(content);
                result = m.replaceAll(""); // 过滤script标签
                regEx = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
                p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
                m = p.matcher(result);
                result = m.replaceAll(""); // 过滤style标签
                // Removes every remaining tag, including script or style openers that the earlier
                // passes could not pair with a closing tag.
                regEx = "<[^>]+>";
                p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
                m = p.matcher(result);
                result = m.replaceAll(""); // 过滤html标签
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
        /**
         * Builds the share link from the forum post base URL with the post id appended, plus query
         * parts for the post id, a detail-page marker, the encrypted current user id and a fixed
         * short-URL part, all handed to DensityUtils.buildUrl to assemble.
         */
        private String buildShareUrl(Context context, SearchResultChildPostEntity entity) {
            String param;
            try {
                // 分享参数加密处理
                String encryptUserId = AesUtil.encrypt(UserPrefs.getCurrentUserId(context), AesUtil.secondaryKeyBytes);
                param = "userid=" + encryptUserId;
            } catch (Exception e) {
                param = "userid=" + UserPrefs.getCurrentUserId(context);
            }
            String postUrl = "param=" + (entity.getPost_master_id());
            String detailPage = "pagedetail=postdetail";
            return DensityUtils.buildUrl(NetEnv.getForumPostUrl() + entity.getPost_master_id(), postUrl, detailPage, param, "shorturl=Acw9");
        }
    }

}
