/*
 * Static navigation helpers that open post, search, section, topic, question-and-answer, floor,
 * school video, gallery and share screens. Most build an ARouter path, attach extras and call
 * navigation(). Optional extras are attached only when non-zero or non-empty, so the target screen
 * sees them as absent otherwise. The JSON-taking helpers pull an id out of the string and fall
 * back to 0 when parsing fails. The share helpers all open the same address-book route and differ
 * only in the shareType code, while intentGallery alone starts an intent directly through the
 * given Context.
 */
package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BBSIntent {

    //************************************************发布帖子**************************************************
    public static void intentSendPost() {
        // Entry-point variant: it sets fromEntrance to true and attaches no album or text extras.
        ARouter.getInstance().build("/bbs/sendpost")
                .withBoolean("fromEntrance", true)
                .navigation();
    }

    public static void intentSendPost(int albumParentId, int albumChildId, String title, String content, String hintContent) {
        Postcard postcard = ARouter.getInstance().build("/bbs/sendpost");
        // The album ids go as a pair when either is non-zero: (5, 0) sends albumParentId 5 and
        // albumChildId 0, while (0, 0) sends neither.
        if (albumParentId != 0 || albumChildId != 0) {
            postcard.withInt("albumParentId", albumParentId)
                    .withInt("albumChildId", albumChildId);
        }
        if (!TextUtils.isEmpty(title)) {
            // The title travels under the key albumName, not title.
            postcard.withString("albumName", title);
        }
        if (!TextUtils.isEmpty(content)) {
            postcard.withString("content", content);
        }
        if (!TextUtils.isEmpty(hintContent)) {
            postcard.withString("hintContent", hintContent);
        }
        postcard.navigation();
    }

    //************************************************帖子搜索**************************************************
    public static void intentPostSearch(String key) {
        Postcard postcard = ARouter.getInstance().build("/bbs/searchpost");
        // A null or empty key opens search with no key extra.
        if (!TextUtils.isEmpty(key)) {
            postcard.withString("key", key);
        }
        postcard.navigation();
    }

    //************************************************版块*******************************************************
    public static void intentSection(int parentAlbumId, int childAlbumId) {
        // Both ids are always sent, including 0, unlike the optional album pair in intentSendPost.
        ARouter.getInstance().build("/bbs/section")
                .withInt("albumId", parentAlbumId)
                .withInt("childAlbumId", childAlbumId)
                .navigation();
    }

    //************************************************帖子详情***********************************************************
    public static void intentPost(int post) {
        ARouter.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", post)
                .navigation();
    }

    public static void intentPostByJson(String postJson) {
        int postId = 0;
        try {
            JSONObject j = new JSONObject(postJson);
            // getInt throws when postId is missing or the JSON is malformed; the catch keeps
            // postId at 0, and intentPost(0) still navigates.
            postId = j.getInt("postId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        intentPost(postId);
    }

    //************************************************校园********************************************************
    public static void intentSchool(String schoolVideoJson) {
        try {
            JSONObject j = new JSONObject(schoolVideoJson);
            // The opt getters do not throw on missing fields; a missing videoType reads as 0,
            // which matches no case below, so nothing opens.
            int videoType = j.optInt("videoType");
            int videoId = j.optInt("videoId");
            String videoUrl = j.optString("videoUrl");
            String shortUrl = j.optString("shortUrl");
            switch (videoType) {
                // Types 1 and 2 share the academy detail route, 3 opens the school video route,
                // and any other value navigates nowhere.
                case 1:
                case 2:
                    ARouter.getInstance().build("/app/AcademyVideoDetailActivity")
                            .withInt("videoId", videoId)
                            .withInt("videoType", videoType)
                            .withString("videoUrl", videoUrl)
                            .withString("shortUrl", shortUrl)
                            .navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/app/SchoolVideoDetailActivity")
                            .withInt("videoId", videoId)
                            .withInt("videoType", videoType)
                            .withString("videoUrl", videoUrl)
                            .withString("shortUrl", shortUrl)
                            .navigation();
                    break;
            }
        } catch (JSONException e) {
            // Only malformed JSON lands here, and no screen is opened.
            e.printStackTrace();
        }

    }

    //************************************************话题***********************************************************
    public static void intentTopic(int topic) {
        // This overload always sets fromTopic, so the topic screen gets that extra even when the
        // caller gives no source.
        ARouter.getInstance().build("/bbs/topicdetail")
                .withInt("topicId", topic)
                .withString("fromTopic", "")
                .navigation();
    }

    public static void intentTopic(int topic, String from) {

        ARouter.getInstance().build("/bbs/topicdetail")
                .withInt("topicId", topic)
                .withString("fromTopic", from)
                .navigation();
    }

    public static void intentTopic(String topic, String from) {
        // Opens the topic by title instead of id; no topicId extra is sent.
        ARouter.getInstance().build("/bbs/topicdetail")
                .withString("topicTitle", topic)
                .withString("fromTopic", from)
                .navigation();
    }

    public static void intentTopicByJson(String topicJson) {
        int topicId = 0;
        try {
            JSONObject j = new JSONObject(topicJson);
            // Same fallback as intentPostByJson: any parse failure leaves topicId at 0 and the
            // topic screen still opens.
            topicId = j.getInt("topicId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        intentTopic(topicId);
    }

    public static void intentTopicList() {
        ARouter.getInstance().build("/bbs/nicetopiclistact")
                .navigation();
    }


    //************************************************帮答**************************************************
    public static void intentQuestionDetailById(int questionId) {
        ARouter.getInstance().build("/bbs/questiondetailact")
                .withInt("questionId", questionId)
                .navigation();
    }

    public static void intentQuestionDetailByJson(String questionString) {
        // The raw JSON string is passed through for the detail screen to parse, unlike
        // intentQuestionDetailById, which sends only an int.
        ARouter.getInstance().build("/bbs/questiondetailact")
                .withString("questionString", questionString)
                .navigation();
    }

    public static void intentAnswerDetailById(int answerId) {
        ARouter.getInstance().build("/bbs/answerdetailact")
                .withInt("answerId", answerId)
                .navigation();
    }

    public static void intentAnswerDetailByJson(String answerString) {
        ARouter.getInstance().build("/bbs/answerdetailact")
                .withString("answerString", answerString)
                .navigation();
    }


    public static void intentSendAnswer(int questionId) {
        ARouter.getInstance().build("/bbs/sendAnswer")
                .withInt("questionId", questionId)
                .navigation();
    }


    public static void intentSendAsk() {
        ARouter.getInstance().build("/bbs/sendAsk")
                .navigation();
    }


    //************************************************主帖回复的楼层*********************************************************
    public static void intentPostFloor(int floorId) {
        // The floor id goes under the key postSlaveId; fromMsg is not set here, unlike the
        // two-argument overload.
        ARouter.getInstance().build("/bbs/floor").withInt("postSlaveId", floorId).navigation();
    }

    public static void intentPostFloor(int floorId, boolean fromMsg) {
        ARouter.getInstance().build("/bbs/floor")
                .withInt("postSlaveId", floorId)
                .withBoolean("fromMsg", fromMsg)
                .navigation();
    }

    //************************************************图片查看大图*********************************************************
    public static void intentGallery(Context context, ArrayList<String> imageUrls, int clickedPosition) {
        // The only helper that skips ARouter: the intent comes from ImageGalleryActivity.newIntent
        // and is started on the caller's Context.
        context.startActivity(ImageGalleryActivity.newIntent(context, imageUrls, clickedPosition));
    }


    public static void intentAskList() {
        ARouter.getInstance().build("/bbs/asklist").navigation();
    }

    public static void intentClassifyTopicList(int classifyId, String classifyName) {
        ARouter.getInstance().build("/bbs/classifyTopicList").withInt("classifyId", classifyId).withString("classifyName", classifyName).navigation();

    }

    public static void intentAnswerFloor(int answerId) {
        // The answer id goes under the key commentId.
        ARouter.getInstance().build("/bbs/answerFloor").withInt("commentId", answerId).navigation();

    }

    public static void intentAnswerFloorShowKeyboard(int answerId) {
        // Same route and key as intentAnswerFloor, plus showKeyboard set to true.
        ARouter.getInstance().build("/bbs/answerFloor").withInt("commentId", answerId).withBoolean("showKeyboard", true).navigation();

    }

    //************************************************分享*********************************************************


    public static void intentAddrBook_question(String stitle, String scontent, String sparam, String sLogo, String sremark) {

        // Each share helper posts the same six extras to the address-book screen and differs only
        // in the fixed shareType. The string arguments are passed through unchecked, so nulls
        // reach the target as they are.
        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", stitle)
                .withString("shareContent", scontent)
                .withInt("shareType", 1)//帮答问答
                .withString("shareParams", sparam)
                .withString("shareLogo", sLogo)
                .withString("shareRemark", sremark)
                .navigation();
    }

    public static void intentAddrBook_answer(String stitle, String scontent, String sparam, String sLogo, String sremark) {

        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", stitle)
                .withString("shareContent", scontent)
                .withInt("shareType", 2)//帮答回答
                .withString("shareParams", sparam)
                .withString("shareLogo", sLogo)
                .withString("shareRemark", sremark)
                .navigation();
    }


    public static void intentAddrBook_post(String stitle, String scontent, String sparam, String sLogo, String sremark) {

        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", stitle)
                .withString("shareContent", scontent)
                .withInt("shareType", 5)//帖子
                .withString("shareParams", sparam)
                .withString("shareLogo", sLogo)
                .withString("shareRemark", sremark)
                .navigation();
    }


    public static void intentAddrBook_topic(String stitle, String scontent, String sparam, String sLogo, String sremark) {

        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", stitle)
                .withString("shareContent", scontent)
                .withInt("shareType", 4)//话题
                .withString("shareParams", sparam)
                .withString("shareLogo", sLogo)
                .withString("shareRemark", sremark)
                .navigation();
    }


    public static void intentShareMedal(String title, String content, String param, String logo, String remark) {

        // Same pattern as the other share helpers; only the shareType code and the parameter names
        // differ.
        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .withInt("shareType", 3)//勋章
                .withString("shareParams", param)
                .withString("shareLogo", logo)
                .withString("shareRemark", remark)
                .navigation();
    }

    public static void intentShareSchool(String title, String content, String param, String logo, String remark) {

        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .withInt("shareType", 6)//校园版块
                .withString("shareParams", param)
                .withString("shareLogo", logo)
                .withString("shareRemark", remark)
                .navigation();
    }


}
