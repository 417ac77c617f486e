/*
 * Sends a search-feedback message to the server, together with the keyword the screen was opened
 * for. The text comes from the bound content field. Empty text is rejected locally with a toast
 * and sends no request. Once the server answers, submitted flips to true so that bound views can
 * react.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class FeedbackViewModel {

    /**
     * Robust hot-patch hook. While it is null, each PatchProxy check below reports no support, so
     * the original method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ObservableField<String> content = new ObservableField<>();
    public ObservableBoolean submitted = new ObservableBoolean(false);
    private String keyword;
    private Context context;

    public FeedbackViewModel(Context context, String keyword){
        this.context = context;
        this.keyword = keyword;
    }

    /**
     * The view argument is not read. It is there so the method fits a data-binding click handler.
     */
    public void submit(final View view){
        if (PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,11120,new Class[]
                {View.class},Void.TYPE).isSupported){
            return;
        }
        // TextUtils.isEmpty treats both null and the empty string as empty, so a field the user
        // never touched also stops here.
        if (TextUtils.isEmpty(content.get())){
            ToastUtils2.showToast(context,"问题反馈为空，请填写后再提交");
            return;
        }

        // The request carries feedBackContent and keyword plus the common parameters, and it is
        // tagged with the context.
        Http.newJsonBuilder()
                .url(BbsApiUrls.SEARCH_FEEDBACK)
                .tag(context)
                .addParam("feedBackContent",content.get())
                .addParam("keyword",keyword)
                .addCommonParams(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call,e,new Integer(id)},this,changeQuickRedirect,false,11122,new Class[]
                                {Call.class, Exception.class, int.class},Void.TYPE).isSupported){
                            return;
                        }
                        ToastUtils2.showToast(context,"似乎已与互联网网断开，请检查你的网络是否正常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response,new Integer(id)},this,changeQuickRedirect,false,11121,new Class[]
                                {JSONObject.class, int.class},Void.TYPE).isSupported){
                            return;
                        }
                        ToastUtils2.showToast(context,"问题已反馈");
                        // Set on any response, whatever its body holds, and never reset in this
                        // class, so the flag only moves from false to true.
                        submitted.set(true);
                    }
                });
    }

}
