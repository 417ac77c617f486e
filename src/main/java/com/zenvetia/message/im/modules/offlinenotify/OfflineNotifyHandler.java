/*
 * Fetches pending offline notifications with one POST request and routes each one to a processor
 * chosen by its message type. requestOfflineNotify parses the JSON array response into
 * UniversalOfflineNotifyModel items, and handleOfflineNotify passes them in order to dispatch.
 * Processors live in a shared list seeded by initHandler. dispatch uses the first one whose match
 * accepts the type and, when none does, asks SimpleProcessorsFactory for one and appends it.
 * initHandler has to run before the first dispatch, because it seeds nothing once that list holds
 * any processor.
 */
package com.zenvetia.message.im.modules.offlinenotify;

import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.CommonOfflineNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.processor.BaseOfflineNotifyProcessor;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.net.callback.JSONArrayCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfflineNotifyHandler extends BaseHandler {

    /**
     * dispatch scans this list in insertion order and stops at the first processor that matches,
     * so an earlier entry wins when two accept the same type.
     */
    private final List<BaseOfflineNotifyProcessor> mNotifyProcessors = new ArrayList<>();
    /**
     * Passed to every processor that the factory creates, both at seeding time and on demand.
     */
    private final SimpleImManager mManager;

    public OfflineNotifyHandler(SimpleImManager imManager) {
        LogUtils.logInfo(getClass(), "OfflineNotifyHandler", "constructor");
        this.mManager = imManager;
    }

    @Override
    public OfflineNotifyHandler initHandler() {
        LogUtils.logInfo(getClass(), "initHandler", "");
        if (mNotifyProcessors.size() == 0) {
            addProcessors();
        }
        return this;
    }

    /**
     * Creates one processor per listed type code through the factory and appends them in this
     * order, which then becomes the match order in dispatch.
     */
    private void addProcessors() {
        LogUtils.logInfo(getClass(), "addProcessors", "");
        synchronized (mNotifyProcessors) {
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 11));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 9));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 14));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 5));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 6));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 15));
            mNotifyProcessors.add(SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, 16));

        }
    }

    @Deprecated
    private boolean checkUserKickedFromOffline(List<CommonOfflineNotifyModel> notifyList, CommonOfflineNotifyModel notifyModel) {
        for (CommonOfflineNotifyModel model : notifyList) {

            if (model.getMsgType() == 1) {
                if (model.getContent().getUserId() == notifyModel.getContent().getUserId()) {
                    if (model.getCreate().compareTo(notifyModel.getCreate()) > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 分发离线通知
     */
    private void dispatch(UniversalOfflineNotifyModel notifyModel) {
        if (notifyModel == null) {
            return;
        }
        // Any exception from matching or handling is caught here, so one failing notification does
        // not stop handleOfflineNotify from dispatching the rest.
        try {
            boolean find = false;
            for (BaseOfflineNotifyProcessor notifyProcessor : mNotifyProcessors) {
                if (notifyProcessor.match(notifyModel.getMsgType())) {
                    notifyProcessor.handleNotify(notifyModel);
                    find = true;
                    break;
                }
            }
            // When no cached processor accepts the type, the factory is asked for one. It is added
            // to the list so later items of that type can reach it through the match loop, while a
            // null result silently drops the notification.
            if (!find) {
                BaseOfflineNotifyProcessor notifyProcessor = SimpleProcessorsFactory.generateOfflineNotifyProcessorByType(mManager, notifyModel.getMsgType());
                if (notifyProcessor != null) {
                    synchronized (mNotifyProcessors) {
                        mNotifyProcessors.add(notifyProcessor);
                    }
                    notifyProcessor.handleNotify(notifyModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理离线通知
     */
    private void handleOfflineNotify(List<UniversalOfflineNotifyModel> notifyList) {
        LogUtils.logInfo(getClass(), "handleOfflineNotify", "");
        // parseOfflineResp returns null for a null or zero-length response, and that case reaches
        // this guard.
        if (CollectionUtils.isEmpty(notifyList)) {
            return;
        }
        for (UniversalOfflineNotifyModel notifyModel : notifyList) {
            dispatch(notifyModel);
        }
    }

    /**
     * Missing keys fall back to the opt defaults: type 0, a create string with no time text, and a
     * null body. An item without message_type is still dispatched, as type 0.
     */
    private UniversalOfflineNotifyModel parseOfflineNotifyItem(JSONObject json) {
        if (json == null) {
            return null;
        }
        UniversalOfflineNotifyModel model = new UniversalOfflineNotifyModel();
        model.setMsgType(json.optInt(OfflineConstants.KEY_JSON_MSG_TYPE));
        model.setCreate(json.optString(OfflineConstants.KEY_JSON_CREATE_TIME));
        model.setNotifyBody(json.optJSONObject(OfflineConstants.KEY_JSON_MSG_CONTENT));

        return model;
    }

    /**
     * Returns null rather than an empty list for a null or empty array. Entries that are not JSON
     * objects come back null from optJSONObject and are skipped, so a three-element array
     * containing one string yields a two-item list.
     */
    private List<UniversalOfflineNotifyModel> parseOfflineResp(JSONArray response) {
        if (response == null || response.length() == 0) {
            return null;
        }
        List<UniversalOfflineNotifyModel> list = new ArrayList<>();

        for (int i = 0; i < response.length(); i++) {
            UniversalOfflineNotifyModel model = parseOfflineNotifyItem(response.optJSONObject(i));
            if (model != null) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Sends a POST to the offline-notification endpoint, and the results come back only through
     * the JSONArrayCallback passed to execute.
     */
    public void requestOfflineNotify() {
        LogUtils.logInfo(getClass(), "requestOfflineNotify", "");
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.OFFLINE_NOTIFY_URL)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Errors are only logged, so nothing is retried and no processor runs for
                        // this request.
                        LogUtils.logError(OfflineNotifyHandler.class, "requestOfflineNotify",
                                "onError " + (e == null ? "" : e.getMessage()));
                        if (e != null) {
                            e.printStackTrace();
                            // Uses a fixed message when the exception carries no localized text.
                            if (TextUtils.isEmpty(e.getLocalizedMessage())) {
                                Log.e(getClass().getSimpleName(), "获取离线通知消息失败！");
                            } else {
                                Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
                            }
                        }
                    }

                    @Override
                    public void onResponse(JSONArray jsonArray, int i) {
                        LogUtils.logInfo(OfflineNotifyHandler.class, "requestOfflineNotify",
                                "response=" + (jsonArray == null ? "" : jsonArray.toString()));
                        // Parsing and dispatch both run inside this callback, handling items in
                        // response order.
                        List<UniversalOfflineNotifyModel> notifyList = parseOfflineResp(jsonArray);
                        handleOfflineNotify(notifyList);
                    }
                });
    }
}
