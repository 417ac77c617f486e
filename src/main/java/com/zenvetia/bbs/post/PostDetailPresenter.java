/*
 * Drives a post detail screen by fetching the post, its reply floors page by page, its praises and
 * a linked free course over HTTP, then pushing results into the activity and into an adapter that
 * shares floorList. Floor paging state (pageNo, pageCount and the two filter flags) is set by
 * refreshFloors before each request and overwritten by the server's pageIndex when the response
 * arrives. Replies with photos go through uploadPhotos, which uploads on a background thread and
 * lets PhotoUploadCallback call submitReply once the batch count is reached. submitReply then
 * inserts the new floor at the top of the local lists. The other actions (praise, collect, follow,
 * share, delete) are single requests whose callbacks, where present, update the activity.
 */
package com.zenvetia.bbs.post;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ListView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.image2.ImageCompressor;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import callback.ResponseStringCallback;

import http.Http;
import http.JsonBuilder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostDetailPresenter {

    /**
     * Set once in the constructor. Many methods return without sending anything when it is null,
     * and callbacks check it again before touching the UI.
     */
    final SectionPostDetailActivity activity;

    /**
     * The same list is handed to the adapter through setFloors, so adding to or clearing it here
     * changes what the list shows once notifyDataSetChanged runs.
     */
    public final List<PostFloorEntity> floorList;

    /**
     * One-based floor page last requested or loaded. A value of 0 means no sequence has started,
     * so the next refreshFloors asks for page 1. It is raised before each request, lowered again
     * on error, and replaced by the server's pageIndex on success.
     */
    public int pageNo = 0;
    /**
     * Page count from the last floor response that got past the empty only-poster case.
     * refreshFloors compares against it to stop paging.
     */
    public int pageCount;
    /**
     * Last praise page the server reported. loadPraises asks for this value plus one, and
     * onRefresh resets it to 0 so page 1 is fetched.
     */
    public int praisePageIndex;
    public int praisePageCount;

    /**
     * Stored by refreshFloors and reused by the pull listener, reloadFloors, onRefresh and
     * submitReply.
     */
    private int postMasterId;

    /**
     * Sent to the server as 1 or 0. Changing this flag or sortRule through refreshFloors restarts
     * paging at page 1.
     */
    private boolean onlyPoster = false;
    private boolean sortRule = false;
    /**
     * Set on every refreshFloors call. When page 1 arrives, a true value shows a toast naming the
     * current only-poster state.
     */
    private boolean showOnlyPosterToast;

    private PostSectionAdapter adapter;

    /**
     * Set true as soon as a praise page is about to be requested and set back to false in either
     * callback.
     */
    public boolean praiseLoading;

    public List<PostDetailPraiseEntity> praiseList = new ArrayList<>();

    /**
     * Floors of page 1 only. The list is cleared when a new paging sequence starts, and
     * submitReply inserts a newly posted floor at its front.
     */
    public List<PostFloorEntity> firstPageFloors = new ArrayList<>();
    /**
     * Filled by loadPostDetail. submitReply sends nothing while it is null, because the album ids
     * are read from it.
     */
    private PostDetailEntity postDetail;
    /**
     * Page size used for both floor and praise requests.
     */
    private final int pageSize = 10;

    /**
     * Page reached in the full, unfiltered view. It is restored when the only-poster view turns
     * out to have no floors.
     */
    private int savedPageIndex;

    /**
     * True after a floor page succeeds. A later failure shows the no-network toast once and resets
     * the flag, so repeated failures stay silent until a load succeeds again.
     */
    private boolean floorLoadedOk;
    private boolean praiseLoadedOk;

    /**
     * Guards attentUser so only one follow request runs at a time. Both of its callbacks clear it.
     */
    private boolean attentLoading = false;

    /**
     * Pull down performs a full refresh; pull up requests the next floor page with the current
     * filters and no toast.
     */
    private final PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase
            .OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            onRefresh();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            refreshFloors(postMasterId, onlyPoster, sortRule, false);
        }
    };

    public PostDetailPresenter(SectionPostDetailActivity activity) {
        this.activity = activity;
        this.floorList = new ArrayList<>();
    }

    /**
     * Sends one floor page request carrying the filters, user, device info and app version code.
     * The callback updates paging state, the footer and the list.
     */
    private void loadFloors(int postMasterId, int pageIndex) {
        if (activity == null) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder().url(ApiUrls.POST_FLOOR_LIST);
        builder.putInt("postMasterId", postMasterId);
        builder.putInt("userId", UserPrefs.getUserId(activity));
        builder.putInt("onlyPoster", onlyPoster ? 1 : 0);
        builder.putInt("sortRule", sortRule ? 1 : 0);
        builder.putInt("pageSize", pageSize);
        builder.putInt("pageNo", pageIndex);
        builder.addDeviceInfo(activity);

        // If the app's own package cannot be found, version code 1 is sent instead.
        PackageManager pm = activity.getPackageManager();
        int versionCode;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 1;
        }

        builder.putInt("AppVersion",
                versionCode);
        builder.build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (activity != null) {
                            activity.showLoadingUi();
                            activity.hideRefreshLayout();
                            pageNo--; // 取消+1

                            // Only a failure of a later page after an earlier success is reported.
                            // For example, a failed page 3 following a good page 2 leaves pageNo
                            // at 2 and shows the toast once.
                            if (pageNo > 1 && floorLoadedOk) {
                                ToastUtils2.showShortToastById(activity,
                                        R.string.no_network_when_refresh);

                                floorLoadedOk = false;
                            }
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (activity != null) {
                            floorLoadedOk = true;
                            activity.hideRefreshLayout();

                            // This local shadows the field. The field is only written at the end,
                            // so the early return for an empty only-poster view leaves the field
                            // unchanged.
                            int pageCount = jsonObject.optInt("pageCount");
                            pageNo = jsonObject.optInt("pageIndex");

                            // Only pages of the full view are remembered, so they can be restored
                            // when the filter is dropped.
                            if (!onlyPoster) {
                                savedPageIndex = pageNo;
                            }

                            JSONArray array = jsonObject.optJSONArray("resultList");
                            List<PostFloorEntity> floors = PostFloorEntity.parseJsonArray(array);

                            // The footer follows the page position. For example, pageIndex 3 of 3
                            // shows the end text, pageCount 0 shows the empty text with a margin
                            // of 15, and page 1 of 3 shows the loading footer.
                            if (pageNo >= pageCount) {
                                if (pageCount == 0) {
                                    // An empty only-poster result resets the filter UI and flag
                                    // and goes back to the saved page of the full view. The list
                                    // is neither cleared nor appended.
                                    if (onlyPoster) {
                                        ToastUtils2.showShortToast(activity, "楼主还未发表评论～");
                                        activity.resetFilters();
                                        onlyPoster = false;
                                        pageNo = savedPageIndex;
                                        return;
                                    }
                                    activity.setFooterEnd("暂时还没有评论 ~");
                                    activity.setHintMargin(15);
                                } else {
                                    activity.setFooterEnd("没有更多评论了");
                                    activity.removeHintMargin();
                                }
                            } else {
                                activity.removeHintMargin();
                                activity.showFooterLoading();
                            }

                            // Page 1 floors are kept separately only when parsing produced a list.
                            if (pageNo == 1 && floors != null) {
                                firstPageFloors = floors;
                            }

                            // Page 1 replaces the list contents rather than adding to them, which
                            // is what happens after a filter change or a refresh.
                            if (pageNo == 1) {
                                floorList.clear();
                                if (showOnlyPosterToast) {
                                    ToastUtils2.showShortToast(activity, onlyPoster ? "只看楼主" : "取消只看楼主");
                                }
                            }

                            // The first call builds the adapter and gives it to the activity;
                            // later calls only refresh it.
                            appendFloors(floors);
                            activity.applyFilters(onlyPoster, sortRule);

                            // Stored so that refreshFloors can tell when every page has been
                            // loaded.
                            PostDetailPresenter.this.pageCount = pageCount;
                        }
                    }
                });
    }

    /**
     * A response with rs equal to 0 is a failure and shows the server's rsdesp. Otherwise
     * resultMessage is parsed into postDetail and passed to the activity when parsing succeeds.
     */
    public void loadPostDetail(int postMasterId) {
        if (activity == null) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.POST_DETAIL)
                .putInt("postMasterId", postMasterId)
                .putJson("userId", UserPrefs.getCurrentUserId(activity))
                .putJson("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putJson("AppVersion", AppUtils2.getVersionName(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (activity != null) {
                            activity.showNetworkError();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        // A null response is ignored, so neither a toast nor the activity update
                        // happens.
                        if (jsonObject == null) return;

                        if (activity != null) {
                            if (jsonObject.optInt("rs") == 0) {
                                ToastUtils2.showShortToast(activity, jsonObject.optString("rsdesp"));
                            } else {
                                postDetail = PostDetailEntity.parseJsonObject(jsonObject.optJSONObject("resultMessage"));
                                if (postDetail == null) {
                                    return;
                                }

                                activity.onPostDetailLoaded(postDetail);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the next floor page with the current post and filters, without the filter toast.
     */
    public void reloadFloors() {
        refreshFloors(postMasterId, onlyPoster, sortRule, false);
    }

    /**
     * Requests the next floor page. Passing filter values different from the stored ones updates
     * the flags, refreshes the adapter and resets pageNo to 0, so page 1 is fetched and replaces
     * the list when it arrives.
     */
    public void refreshFloors(int postMasterId, boolean onlyPoster, boolean sortRule, boolean showToast) {
        this.postMasterId = postMasterId;
        this.showOnlyPosterToast = showToast;

        if (this.onlyPoster != onlyPoster || this.sortRule != sortRule) {
            this.onlyPoster = onlyPoster;
            this.sortRule = sortRule;

            adapter.notifyDataSetChanged();

            this.pageNo = 0;
        }

        // A new paging sequence drops the previously kept first page.
        if (this.pageNo == 0) {
            this.firstPageFloors.clear();
        }

        int pageNoComp = pageNo + 1;

        // For example, pageNo 3 with pageCount 3 gives pageNoComp 4, so only the refresh indicator
        // is hidden. When pageNo is 0 the check is skipped, so page 1 is always requested.
        if (pageNo != 0 && pageNoComp > pageCount) { // 所有页均已加载
            if (activity != null) {
                activity.hideRefreshLayout();
            }
            return;
        }

        // Raised before the request; loadFloors' error path lowers it again.
        this.pageNo += 1;
        loadFloors(postMasterId, pageNo);
    }

    /**
     * Fetches praise page praisePageIndex + 1. It returns without a request only when
     * praisePageIndex exceeds praisePageCount; with both at 0 after onRefresh, page 1 is
     * requested.
     */
    public void loadPraises(int postMasterId) {
        if (this.praisePageIndex > this.praisePageCount) return;

        praiseLoading = true;
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(BbsApiUrls.POST_PRAISE_LIST)
                .putInt("userId", UserPrefs.getUserId(activity))
                .addDeviceInfo(activity)
                .putInt("postMasterId", postMasterId)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", this.praisePageIndex + 1)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        praiseLoading = false;
                        // This follows the same once-only no-network toast rule as floors, but
                        // only after the first page has loaded.
                        if (praisePageIndex > 0 && praiseLoadedOk) {
                            if (activity != null) {
                                ToastUtils2.showShortToastById(activity,
                                        R.string.no_network_when_refresh);
                            }

                            praiseLoadedOk = false;
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        praiseLoadedOk = true;
                        praiseLoading = false;
                        if (activity != null) {
                            activity.hideRefreshLayout();
                        }

                        if (jsonObject == null) return;

                        // Server values overwrite the local counters and drive both the footer and
                        // the next request.
                        praisePageIndex = jsonObject.optInt("pageIndex");
                        praisePageCount = jsonObject.optInt("pageCount");

                        // 加载状态更新
                        if (activity != null) {
                            // The footer rules match the floor footer, using praise texts instead.
                            if (praisePageIndex >= praisePageCount) {
                                if (praisePageCount == 0) {
                                    activity.setFooterEnd("暂时还没有赞 ~");
                                    activity.setHintMargin(15);
                                } else {
                                    activity.setFooterEnd("没有更多赞了");

                                    activity.removeHintMargin();
                                }
                            } else {
                                activity.removeHintMargin();
                                activity.showFooterLoading();
                            }
                        }

                        JSONArray array = jsonObject.optJSONArray("resultList");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<PostDetailPraiseEntity>>() {
                        }.getType();
                        // A missing resultList leaves array null, and the NullPointerException
                        // from toString is swallowed along with parse errors, so praises stays
                        // null.
                        List<PostDetailPraiseEntity> praises = null;
                        try {
                            praises = gson.fromJson(array.toString(), type);
                        } catch (Exception ignored) {
                        }

                        // Page 1 replaces praiseList, even with null. Later pages are not added to
                        // praiseList; they only go to the activity.
                        if (praisePageIndex == 1) {
                            praiseList = praises;
                        }

                        if (praises == null) return;

                        if (activity != null) {
                            // The activity receives only the praises of this page.
                            activity.setPraiseList(praises);
                        }
                    }
                });
    }

    /**
     * Fetches praise page 1 only to set the praise counters and praiseList, without touching the
     * UI. Errors are ignored.
     */
    public void loadPraiseCount(int postMasterId) {
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(BbsApiUrls.POST_PRAISE_LIST)
                .putInt("userId", UserPrefs.getUserId(activity))
                .addDeviceInfo(activity)
                .putInt("postMasterId", postMasterId)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", 1)
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (jsonObject == null) return;

                        praisePageIndex = jsonObject.optInt("pageIndex");
                        praisePageCount = jsonObject.optInt("pageCount");

                        JSONArray array = jsonObject.optJSONArray("resultList");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<PostDetailPraiseEntity>>() {
                        }.getType();
                        List<PostDetailPraiseEntity> praises = null;
                        try {
                            praises = gson.fromJson(array.toString(), type);
                        } catch (Exception ignored) {
                        }

                        if (praisePageIndex == 1) {
                            praiseList = praises;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }
                });
    }

    /**
     * Returns -1 when the entity or its status is missing. Integer.parseInt throws
     * NumberFormatException for a non-numeric status.
     */
    private int parseLiveStatus(FreeCourseEntity courseEntity) {
        if (courseEntity != null && courseEntity.getLiveStatus() != null) {
            return Integer.parseInt(courseEntity.getLiveStatus());
        }
        return -1;
    }

    /**
     * Adds the given floors, if any, to the shared list. It then either builds the adapter on
     * first use and hands it to the activity, or refreshes the existing adapter.
     */
    public void appendFloors(List<PostFloorEntity> floors) {
        if (floors != null) {
            floorList.addAll(floors);
        }

        if (adapter == null && activity != null) {
            adapter = new PostSectionAdapter(activity);
            adapter.setListener(activity);
            adapter.setCallback(activity);
            adapter.setFloors(floorList);

            activity.setAdapterSafely(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public PullToRefreshBase.OnRefreshListener2<ListView> getRefreshListener() {
        return refreshListener;
    }

    /**
     * Fire-and-forget praise or unpraise of the post. No callback is passed, so the response is
     * never read.
     */
    public void praisePost(int postId, int isPraise, int userId) {
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(ApiUrls.PRAISE_POST)
                .putInt("postMasterId", postId)
                .putInt("userId", userId)
                .putInt("isPraise", isPraise)
                .putJson("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putJson("AppVersion", AppUtils2.getVersionName(activity))
                .build()
                .execute(null);
    }

    /**
     * Same as praisePost, but keyed by the floor's postSlaveId.
     */
    public void praiseFloor(int floorId, int isPraise, int userId) {
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(ApiUrls.PRAISE_FLOOR)
                .putInt("postSlaveId", floorId)
                .putInt("userId", userId)
                .putInt("isPraise", isPraise)
                .putJson("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putJson("AppVersion", AppUtils2.getVersionName(activity))
                .build()
                .execute(null);
    }

    /**
     * Does nothing until the adapter exists. Both page counters are reset, so floors page 1 and
     * praise page 1 are fetched, and the post detail and free course are reloaded.
     */
    public void onRefresh() {
        if (adapter != null) {
            adapter.clear();
            this.pageNo = 0;
            this.praisePageIndex = 0;
            refreshFloors(postMasterId, onlyPoster, sortRule, false);
            loadPostDetail(postMasterId);
            loadFreeCourse(postMasterId);
            loadPraises(postMasterId);
        }
    }

    /**
     * On success the requested state is reported; on error the opposite state is reported. For
     * example, isCollection 1 leads to onCollectionChanged(1) on success and
     * onCollectionUpdated(0) on failure.
     */
    public void collectPost(int postMasterId, int userId, final int isCollection) {
        if (activity != null) {
            Http.newJsonBuilder()
                    .url(ApiUrls.COLLECT_POST)
                    .putInt("postMasterId", postMasterId)
                    .putInt("userId", userId)
                    .putInt("isCollection", isCollection)
                    .putJson("osVersion", "android-" + Build.VERSION.SDK_INT)
                    .putJson("AppVersion", AppUtils2.getVersionName(activity))
                    .build()
                    .execute(new ResponseStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            if (activity != null) {
                                if (isCollection == 1) {
                                    activity.onCollectionUpdated(0);
                                } else {
                                    activity.onCollectionUpdated(1);
                                }
                            }
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            if (activity != null) {
                                if (isCollection == 1) {
                                    activity.onCollectionChanged(1);
                                } else {
                                    activity.onCollectionChanged(0);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Posts a reply to the current post and then shows it locally without reloading. Rich text and
     * the user list are sent only when at least one user is mentioned.
     */
    public void submitReply(final String replyText,
                            final String richText,
                            final List<ImageLinkEntity> links,
                            List<AtUserEntity> atUserInfoList) {
        if (postDetail == null || activity == null) return;

        JsonBuilder builder = Http.newJsonBuilder().url(ApiUrls.POST_REPLY);
        builder.putInt("postMasterId", postMasterId);
        builder.putJson("userId", UserPrefs.getCurrentUserId(activity));
        builder.putInt("albumParentId", postDetail.getPostMasterId());
        builder.putInt("albumChildId", postDetail.getAlbumChildId());
        builder.putJson("postSubject", "");
        builder.putJson("content", replyText);
        if (!CollectionUtils2.isEmptyCollection(atUserInfoList)) {
            builder.putJson("richText", richText);
        }

        // A non-empty link list sets externalLinks to 1 and sends the links as a JSON array;
        // otherwise externalLinks is 0.
        if (links != null && links.size() > 0) {
            builder.putInt("externalLinks", 1);
            builder.putJson("postLinks", ImageLinkEntity.parseList2JsonArray(links));
        } else {
            builder.putInt("externalLinks", 0);
        }

        if (!CollectionUtils2.isEmptyCollection(atUserInfoList)) {
            builder.putJson("userInfoList", AtUserEntity.toJsonArray(atUserInfoList));
        }

        builder.putJson("osVersion", "android-" + Build.VERSION.SDK_INT);
        builder.putJson("AppVersion", AppUtils2.getVersionName(activity));
        builder.putJson("deviceType", Build.MANUFACTURER + " " + Build.MODEL);

        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (activity != null) {
                    activity.dismissLoadingUi();
                }
            }

            // On success, a floor is built from the submitted values and the server's
            // resultMessage id, then put first in both floorList and firstPageFloors.
            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (activity == null) return;

                activity.showLoadingUi();

                if (jsonObject == null) return;

                String rsdesp = jsonObject.optString("rsdesp");
                if (!TextUtils.isEmpty(rsdesp)) {
                    ToastUtils2.showShortToast(activity, rsdesp);
                }

                // Without the adapter no local floor is inserted, although the server has already
                // accepted the reply.
                if (floorList == null || firstPageFloors == null) return;

                if (adapter == null) return;

                if (activity != null) {
                    int postSlaveId = jsonObject.optInt("resultMessage");

                    PostFloorEntity floorEntity = new PostFloorEntity();
                    floorEntity.setPostSlaveId(postSlaveId);
                    floorEntity.setContent(replyText);
                    floorEntity.setRichText(richText);
                    floorEntity.setUserInfoList(atUserInfoList);
                    floorEntity.setUserNickname(UserPrefs.getNickName(activity));
                    // The post time is fixed display text rather than a time taken from the
                    // server.
                    floorEntity.setPostTime("1分钟前");
                    floorEntity.setUserId(UserPrefs.getUserId(activity));
                    // The floor is marked as having links even when the reply had none.
                    floorEntity.setExternalLinks(true);
                    floorEntity.setPostLinkList(links);

                    floorList.add(0, floorEntity);
                    firstPageFloors.add(0, floorEntity);
                    adapter.notifyDataSetChanged();

                    activity.scrollToTop();
                    activity.increaseReplyCount();
                    activity.loadMoreComments();
                }
            }
        };

        builder.build().execute(callback);
    }

    /**
     * Starts a background upload of the selected photos. A null or empty list returns at once and
     * submits nothing, so a reply without photos has to call submitReply directly.
     */
    public void uploadPhotos(List<PhotoInfo> photoList, String replyText, String richText, List<AtUserEntity> atUserList) {
        if (photoList == null || photoList.size() == 0) return;

        // Working on copies keeps later changes to the caller's PhotoInfo objects out of the
        // upload thread.
        List<PhotoInfo> copyList = copyPhotoInfos(photoList);

        List<ImageLinkEntity> imageLinkList = new ArrayList<>();

        int total = copyList.size();

        // A one-element array lets the lambda and every PhotoUploadCallback share and change the
        // same count.
        int[] counter = {0};

        // A separate thread is needed because compression blocks, as noted on uploadPhotoBatch.
        Thread thread = new Thread(() -> uploadPhotoBatch(total, copyList,
                imageLinkList, counter, replyText, richText, atUserList));

        thread.start();
    }

    /**
     * Runs on a background thread, and compression blocks it. Only photos not marked as origin are
     * compressed. Origin photos are uploaded from their original path.
     */
    private void uploadPhotoBatch(int batchSize,
                                  List<PhotoInfo> copyList,
                                  final List<ImageLinkEntity> imageLinkList,
                                  final int[] counter,
                                  final String replyText,
                                  final String richText,
                                  final List<AtUserEntity> atUserList) {
        // Each photo gets its own request, and all requests share imageLinkList and counter. Links
        // are added in the order responses arrive, which may differ from photo order.
        for (int i = 0; i < batchSize; i++) {
            // Once the activity is gone, the remaining photos are not uploaded.
            if (activity == null) return;

            String imagePath = copyList.get(i).getPhotoPath();
            File imageFile = null;
            if (!copyList.get(i).isSelectOrigin()) {
                // not origin

                String compressedFilePath = new ImageCompressor.Builder(imagePath).build().compress().getPath();
                imageFile = new File(compressedFilePath);
            } else {
                imageFile = new File(imagePath);
            }

            // A photo whose file does not exist is skipped without a request.
            if (imageFile != null && imageFile.exists()) {
                // Five minutes (300000 ms) applies to connect, read and write timeouts alike.
                int millis = 5 * 60 * 1000;
                Http.newFileBuilder().post()
                        .url(ApiUrls.UPLOAD_PICTURE)
                        .addFile("data", "picture", imageFile)
                        .addParams("watermark", "1")
                        .build()
                        .connTimeOut(millis).readTimeOut(millis).writeTimeOut(millis)
                        .execute(new PhotoUploadCallback(this, imageLinkList,
                                counter, batchSize, replyText, richText, atUserList));
            }
        }
    }

    /**
     * Builds new PhotoInfo objects carrying height, width, id, path and the origin flag. A null
     * input returns null.
     */
    private List<PhotoInfo> copyPhotoInfos(List<PhotoInfo> photoInfoList) {
        if (photoInfoList == null) return null;

        List<PhotoInfo> copyList = new ArrayList<>();

        for (PhotoInfo photoInfo : photoInfoList) {
            PhotoInfo p = new PhotoInfo();
            p.setHeight(photoInfo.getHeight());
            p.setWidth(photoInfo.getWidth());
            p.setPhotoId(photoInfo.getPhotoId());
            p.setPhotoPath(photoInfo.getPhotoPath());
            p.setSelectOrigin(photoInfo.isSelectOrigin());

            copyList.add(p);
        }

        return copyList;
    }

    /**
     * Follows or unfollows a user. A call made while another is still running is dropped.
     */
    public void attentUser(int attentUserId, final boolean attent) {
        if (attentLoading || activity == null) { // 仅仅允许同时有一个请求加载
            return;
        }
        attentLoading = true;

        int userId = UserPrefs.getUserId(activity);

        Http.newJsonBuilder().url(ApiUrls.ATTENT_USER)
                .putInt("userId", userId)
                .putInt("attentUserId", attentUserId)
                .putInt("attentFlag", attent ? 1 : 0)
                .putJson("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putJson("appVersion", AppUtils2.getVersionName(activity))
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        attentLoading = false;
                        if (activity != null) {
                            ToastUtils2.showShortToast(activity, "网络异常");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        attentLoading = false;

                        // rs equal to 1 means success. Otherwise the server's rsdesp is shown, or
                        // a fallback message chosen by the requested action.
                        int rs = jsonObject.optInt("rs");
                        if (1 == rs) {
                            if (activity != null) {
                                if (attent) {
                                    activity.showFollowed();
                                    ToastUtils2.showShortToast(activity, "关注成功");
                                } else {
                                    activity.showUnfollowed();
                                }
                            }
                        } else {
                            if (activity != null) {
                                if (!TextUtils.isEmpty(jsonObject.optString("rsdesp"))) {
                                    ToastUtils2.showShortToast(activity, jsonObject.optString("rsdesp"));
                                } else {
                                    if (attent) {
                                        ToastUtils2.showShortToast(activity, "关注失败");
                                    } else {
                                        ToastUtils2.showShortToast(activity, "取消关注失败");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Records a share with operateType 1. Both callbacks ignore the result.
     */
    public void sharePost(int postMasterId, int postType, String shareSource) {
        if (activity == null) return;

        Http.newJsonBuilder().url(ApiUrls.SHARE_RECORD)
                .putInt("userId", UserPrefs.getUserId(activity))
                .addDeviceInfo(activity)
                .putInt("serviceId", postMasterId)
                .putInt("serviceType", postType)
                .putInt("operateType", 1)
                .putJson("shareSource", shareSource)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                    }
                });
    }

    /**
     * Any successful response calls onDeleteResult without reading its content. Errors are
     * ignored.
     */
    public void deletePost(int postId) {
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(ApiUrls.DELETE_POST)
                .putJson("userId", UserPrefs.getCurrentUserId(activity))
                .putInt("postMasterId", postId)
                .addDeviceInfo(activity)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (activity != null) {
                            activity.onDeleteResult();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Builds the adapter the same way appendFloors does, but does not hand it to the activity.
     */
    public PostSectionAdapter getAdapter() {
        if (this.adapter == null && activity != null) {
            this.adapter = new PostSectionAdapter(activity);
            this.adapter.setListener(activity);
            this.adapter.setCallback(activity);
            this.adapter.setFloors(floorList);
        }
        return adapter;
    }

    /**
     * Loads the free course linked to the post and binds only the first entry, with its parsed
     * live status. JSON parse errors and request errors are ignored.
     */
    public void loadFreeCourse(int postMasterId) {
        if (activity == null) return;

        Http.newJsonBuilder()
                .url(ApiUrls.POST_FREE_COURSE)
                .putInt("postMasterId", postMasterId)
                .putJson("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putJson("AppVersion", AppUtils2.getVersionName(activity))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray data, int id) {
                        if (data == null) return;

                        try {
                            List<FreeCourseEntity> courseEntities = FreeCourseEntityUtil.parseFromJsonArray(data);

                            if (courseEntities != null && courseEntities.size() > 0) {
                                FreeCourseEntity freeCourseEntity = courseEntities.get(0);

                                int liveStatus = parseLiveStatus(freeCourseEntity);
                                activity.bindFreeCourse(freeCourseEntity, liveStatus);
                            }
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
