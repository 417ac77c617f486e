/*
 * Navigates to the community screens through static methods and keeps no state of its own. Each
 * call takes one of three forms: it hands off to a BBSIntent method, it builds an ARouter route
 * with its extras and navigates at once, or it returns a Postcard without navigating so the caller
 * can add extras or pick how to navigate. Every share entry except shareToContacts goes through
 * shareCard, which targets the address book route.
 */
package app.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the community screens (posts, topics, questions and answers, sections, sharing to contacts)
 * by their router paths; most go through BBSIntent, which holds the extras each screen reads.
 */
public class BbsNavigator {

    public static void openPostDetail(int postMasterId) {
        BBSIntent.intentPost(postMasterId);
    }

    public static void openPostDetailFromJson(String postJson) {
        BBSIntent.intentPostByJson(postJson);
    }

    public static void openSection(int albumId, int childAlbumId) {
        BBSIntent.intentSection(albumId, childAlbumId);
    }

    public static void openImageGallery(Context context, ArrayList<String> imageUrls, int position) {
        BBSIntent.intentGallery(context, imageUrls, position);
    }

    /** The gallery of a post's image links, shown by their link URLs. */
    public static void openImageGalleryFromLinks(Context context, List<ImageLinkEntity> links, int position) {
        // Keeps the order of the links so position points at the same image in urls; an empty list
        // gives an empty urls list, and a null list throws NullPointerException in the loop.
        ArrayList<String> urls = new ArrayList<>();
        for (ImageLinkEntity link : links) {
            urls.add(link.getLinkUrl());
        }
        // Starts the gallery on the given context directly, with the URL-list intent from
        // ImageGalleryActivity, instead of going through BBSIntent.intentGallery.
        context.startActivity(ImageGalleryActivity.createUrlIntent(context, urls, position));
    }

    public static void openQuestionDetail(int questionId) {
        BBSIntent.intentQuestionDetailById(questionId);
    }

    public static void openQuestionDetailByString(String questionString) {
        BBSIntent.intentQuestionDetailByJson(questionString);
    }

    public static void openAnswerDetail(int answerId) {
        BBSIntent.intentAnswerDetailById(answerId);
    }

    public static void openAnswerDetailByString(String answerString) {
        BBSIntent.intentAnswerDetailByJson(answerString);
    }

    public static void openAnswerFloor(int answerId) {
        BBSIntent.intentAnswerFloor(answerId);
    }

    public static void openFloor(int postSlaveId, boolean fromMsg) {
        BBSIntent.intentPostFloor(postSlaveId, fromMsg);
    }

    public static void openTopicDetail(int topicId) {
        BBSIntent.intentTopic(topicId);
    }

    /**
     * Makes the same call as openTopicDetail, so both names open the same topic screen.
     */
    public static void startTopicDetail(int topicId) {
        BBSIntent.intentTopic(topicId);
    }

    /**
     * The BBSIntent.intentTopic overload is chosen by argument: id alone, id with from, or title
     * with from.
     */
    public static void openTopicDetailFrom(int topicId, String from) {
        BBSIntent.intentTopic(topicId, from);
    }

    public static void openTopicDetailByTitle(String topicTitle, String from) {
        BBSIntent.intentTopic(topicTitle, from);
    }

    public static void openTopicDetailFromJson(String topicJson) {
        BBSIntent.intentTopicByJson(topicJson);
    }

    public static void openNiceTopicList() {
        BBSIntent.intentTopicList();
    }

    public static void openVideoFromJson(String videoJson) {
        BBSIntent.intentSchool(videoJson);
    }

    public static void openAskList() {
        BBSIntent.intentAskList();
    }

    public static void openSendAsk() {
        BBSIntent.intentSendAsk();
    }

    public static void openSendAnswer(int questionId) {
        BBSIntent.intentSendAnswer(questionId);
    }

    /**
     * Makes the same call as openSendAnswer.
     */
    public static void startSendAnswer(int questionId) {
        BBSIntent.intentSendAnswer(questionId);
    }

    /** The post search, filled in and searching when key is not empty. */
    public static void openSearchHistory(String key) {
        BBSIntent.intentPostSearch(key);
    }

    public static void openSearchFeedback(String keyword) {
        // Goes to the route directly; keyword is the only extra and is passed as given.
        ARouter.getInstance().build("/bbs/SearchFeedBackActivity").withString("keyword", keyword).navigation();
    }

    public static void openSubjectDetail(int choiceId) {
        // Both subject openers use the /bbs/subjectdetail route; this one supplies only choiceId
        // and the next only subjectString, so the screen receives one of the two.
        ARouter.getInstance().build("/bbs/subjectdetail").withInt("choiceId", choiceId).navigation();
    }

    public static void openSubjectDetailByString(String subjectString) {
        ARouter.getInstance().build("/bbs/subjectdetail").withString("subjectString", subjectString).navigation();
    }

    public static void openTeacherProfile(String email, String teacherUserId, String headImageUrl, String subjectName) {
        // The extra keys differ from the parameter names: email goes out as email263 and
        // teacherUserId as teacherZenvetiaUserId. Renaming a key here without the receiving screen
        // breaks the hand-off.
        ARouter.getInstance().build("/bbs/teacherprofileactivity")
                .withString("email263", email)
                .withString("teacherZenvetiaUserId", teacherUserId)
                .withString("teacherHeadImageUrl", headImageUrl)
                .withString("subjectName", subjectName)
                .navigation();
    }

