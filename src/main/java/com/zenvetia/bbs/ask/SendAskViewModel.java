/*
 * Holds the state of the question form and sends it to the server. The layout fills content and
 * scores through the binding, and the activity observes showDialog, uploadPics and
 * finishQuestionId to show progress, upload photos and leave the screen. submitAsk(View) validates
 * the text, then either hands off to the activity via uploadPics or calls submitAsk with null
 * links; the network callback turns the server's reply into toasts and a question id.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.callback.RawJSONObjectCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SendAskViewModel implements IViewModel {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Used for toasts, the current user id and the common request parameters.
   */
  private Context context;
  public final ObservableField<String> content = new ObservableField<>();
  public final ObservableInt scores = new ObservableInt();
  /**
   * Starts at 0; goBack sets -1 and a successful post sets a positive id, and the activity closes
   * on either change.
   */
  public final ObservableInt finishQuestionId = new ObservableInt();
  public final ObservableBoolean showDialog = new ObservableBoolean(false);
  /**
   * Above 0 makes submitAsk(View) wait for the activity to upload photos instead of posting at
   * once.
   */
  public final ObservableInt picsCount = new ObservableInt();
  public final ObservableBoolean uploadPics = new ObservableBoolean(false);

  public SendAskViewModel(Context context) {
    this.context = context;
  }

  public void goBack(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7321, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // -1 is not a positive id, so the activity closes without opening a question page.
    finishQuestionId.set(-1);
  }

  public void submitAsk(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7322, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    String contentText = content.get();
    // Nothing has been entered yet, so the method returns without a message.
    if (contentText == null) {
      return;
    }
    int length = contentText.length();
    // Length counts UTF-16 chars; with 520 chars the toast reports an excess of 20 and nothing is
    // sent.
    if (length > 500) {
      ToastUtils2.showShortToast(context,
          "输入内容已超过上限，超" + (length - 500) + "字");
      return;
    }
    boolean hasEmoji = AppUtils2.containsEmoji(content.get());
    if (hasEmoji) {
      ToastUtils2.showShortToast(context, "暂不支持发送emoji表情哦");
      return;
    }
    // Raised before either branch; onAfter or the upload failure paths in the activity lower it
    // again.
    showDialog.set(true);

    // With pictures, the activity uploads them first and then calls submitAsk(links).
    if (picsCount.get() > 0) {
      uploadPics.set(true);
    } else {
      submitAsk((ImageLinkEntity[]) null);
    }
  }

  public void submitAsk(ImageLinkEntity[] links) {
    if (PatchProxy.proxy(new Object[]{links}, this, changeQuickRedirect, false, 7323, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
      return;
    }
    // Sends the user id, scores, text, the uploaded links as a JSON array and a fixed channel
    // code; links is null when no pictures were chosen.
    Http.newJsonBuilder()
        .url(ApiUrls.SEND_ASK_URL)
        .putParam("userId", UserPrefs.getCurrentUserId(context))
        .putIntParam("scores", scores.get())
        .putParam("content", content.get())
        .putParam("mediaLinks", ImageLinkEntity.parseArray2JsonArray(links))
        .addCommonParams(context)
        .putParam("channelCode", "CS_APP_ANDROID")
        .build()
        .execute(new RawJSONObjectCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override public void onAfter(int id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 7325, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
              return;
            }
            super.onAfter(id);

            // Lowers the dialog that submitAsk(View) raised.
            showDialog.set(false);
          }

          @Override public void onResponse(JSONObject response, int id) {
            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 7324, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
              return;
            }
            if (response == null) {
              // A null body is treated as a failure and gets the generic message.
              onError(null, null, 0);
              return;
            }
            try {
              // Any rsdesp text is shown first, for success and failure alike; a missing key only
              // skips this toast.
              String msg = response.getString("rsdesp");
              if (!TextUtils.isEmpty(msg)) {
                ToastUtils2.showShortToast(context, msg);
              }
            } catch (JSONException e) {
            }
            try {
              // Only rs equal to 1 counts as success.
              if (response.getInt("rs") != 1) {
                // The server's reason, shown above, is not covered by the generic message.
                if (TextUtils.isEmpty(response.optString("rsdesp"))) {
                  onError(null, null, 0);
                }
                return;
              }
              JSONObject result = response.getJSONObject("resultMessage");
              // Setting the id makes the activity open the new question and close; if rs or these
              // fields are missing, the exception ends the method without setting it.
              int questionId = result.getInt("questionId");

              finishQuestionId.set(questionId);
              return;
            } catch (JSONException e) {
            }
          }

          @Override public void onError(Call call, Exception e, int id) {
            // Generic failure toast, also reached from onResponse for a null reply or a rejection
            // without a reason.
            ToastUtils2.showShortToast(context, "提交失败，请稍后重试");
          }
        });
  }
}
