/*
 * Holds the state of an answer-writing screen and sends the answer to the server.
 * submitAnswer(View) checks the text length and emoji first. When pictures are attached it only
 * raises showDialog and updatePics; otherwise it posts straight away through
 * submitAnswer(ImageLinkEntity[]) with no media. The post carries the user, questionId and
 * content, plus mediaLinks when entities are given. finishActivity is the close signal: goBack
 * sets it to 2 and a successful response sets it to 1, so its observer can tell the two apart.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.RsdespStringCallback;

import okhttp3.Call;

public class SendAnswerViewModel implements IViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableInt finishActivity = new ObservableInt(0);
    public final ObservableBoolean updatePics = new ObservableBoolean(false);
    public final ObservableInt picsCount = new ObservableInt();
    public final ObservableInt questionId = new ObservableInt();
    public final ObservableBoolean showDialog = new ObservableBoolean();
    private Context context;

    public SendAnswerViewModel(Context context) {
        this.context = context;
    }

    public void goBack(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7296, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finishActivity.set(2);
    }

    public void submitAnswer(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7297, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null content counts as zero characters, so an empty answer passes this check.
        int count = 0;
        if (content.get() != null) {
            count = content.get().length();
        }
        if (count > 5000) {
            // Example: 5003 characters give a toast naming 3 excess characters, and nothing is
            // sent.
            ToastUtils2.showShortToast(context, "输入内容已超过上限，超" + (count - 5000) + "字");
            return;
        }
        // When DensityUtils.containsEmoji reports a match, a toast is shown and the request is not
        // built.
        if (DensityUtils.containsEmoji(content.get())) {
            ToastUtils2.showShortToast(context, "暂不支持发送emoji表情哦");
            return;
        }
        // With pictures attached this method sends nothing itself; only the two flags change for
        // the observing view.
        if (picsCount.get() > 0) {
            showDialog.set(true);
            updatePics.set(true);
        } else {
            // The cast picks the array overload and sends the answer without media.
            submitAnswer((ImageLinkEntity[]) null);
        }

    }

    public void submitAnswer(ImageLinkEntity[] entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 7298, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder jsonBuilder = Http.newJsonBuilder()
                .url(ApiUrls.SUBMIT_ANSWER_URL)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("questionId", questionId.get())
                .putJson("answerContent", content.get())
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID");
        // mediaLinks is left out entirely for a null or empty array rather than sent empty.
        if (entities != null && entities.length > 0) {
            jsonBuilder.putJson("mediaLinks", ImageLinkEntity.parseArray2JsonArray(entities));
        }
        jsonBuilder
                .build()
                .execute(new RsdespStringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onRsdesp(String rsdesp) {
                        if (PatchProxy.proxy(new Object[]{rsdesp}, this, changeQuickRedirect, false, 7300, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A server message, if any, is shown as a toast; this runs apart from
                        // onResponse.
                        if (!TextUtils.isEmpty(rsdesp)) {
                            ToastUtils2.showShortToast(context, rsdesp);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 7299, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 1 marks a successful send, unlike the 2 set by goBack.
                        finishActivity.set(1);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