    public static void openAskTeacherDetail(AskTeacherEntity ask) {
        // Passes the whole AskTeacherEntity as a Parcelable under the key ask.
        ARouter.getInstance().build("/bbs/AskTeacherDetailActivity").withParcelable("ask", ask).navigation();
    }

    /** A shared question-bank card opens the question bank home page. */
    public static void openNewQuestionBankHomepage(String params) {
        // pointName always gets the same constant value.
        ARouter.getInstance().build("/course/NewQuestionBankHomepageActivity")
                .withString("pointName", "其他-展示")
                .navigation();
    }

    public static Postcard buildSendPostPostcard() {
        // Returns a bare send-post Postcard; the album and entrance variants below start from it
        // and add their extras.
        return ARouter.getInstance().build("/bbs/sendpost");
    }

    /** As BBSIntent.intentSendPost: the album, its name (title, read as albumName), content and hint are put only when given. */
    public static Postcard buildSendPostWithAlbumPostcard(int albumParentId, int albumChildId, String title, String content, String hintContent) {
        Postcard postcard = buildSendPostPostcard();
        // The album ids go out as a pair when either one is non-zero. For example, (0, 5) puts
        // albumParentId 0 and albumChildId 5, while (0, 0) puts neither extra.
        if (albumParentId != 0 || albumChildId != 0) {
            postcard.withInt("albumParentId", albumParentId).withInt("albumChildId", albumChildId);
        }
        // TextUtils.isEmpty is true for null and "", so each text extra is put only when it has at
        // least one character.
        if (!TextUtils.isEmpty(title)) {
            postcard.withString("albumName", title);
        }
        if (!TextUtils.isEmpty(content)) {
            postcard.withString("content", content);
        }
        if (!TextUtils.isEmpty(hintContent)) {
            postcard.withString("hintContent", hintContent);
        }
        return postcard;
    }

    public static void openSendPostWithAlbum(Context context, int albumParentId, int albumChildId, String title, String content, String hintContent) {
        buildSendPostWithAlbumPostcard(albumParentId, albumChildId, title, content, hintContent).navigation(context);
    }

    public static void openSendPostFromEntrance(Context context) {
        // Only the fromEntrance flag is set; no album, title, content or hint extras are added.
        buildSendPostPostcard().withBoolean("fromEntrance", true).navigation(context);
    }

    /** The topic chooser; it returns the chosen topic as the "topic" extra. */
    public static Postcard topicPicker() {
        // Each call builds a new Postcard, so extras added by one caller never carry over to
        // another.
        return ARouter.getInstance().build("/bbs/choosetopic");
    }

    public static Postcard buildChooseTopicPostcard() {
        // Builds the same route as topicPicker; either name may be used.
        return topicPicker();
    }

    /** The section chooser, opened on the current album. */
    public static Postcard sectionPicker(ConcernedAlbumsEntity currAlbum) {
        return ARouter.getInstance().build("/bbs/SectionChooseActivity").withParcelable("currAlbum", currAlbum);
    }

    public static Postcard buildFreeCourseLocationPostcard() {
        return ARouter.getInstance().build("/bbs/HomeFreeCourseLocationActivity");
    }

    /** Shares a medal card (logo, for example its QR code) to a friend or group chat. */
    public static void shareToContacts(String title, String content, String params, String logo, String remark) {
        BBSIntent.intentShareMedal(title, content, params, logo, remark);
    }

    public static void shareWithTypeParam(String title, String content, String params, String logo, String remark, int shareType) {
        // Like shareToContacts, but the caller chooses the share type and the card goes through
        // shareCard; navigation() is called without a context.
        shareCard(title, content, shareType, params, logo, remark).navigation();
    }

    /** Shares a question-bank card (IMShareType.TIKU, shown by its content) to a friend or group chat. */
    public static void shareTextToContacts(String title, String content) {
        // params, logo and remark are passed as null, so the card carries only a title, the
        // content and the fixed type.
        shareCard(title, content, 8, null, null, null).navigation();
    }

    /**
     * Shares a study-group card; the contacts screen then offers the team groups. The second number
     * is the card kind the group screen passes; the contacts screen reads the share type only.
     */
    public static void shareTeamGroup(int shareType, int cardKind, String params, String title, String content) {
        // The argument order differs from shareCard: shareType comes first here, and title and
        // content come last. The isTeamGroupShare flag is added after the common share extras.
        shareCard(title, content, shareType, params, null, null).withBoolean("isTeamGroupShare", true).navigation();
    }

    private static Postcard shareCard(String title, String content, int shareType, String params, String logo, String remark) {
        // Builds the address book route with the six share extras but does not navigate; callers
        // navigate it, and may add more extras first.
        return ARouter.getInstance().build("/message/AddrBookActivity")
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .withInt("shareType", shareType)
                .withString("shareParams", params)
                .withString("shareLogo", logo)
                .withString("shareRemark", remark);
    }
}
