/*
 * Drives the floor detail screen for PostFloorActivity. It loads a floor and its paged replies
 * from the server, posts new replies, deletes a reply or the floor, and sends praise, reporting
 * each outcome back to the activity. One replies list is shared with FloorReplyAdapter: the
 * controller changes that list and then notifies the adapter. Paging state lives in pageIndex and
 * pageCount. loadReplies advances pageIndex before each request, a server response overwrites both
 * values, and an error steps pageIndex back. refreshListener restarts from page one on pull-down
 * and fetches the next page on pull-up.
 */
package com.zenvetia.bbs.floor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RsdespStringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFloorController {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PostFloorActivity activity;
    private FloorReplyAdapter adapter;
    private Context context;
    private Activity hostActivity;
    /**
     * Total number of reply pages as reported by the server. It stays 0 until the first reply
     * response carries pageCount.
     */
    private int pageCount;
    /**
     * Last page requested or loaded. A value of 0 means nothing is loaded yet, which is what lets
     * loadReplies request page 1 while pageCount is still 0.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private PostFloorEntity postFloor;
    private int postSlaveId;
    /**
     * Passed by reference to the adapter, so whatever is cleared or appended here is what the list
     * view shows after a notify.
     */
    private List<FloorReplyEntity> replies = new ArrayList();
    /**
     * Together with replyToUserId, this is the target of the next sendReply. Either id left at 0
     * is omitted from the request.
     */
    private int replyToReplyId;
    private int replyToUserId;
    /**
     * Set after a successful send so that the next successful reply-page response is also returned
     * to the caller as the activity result. It is cleared once used.
     */
    private boolean resultRequested;

    public PostFloorController(PostFloorActivity activity2) {
        this.activity = activity2;
        this.context = activity2.getContext();
        this.hostActivity = activity2;
    }

    /**
     * Asks the server to remove one reply, and sends nothing for a null entity. Network errors are
     * ignored. On any parsed response, the activity receives the adapter and the shared list so it
     * can take the reply out.
     */
    public void deleteReply(FloorReplyEntity replyEntity) {
        if (!PatchProxy.proxy(new Object[]{replyEntity}, this, changeQuickRedirect, false, 9362, new Class[]{FloorReplyEntity.class}, Void.TYPE).isSupported && replyEntity != null) {
            Context context2 = this.context;
            Http.newJsonBuilder().url(ApiUrls.DELETE_REPLY).putInt("postMasterId", replyEntity.getPostMasterId()).putInt("replyId", replyEntity.getReplyId()).putJson("userId", UserPrefs.getCurrentUserId(this.context)).addDeviceInfo(context2).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(JSONObject result, int id) {
                    if (!PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 9377, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        PostFloorController.this.activity.onReplyDeleted(PostFloorController.this.adapter, PostFloorController.this.replies, replyEntity);
                    }
                }
            });
        }
    }

    /**
     * Pull-down clears the shown replies and resets pageIndex to 0, so the following loadReplies
     * requests page 1; the floor detail is reloaded alongside. Pull-up asks for the next page of
     * the floor last passed to loadReplies.
     */
    public PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            if (!PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 9380, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                if (PostFloorController.this.replies != null) {
                    PostFloorController.this.replies.clear();
                    if (PostFloorController.this.adapter != null) {
                        PostFloorController.this.adapter.notifyDataSetChanged();
                    }
                }
                PostFloorController.this.pageIndex = 0;
                PostFloorController.this.loadPostDetail(PostFloorController.this.postSlaveId);
                PostFloorController.this.loadReplies(PostFloorController.this.postSlaveId);
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            if (!PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 9381, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                PostFloorController.this.loadReplies(PostFloorController.this.postSlaveId);
            }
        }
    };

    /**
     * Posts a delete request for the given floor, keyed by its master and slave ids, and sends
     * nothing for a null entity. Any parsed response triggers onDeleteSuccess, and a network error
     * triggers showDeleteFailure.
     */
    public void checkPostState(PostFloorEntity masterEntity) {
        if (!PatchProxy.proxy(new Object[]{masterEntity}, this, changeQuickRedirect, false, 9364, new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported && masterEntity != null) {
            Context context2 = this.context;
            Http.newJsonBuilder().url(ApiUrls.DELETE_FLOOR).putInt("postMasterId", masterEntity.getPostMasterId()).putInt("postSlaveId", masterEntity.getPostSlaveId()).putJson("userId", UserPrefs.getCurrentUserId(this.context)).addDeviceInfo(context2).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9378, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        PostFloorController.this.activity.showDeleteFailure();
                    }
                }

                @Override
                public void onResponse(JSONObject result, int id) {
                    if (!PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 9379, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        PostFloorController.this.activity.onDeleteSuccess();
                    }
                }
            });
        }
    }

    /**
     * Creates the adapter on first call, wired to the shared replies list, and returns that same
     * instance afterwards. addReplies reuses it instead of building a second one.
     */
    public ListAdapter getAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9365, new Class[0], ListAdapter.class);
        if (proxyResult.isSupported) {
            return (ListAdapter) proxyResult.result;
        }
        if (this.adapter == null) {
            this.adapter = new FloorReplyAdapter(this.activity);
            this.adapter.setReplies(this.replies);
        }
        return this.adapter;
    }

    /**
     * Returns 0 until loadPostDetail has stored a floor.
     */
    public int getPostMasterId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9366, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        if (this.postFloor == null) {
            return 0;
        }
        return this.postFloor.getPostMasterId();
    }

    /**
     * Fetches the floor itself. A non-null response replaces postFloor, which sendReply needs
     * before it will send anything, and passes it to the activity. The refresh indicator is hidden
     * on success or on error, but a null result leaves it untouched.
     */
    public void loadPostDetail(int postSlaveId2) {
        if (!PatchProxy.proxy(new Object[]{new Integer(postSlaveId2)}, this, changeQuickRedirect, false, 9358, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            Context context2 = this.activity.getContext();
            Http.newJsonBuilder().url(ApiUrls.FLOOR_DETAIL).putInt("postSlaveId", postSlaveId2).putJson("userId", UserPrefs.getCurrentUserId(context2)).addDeviceInfo(context2).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9367, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        PostFloorController.this.activity.hideRefreshLayout();
                    }
                }

                @Override
                public void onResponse(JSONObject result, int id) {
                    if (!PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 9368, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported && result != null) {
                        PostFloorController.this.postFloor = PostFloorEntity.parseJsonObject(result);
                        PostFloorController.this.activity.setPostEntity(PostFloorController.this.postFloor);
                        PostFloorController.this.activity.hideRefreshLayout();
                    }
                }
            });
        }
    }

    /**
     * Appends a parsed page on the UI thread, so the shared list and the adapter notification
     * change together there. A null or empty page changes nothing and creates no adapter. If the
     * first non-empty page arrives before any adapter exists, one is created and handed to the
     * activity through setReplyAdapter in place of a notify; otherwise the existing adapter is
     * notified.
     */
    private void addReplies(final List<FloorReplyEntity> replies2) {
        if (!PatchProxy.proxy(new Object[]{replies2}, this, changeQuickRedirect, false, 9360, new Class[]{List.class}, Void.TYPE).isSupported && replies2 != null && replies2.size() != 0) {
            this.hostActivity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9373, new Class[0], Void.TYPE).isSupported) {
                        PostFloorController.this.replies.addAll(replies2);
                        if (PostFloorController.this.adapter == null) {
                            PostFloorController.this.adapter = new FloorReplyAdapter(PostFloorController.this.activity);
                            PostFloorController.this.adapter.setReplies(PostFloorController.this.replies);
                            PostFloorController.this.activity.setReplyAdapter(PostFloorController.this.adapter);
                            return;
                        }
                        PostFloorController.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void loadReplies(int postSlaveId2) {
        if (!PatchProxy.proxy(new Object[]{new Integer(postSlaveId2)}, this, changeQuickRedirect, false, 9359, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Recorded before the paging check, so later pull-up and post-send reloads target this
            // floor even when no request is made now.
            this.postSlaveId = postSlaveId2;
            // Only request another page while the last one has not been reached
            if (this.pageIndex == 0 || this.pageIndex < this.pageCount) {
                Context context2 = this.activity.getContext();
                // The pre-increment requests the page after the last one loaded, so pageIndex 0
                // asks for pageNo 1. With pageCount 3 and page 3 loaded, pageIndex 3 is not below
                // 3, so the else branch only hides the refresh layout.
                Http.newJsonBuilder().url(ApiUrls.FLOOR_REPLY_LIST).putInt("postSlaveId", postSlaveId2).putInt("pageSize", this.pageSize).putInt("pageNo", ++this.pageIndex).putJson("userId", UserPrefs.getCurrentUserId(context2)).addDeviceInfo(context2).build().execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (!PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 9369, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            super.onBefore(request, id);
                            // Shown for every page request, including pull-up and post-send
                            // reloads.
                            PostFloorController.this.activity.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        if (!PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 9372, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            super.onAfter(id);
                            // Clears both the loading indicator raised in onBefore and the
                            // pull-to-refresh state.
                            PostFloorController.this.activity.dismissLoading();
                            PostFloorController.this.activity.hideRefreshLayout();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9370, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            // Undoes the pre-increment, so the next call asks for the same failed
                            // page again.
                            PostFloorController.this.pageIndex = PostFloorController.this.pageIndex - 1;
                        }
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (!PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 9371, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported && result != null) {
                            try {
                                // Each key is read in its own try block, so a missing pageCount
                                // does not stop pageIndex from updating; a missing key keeps its
                                // current value.
                                PostFloorController.this.pageCount = result.getInt("pageCount");
                            } catch (JSONException e) {
                            }
                            try {
                                PostFloorController.this.pageIndex = result.getInt("pageIndex");
                            } catch (JSONException e2) {
                            }
                            try {
                                // A missing or malformed resultList skips both the append and the
                                // activity result, which leaves resultRequested set for the next
                                // response. Only sendReply sets that flag, so ordinary paging
                                // never touches the activity result.
                                PostFloorController.this.addReplies(FloorReplyEntity.parseJsonArray(result.getJSONArray("resultList")));
                                if (PostFloorController.this.resultRequested) {
                                    Intent intent = new Intent();
                                    intent.putExtra("floorReplyList", result.getJSONArray("resultList").toString());
                                    // Returns the raw JSON of the reloaded page with RESULT_OK.
                                    PostFloorController.this.hostActivity.setResult(Activity.RESULT_OK, intent);
                                    PostFloorController.this.resultRequested = false;
                                }
                            } catch (JSONException e3) {
                            }
                        }
                    }
                });
            } else {
                this.activity.hideRefreshLayout();
            }
        }
    }

    public void sendReply(String content) {
        // Nothing is sent until loadPostDetail has stored postFloor. The request carries the
        // floor's master and slave ids plus the device maker and model.
        if (!PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 9361, new Class[]{String.class}, Void.TYPE).isSupported && this.postFloor != null) {
            Context context2 = this.context;
            JsonBuilder rb = Http.newJsonBuilder().url(ApiUrls.SEND_FLOOR_REPLY);
            // A target id of 0 is left out of the request entirely.
            if (this.replyToUserId != 0) {
                rb.putInt("replyToUserid", this.replyToUserId);
            }
            if (this.replyToReplyId != 0) {
                rb.putInt("replyToReplyid", this.replyToReplyId);
            }
            rb.putJson("userId", UserPrefs.getCurrentUserId(this.context));
            rb.putInt("postMasterId", this.postFloor.getPostMasterId());
            rb.putInt("postSlaveId", this.postFloor.getPostSlaveId());
            rb.putJson("content", content);
            rb.putInt("hasAt", 0);
            rb.putJson("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
            rb.addDeviceInfo(context2);
            rb.build().execute(new RsdespStringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(String response, int id) {
                    if (!PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9375, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        PostFloorController.this.activity.hideKeyboardAndDialog();
                        // Reload the first page and hand it back as the activity result
                        if (PostFloorController.this.pageIndex == 1) {
                            // This happens only when just the first page has been loaded.
                            // pageIndex is reset and the list cleared so that loadReplies fetches
                            // page 1 again, and resultRequested makes that response the activity
                            // result. If more pages are loaded, the list is not refreshed.
                            PostFloorController.this.pageIndex = 0;
                            PostFloorController.this.replies.clear();
                            if (PostFloorController.this.adapter != null) {
                                PostFloorController.this.adapter.notifyDataSetChanged();
                            }
                            PostFloorController.this.resultRequested = true;
                            PostFloorController.this.loadReplies(PostFloorController.this.postSlaveId);
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9374, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // On failure only the dialog is dismissed; the keyboard stays open and
                        // nothing is reloaded.
                        PostFloorController.this.activity.dismissDialog();
                    }
                }

                @Override
                public void onRsdesp(String rsdesp) {
                    // Shows the server's description text as a short toast when it is non-empty.
                    if (!PatchProxy.proxy(new Object[]{rsdesp}, this, changeQuickRedirect, false, 9376, new Class[]{String.class}, Void.TYPE).isSupported && !TextUtils.isEmpty(rsdesp)) {
                        ToastUtils2.showShortToast(PostFloorController.this.activity, rsdesp);
                    }
                }
            });
        }
    }

    /**
     * Stores the ids used by the next sendReply. Passing 0 for either id omits that id from the
     * request.
     */
    public void setReplyTarget(int toUserId, int toReplyId) {
        this.replyToUserId = toUserId;
        this.replyToReplyId = toReplyId;
    }

    public void sendPraise(int masterId, int hasPraised, int userId) {
        // masterId is sent under postSlaveId and hasPraised under isPraise, with the caller's
        // userId rather than the stored current user.
        if (!PatchProxy.proxy(new Object[]{new Integer(masterId), new Integer(hasPraised), new Integer(userId)}, this, changeQuickRedirect, false, 9363, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            Context context2 = this.context;
            Http.newJsonBuilder().url(ApiUrls.PRAISE_FLOOR).putInt("postSlaveId", masterId).putInt("userId", userId).putInt("isPraise", hasPraised).addDeviceInfo(context2).build().execute(null);
        }
    }
}
