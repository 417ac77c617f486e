/*
 * Drives a forum thread detail screen. It loads the main post, pages through its reply floors, and
 * sends the user's actions to server endpoints: favourite, praise, follow, share count, reply and
 * delete. Results go back to the owning activity. Loaded floors accumulate in entityList, which
 * one lazily built adapter displays, while pageNo, pageCount and the two filter flags decide which
 * page is requested next. Replies with pictures go through uploadPictures, which uploads each
 * image on a background thread and calls sendFloor once every upload has returned links. sendFloor
 * only sends after getPostDetail has stored detailEntity.
 */
package com.zenvetia.bbs.post;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import callback.ResponseStringCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;
import app.image2.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionPostDetailPresenter {

    /**
     * Number of floors requested per page; sent as pageSize on every floor request.
     */
    private int pageSize = 10;

    /**
     * Index of the last page loaded. It is 0 when nothing is loaded, so the next request asks for
     * pageNo + 1. After a response it holds the server's pageIndex.
     */
    private int pageNo = 0;

    /**
     * Total pages reported by the last floor response. It starts at 0, so only the pageNo == 0
     * branch can fire before the first response.
     */
    private int pageCount;

    /**
     * Sent as onlyPoster, 1 or 0. A change in this flag or in isSortRuleReverse resets paging in
     * getPostFloor.
     */
    private boolean isOnlyPoster = false;

    private boolean isSortRuleReverse = false;

    /**
     * 该变量用于存储mastreId信息，便于请求下一页时提供对应的参数
     */
    private int postMasterId;

    private SectionPostDetailActivity act;

    private SectionPostDetailAdapter adapter;

    private List<PostFloorEntity> entityList = new ArrayList<>();

    private PostDetailEntity detailEntity;

    /**
     * Set while a follow request is in flight so that repeated addFollow calls are dropped until
     * it returns.
     */
    private boolean isFollowing = false;

    public SectionPostDetailPresenter(SectionPostDetailActivity act) {
        super();
        this.act = act;
    }

    /**
     * 获取数据
     */
    public void getPostFloor(int postMasterId, boolean isOnlyPoster, boolean isSortRuleReverse) {
        this.postMasterId = postMasterId;

        // A changed filter or sort order invalidates the loaded floors. The list is cleared and
        // pageNo reset, so page 1 is fetched next instead of appending under the new rule. This
        // branch calls notifyDataSetChanged, so the adapter must already exist by then.
        if (this.isOnlyPoster != isOnlyPoster || this.isSortRuleReverse != isSortRuleReverse) {// 是否显示由跟帖变为只看楼主
            this.isOnlyPoster = isOnlyPoster;
            this.isSortRuleReverse = isSortRuleReverse;
            entityList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 0;
        }

        // Requests the next page only when nothing is loaded yet or more pages remain. For
        // example, with pageCount 3: pageNo 1 asks for page 2, but pageNo 3 fails 3 < 3, so only
        // the refresh indicator is hidden. pageNo is incremented before the request, and the error
        // path undoes that.
        if (pageNo == 0 || pageNo < pageCount) {
            getPostFloor(postMasterId, ++pageNo);
        } else {
            act.hideRefreshLayout();
        }
    }

    /**
     * Builds the floor request for one page. It takes the filter flags from the fields, not from
     * parameters, so callers must have stored them first.
     */
    private void getPostFloor(int postMasterId, int pageIndex) {
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post()
                .url(NetConstant.NET_BBS_RETRIEVE_POST_SLAVE_BY_MASTERID);
        builder.putParams("postMasterId", postMasterId);
        builder.putParams("userId", AccountUtils.getIntUserId(act));
        builder.putParams("onlyPoster", isOnlyPoster ? 1 : 0);
        builder.putParams("sortRule", isSortRuleReverse ? 1 : 0);
        builder.putParams("pageSize", pageSize);
        builder.putParams("pageNo", pageIndex);
        Context mContext = act;
        builder.addVersionInfo(mContext);
        // Sends the installed versionCode as AppVersion. If the package cannot be found it sends
        // 1.
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            int versionCode = info.versionCode;
            builder.putParams("AppVersion", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            builder.putParams("AppVersion", 1);
        }

        builder.build().execute(new JSONObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                act.dismissLoadingUi();
                act.hideRefreshLayout();
                // Undoes the pre-increment made before the request, so the next pull-up asks for
                // the same page again.
                pageNo-- ;
            }

            @Override
            public void onResponse(JSONObject obj, int id) {
                act.hideRefreshLayout();
                if (obj != null) {
                    try {
                        // Each field is read in its own try, so a missing pageCount or pageIndex
                        // leaves the previous value and the rest of the response is still
                        // processed.
                        pageCount = obj.getInt("pageCount");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        pageNo = obj.getInt("pageIndex");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The footer shows the end message once the returned page is the last one, for
                    // example pageIndex 3 of pageCount 3. Otherwise it shows loading for the next
                    // pull-up.
                    if(pageNo >= pageCount){
                        act.setFooterEnd("没有更多评论了");
                    }else{
                        act.showFooterLoading();
                    }
                    try {
                        JSONArray array = obj.getJSONArray("resultList");
                        List<PostFloorEntity> list = PostFloorEntity.parseJsonArray(array);
                        // Parsed floors are appended, never replacing earlier pages. Resetting is
                        // left to the callers that clear entityList.
                        handleList(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    /**
     *         加载数据
     */
    public void getPostFloor() {
        // Uses the stored filter values, so the reset branch never fires and this simply loads the
        // next page.
        getPostFloor(postMasterId, isOnlyPoster, isSortRuleReverse);
    }

    public void collectionPostFunction(int postMasterId, int userId, final int isCollection) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_COLLECTION_MASTER_POST)
                .putParams("postMasterId", postMasterId).putParams("userId", userId)
                .putParams("isCollection", isCollection).putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("AppVersion", Utils.getAppVersionName(act)).build()
                .execute(new ResponseStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the activity is told the opposite of the requested state,
                        // which undoes an optimistic toggle. For example, a failed request with
                        // isCollection 1 reports 0. On success the requested state is confirmed
                        // through onCollectionChanged.
                        if (isCollection == 1) {
                            act.onCollectionUpdated(0);
                        } else {
                            act.onCollectionUpdated(1);
                        }
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        if (isCollection == 1) {
                            act.onCollectionChanged(1);
                        } else {
                            act.onCollectionChanged(0);
                        }

                    }
                });
    }

    /**
     * 主贴---点赞（顶或者踩）
     *
     * @param postMasterId
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId).putParams("userId", userId)
                .putParams("isPraise", isPraise).putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("AppVersion", Utils.getAppVersionName(act)).build()
                .execute(new ZenvetiaRsDespCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        // Shows the server's message text as a toast when it is non-empty. Request
                        // errors are ignored without any UI change.
                        if (result != null && result.length() >= 1) {
                            Toast.makeText(act, result, Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * 跟帖---点赞（顶或者踩）
     *
     * @param postSlaveId
     * @param isPraise
     */
    public void slaveThumbUpFunction(int postSlaveId, int isPraise, int userId) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_PRAISE_BY_SLAVE_ID)
                .putParams("postSlaveId", postSlaveId).putParams("userId", userId)
                .putParams("isPraise", isPraise).putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("AppVersion", Utils.getAppVersionName(act)).build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                    @Override
                    public void onResponse(String result, int id) {
                        if (result != null && result.length() >= 1) {
                            Toast.makeText(act, result, Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Creates the adapter on first use, with the activity as listener and entityList as its data.
     * handleList builds the adapter with the same wiring if this was never called.
     */
    public SectionPostDetailAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SectionPostDetailAdapter(act);
            adapter.setListener(act);
            adapter.setGalleryListener(act::onItemsSelected);
            adapter.setPostFloors(entityList);
        }
        return adapter;
    }

    private void handleList(final List<PostFloorEntity> list) {
        // The list mutation and adapter notification are posted to the UI thread. Android adapters
        // and their backing data are expected to change there, whichever thread delivers the
        // response.
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (list != null) {
                    entityList.addAll(list);
                }
                // When no adapter exists yet, the first batch of floors creates one and hands it
                // to the activity. Later batches only notify the existing adapter.
                if (adapter == null) {
                    adapter = new SectionPostDetailAdapter(act);
                    adapter.setListener(act);
                    adapter.setGalleryListener(act::onItemsSelected);
                    adapter.setPostFloors(entityList);
                    act.setAdapterSafely(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    public PullToRefreshBase.OnRefreshListener2<ListView> getOnRefreshListner() {
        return refreshListener;
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase
            .OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            entityList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 0;
            getPostFloor(postMasterId, isOnlyPoster, isSortRuleReverse);
            getPostDetail(postMasterId);
            getFreeClass(postMasterId);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            getPostFloor(postMasterId, isOnlyPoster, isSortRuleReverse);
        }
    };

    public void getPostDetail(int postMasterId) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_RETRIEVE_POST_MASTER_BY_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("AppVersion", Utils.getAppVersionName(act)).build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        act.showNetworkError();
                    }

                    @Override
                    public void onResponse(JSONObject obj, int id) {
                        if (obj != null) {
                            // Keeps the parsed detail in detailEntity, because sendFloor reads the
                            // album ids from it and sends nothing while it is null.
                            detailEntity = PostDetailEntity.parseJsonObject(obj);
                            if (detailEntity != null)
                                act.onPostDetailLoaded(detailEntity);
                        }
                    }

                });
    }

    public void sendFloor(String contents, List<ImageLinkEntity> postLinks) {
        if (detailEntity != null) {
            // Posts a reply to the main post. It carries the album ids from detailEntity and sets
            // externalLinks to 1 with the links as a JSON array when images were uploaded, or 0
            // otherwise.
            ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_SEND_SLAVE_BY_USERID);
            builder.putParams("postMasterId", postMasterId);
            builder.putParams("userId", AccountUtils.getUserId(act));
            builder.putParams("albumParentId", detailEntity.getPostMasterId());
            builder.putParams("albumChildId", detailEntity.getAlbumChildId());
            builder.putParams("postSubject", "");
            builder.putParams("content", contents);
            if (postLinks != null && postLinks.size() > 0) {
                builder.putParams("externalLinks", 1);
                builder.putParams("postLinks", ImageLinkEntity.parseList2JsonArray(postLinks));
            } else {
                builder.putParams("externalLinks", 0);
            }
            builder.putParams("osVersion", "android-" + Build.VERSION.SDK_INT);
            builder.putParams("AppVersion", Utils.getAppVersionName(act));
            builder.putParams("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
            builder.build().execute(new JSONObjectCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (act != null) {
                        act.dismissLoadingUi();
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    act.showLoadingUi();

                    // After a successful reply, the floors are reloaded from page 1 only when the
                    // user has seen at most the first page. With several pages loaded, the list is
                    // left as it is.
                    if (pageNo <= 1) {
                        pageNo = 0;
                        entityList.clear();
                        adapter.notifyDataSetChanged();
                        getPostFloor(postMasterId, isOnlyPoster, isSortRuleReverse);
                    }
                }
            });
        }
    }

    public void deleteFloor(final PostFloorEntity entity) {
        if (entity != null) {
            Context mContext = act;
            ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_DELETE_POSTSLAVE_BY_USERID)
                    .putParams("postMasterId", entity.getPostMasterId())
                    .putParams("postSlaveId", entity.getPostSlaveId())
                    .putParams("userId", AccountUtils.getUserId(mContext))
                    .addVersionInfo(mContext)
                    .build().execute(new JSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    // On success, the activity gets the adapter, the floor list and the deleted
                    // entity to update the display. It is skipped when no adapter has been built.
                    if (adapter != null) {
                        act.refreshAdapter(adapter, entityList, entity);
                    }
                }
            });
        }
    }

    public void getFreeClass(int postMasterId) {
        Context context = act;
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_CURRENT_FREE_CLASS).putParams("postMasterId", postMasterId)
                .putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("AppVersion", Utils.getAppVersionName(context)).build()
                .execute(new JSONArrayCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONArray array, int id) {
                        if (array != null) {
                            try {
                                // Only the first course in the response is bound, together with
                                // its parsed live status. A JSONException from parsing is
                                // swallowed, so nothing is bound.
                                List<FreeCourseEntity> list = FreeCourseEntityUtil.parseFromJsonArray(array);
                                if (list != null && list.size() > 0) {
                                    FreeCourseEntity entity = list.get(0);
                                    int liveStatus = getLiveStatus(entity);
                                    act.bindFreeCourse(entity, liveStatus);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                });
    }

    /**
     * 获取直播状态，无状态时返回-1
     *
     * @param entity
     * @return
     */
    private int getLiveStatus(FreeCourseEntity entity) {
        // Returns -1 when there is no entity or status string. Otherwise it returns the string
        // parsed as an integer, for example "2" gives 2.
        int liveStatus = -1;
        if (entity != null && entity.getLiveStatus() != null) {
            String status = entity.getLiveStatus();
            liveStatus = Integer.parseInt(status);
        }
        return liveStatus;
    }

    public void deletePost(int postMasterId) {
        Context context = act;
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_DELETE_POST_BY_USERID)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("postMasterId", postMasterId)
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        act.onDeleteResult();
                    }
                });
    }

    /**
     * Returns null for a null list. Otherwise it builds new PhotoInfo objects holding height,
     * width, id, path and the original flag. The upload thread therefore works on its own list, so
     * later changes the caller makes to its list do not reach it.
     */
    private List<PhotoInfo> copyPhotoList(List<PhotoInfo> uploadList) {
        List<PhotoInfo> list = null;
        if (uploadList == null) {
            return list;
        }
        list = new ArrayList<>();
        for (PhotoInfo info : uploadList) {
            PhotoInfo copyInfo = new PhotoInfo();
            copyInfo.setHeight(info.getHeight());
            copyInfo.setWidth(info.getWidth());
            copyInfo.setPhotoId(info.getPhotoId());
            copyInfo.setPhotoPath(info.getPhotoPath());
            copyInfo.setSelectOrigin(info.isSelectOrigin());
            list.add(copyInfo);
        }
        return list;
    }

    public void uploadPictures(List<PhotoInfo> uploadList, final String contents) {
        // An empty or null list sends nothing. A text-only reply must call sendFloor directly.
        if (uploadList != null && uploadList.size() != 0) {
            List<PhotoInfo> list = copyPhotoList(uploadList);
            final List<PhotoInfo> finalUploadList = list;
            final List<ImageLinkEntity> linkList = new ArrayList<>();
            final int size = list.size();
            // Counts successful uploads. It is a one-element array so the anonymous callbacks can
            // change it.
            final int[] index = {0};

            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < size; i++) {
                        String picPath = finalUploadList.get(i).getPhotoPath();
                        // Images not marked as original are compressed first, and the compressed
                        // file's path is uploaded instead.
                        if (!finalUploadList.get(i).isSelectOrigin()) {
                            File compressResultFile = new ImageCompressor.Builder(picPath).build().compress();
                            picPath = compressResultFile.getPath();
                        }
                        // 1000 * 60 * 5 = 300000 ms, so connect, write and read each allow five
                        // minutes.
                        int connTimeout = 1000 * 60 * 5;
                        ZenvetiaOkHttp.postImage().unSafe()
                                .url(NetConstant.NET_BBS_UPLOAD_PICTURE)
                                .addFile("data", "picture", new File(picPath))
                                .build().connTimeOut(connTimeout).writeTimeOut(connTimeout).readTimeOut(connTimeout)
                                .execute(new JSONArrayCallback() {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A failed upload never increments index, so the count
                                        // never reaches size and sendFloor is not called for this
                                        // batch.
                                        act.onUploadFailedUi();
                                    }

                                    @Override
                                    public void onResponse(JSONArray response, int id) {
                                        List<ImageLinkEntity> list = ImageLinkEntity.parseJsonArray(response);
                                        // Links are appended in the order responses arrive. When
                                        // the count reaches size, every image has returned its
                                        // links and the reply is sent with all of them.
                                        linkList.addAll(list);
                                        index[0]++;
                                        if (index[0] == size) {
                                            sendFloor(contents, linkList);
                                        }
                                    }
                                });
                    }
                }
            }).start();
        }
    }

    /**
     * 添加/取消关注用户
     *
     * @param attentUserId
     * @param attentFlag
     */
    public void addFollow(int attentUserId, int attentFlag) {
        // Drops calls while a request is in flight. The flag is cleared on both success and error,
        // so a failed request does not block later follow or unfollow calls.
        if (!isFollowing) {
            isFollowing = true;
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_USER_ATTENT)
                    .putParams("userId", AccountUtils.getIntUserId(act))
                    .putParams("attentUserId", attentUserId)
                    .putParams("attentFlag", attentFlag)
                    .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    .putParams("appVersion", Utils.getAppVersionName(act))
                    .putParams("channelCode", "CS_APP_ANDROID")
                    .build().execute(new JSONObjectCallback2() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    isFollowing = false;
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    isFollowing = false;
                }
            });
        }
    }

    /**
     * 帖子分享计数
     *
     * @param serviceId
     * @param serviceType
     * @param shareSource
     */
    public void countShareNum(int serviceId, int serviceType, String shareSource) {
        // Reports a share of the given service to the counting endpoint. The outcome is only
        // logged, with the same tag for success and failure.
        ZenvetiaOkHttp.post()
                .url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .addVersionInfo(act)
                .putParams("serviceId", serviceId)
                .putParams("serviceType", serviceType)
                .putParams("operateType", 1)
                .putParams("shareSource", shareSource)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("wxbnb", "onError: 帖子分享计数失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("wxbnb", "onError: 帖子分享计数成功");
                    }
                });
    }
}
