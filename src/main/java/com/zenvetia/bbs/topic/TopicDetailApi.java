/*
 * Sends post actions on behalf of a topic detail fragment: a praise, a request to the DELETE_POST
 * endpoint and a share record. The fragment and its context are captured once at construction, and
 * every request is bound to that context. Only fetchPostMasterInfo reports back, calling
 * showDeleteFailedAsync or removeEntityAsync on the fragment. The praise request has no callback,
 * and the share callbacks do nothing beyond the patch check.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AccountUtils;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class TopicDetailApi {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private TopicDetailFragment fragment;

    public TopicDetailApi(TopicDetailFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * Sends the three ints exactly as given: isPraiseId as postMasterId, isFavorId as userId and
     * haveThumbsUp as isPraise. A null callback is passed to execute, so no result or error is
     * handled here.
     */
    public void praisePost(int isPraiseId, int haveThumbsUp, int isFavorId) {
        if (!PatchProxy.proxy(new Object[]{new Integer(isPraiseId), new Integer(haveThumbsUp), new Integer(isFavorId)}, this, changeQuickRedirect, false, 11984, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url(ApiUrls.PRAISE_POST).putInt("postMasterId", isPraiseId).putInt("userId", isFavorId).putInt("isPraise", haveThumbsUp).withContext(this.context).build().execute(null);
        }
    }

    /**
     * A null entity returns before any request is made. Only the entity's post master id is sent,
     * together with the current user's id. On success the same entity object is handed back to the
     * fragment.
     */
    public void fetchPostMasterInfo(PostDetailEntity postMasterId) {
        if (!PatchProxy.proxy(new Object[]{postMasterId}, this, changeQuickRedirect, false, 11985, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            if (postMasterId == null) {
                return;
            }
            Http.newJsonBuilder().url(ApiUrls.DELETE_POST).putString("userId", AccountUtils.getUserId(this.context)).putInt("postMasterId", postMasterId.getPostMasterId()).withContext(this.context).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11987, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported && TopicDetailApi.this.fragment != null) {
                        TopicDetailApi.this.fragment.showDeleteFailedAsync();
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (!PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11988, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (TopicDetailApi.this.fragment != null) {
                            // Any response that reaches onResponse counts as success; its body is
                            // not inspected.
                            TopicDetailApi.this.fragment.removeEntityAsync(postMasterId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Records a share, sending videoId as serviceId and shareType as serviceType, with operateType
     * fixed at 1 and the integer form of the user id. Neither callback acts on the outcome.
     */
    public void shareTopic(int videoId, int shareType, String shareEntrance) {
        if (!PatchProxy.proxy(new Object[]{new Integer(videoId), new Integer(shareType), shareEntrance}, this, changeQuickRedirect, false, 11986, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url(ApiUrls.RECORD_SHARE).putInt("userId", AccountUtils.getIntUserId(this.context)).withContext(this.context).putInt("serviceId", videoId).putInt("serviceType", shareType).putInt("operateType", 1).putString("shareSource", shareEntrance).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    Object[] objArr = {call, e, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11989, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    Object[] objArr = {response, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11990, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                }
            });
        }
    }
}
