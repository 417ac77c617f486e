/*
 * Card message content parsed from a JSON string into tip, title, content, type, params, logo,
 * remark and url. The string constructor fills the fields from the JSON, while the no-argument
 * constructor and the setters let callers build a card by hand.
 */
package com.zenvetia.message.im.model;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

import org.json.JSONException;
import org.json.JSONObject;

public class CardMessageContentModel extends BaseContentModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    protected int mType;

    protected String mContent;

    protected String mTitle;

    protected String mLogo;

    protected String mParams;

    protected String mRemark;

    protected String url;

    /**
     * Text that is empty or does not start with "{" is ignored, leaving every string field null
     * and the type 0. Malformed text such as "{title" makes the JSONObject constructor throw
     * before any field is assigned, which gives the same empty result. For valid JSON, missing
     * keys give "" for strings and 0 for type.
     */
    public CardMessageContentModel(String strData) {
        if (TextUtils.isEmpty(strData) || !strData.startsWith("{")) {
            return;
        }

        try {
            JSONObject json = new JSONObject(strData);
            // The "tip" key goes into the inherited mTips field, which is read through getTips.
            mTips = json.optString("tip");
            mTitle = json.optString("title");
            mContent = json.optString("content");
            mType = json.optInt("type");
            mParams = json.optString("params");
            mLogo = json.optString("logo");
            mRemark = json.optString("remark");
            this.url = json.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public CardMessageContentModel() {
        super();
    }

    public int getType() {
        return mType;
    }

    public String getContent() {
        return mContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getParams() {
        return mParams;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int Type) {
        this.mType = Type;
    }

    public void setContent(String Content) {
        this.mContent = Content;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    public void setLogo(String Logo) {
        this.mLogo = Logo;
    }

    public void setParams(String Params) {
        this.mParams = Params;
    }

    public void setRemark(String Remark) {
        this.mRemark = Remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
