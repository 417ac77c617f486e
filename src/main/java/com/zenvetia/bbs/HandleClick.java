/*
 * Defines the click callbacks for post list items and a base class that handles the navigation
 * ones by routing ARouter paths with int or string extras. Liking a post checks login first; for a
 * logged-in user it sends a praise request with +1 or -1 depending on the post's current state.
 * BaseHandleClick leaves the up, delete and album callbacks abstract, so each concrete handler
 * must supply them. DefaultHandleClick makes all three no-ops; share and label taps do nothing
 * unless a subclass overrides them.
 */
package com.zenvetia.bbs;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 处理item的点击事件
 */

public interface HandleClick {
    /**
     * 处理帖子点赞按钮的点击
     *
     * @param entity 每一个帖子的数据实体类
     */
    void praisePost(PostDetailEntity entity);

    /**
     * 处理item帖子点击
     *
     * @param postMasterId postMasterId
     */
    void toPostDetail(int postMasterId);

    /**
     * 处理item user（用户）点击
     *
     * @param userId userId
     */
    void toUser(int userId);

    /**
     * 处理item 版块点击
     *
     * @param sectionId sectionId
     */
    void toSection(int sectionId, int MasterPostId);

    /**
     * 跳转到好课详情页 需带父课程id  商品id
     *
     * @param productId
     * @param parentId
     */
    void toCardDetail(int productId, int parentId);

    /**
     * 处理item web点击
     *
     * @param link    link
     */
    void toWebView(String link, String isapp);

    /**
     * Abstract in BaseHandleClick, so every concrete handler decides what an up tap does;
     * DefaultHandleClick ignores it.
     */
    void onUpClick(int blockId);

    /**
     * 点击分享按钮的时候的响应
     */
    void onShareClick(PostDetailEntity entity);

    /**
     * Like onUpClick, left to subclasses; the default handler does nothing.
     */
    void onPostDelete(PostDetailEntity entity);

    void onAlbumClick(AlbumTag tag);

    /** A tap on a post's label; only screens that track it (SectionInfoActivity) take it. */
    default void onPostLabelClick(String labelTxt) {
    }

    /**
     * 抽象的处理点击类 ，定义处理相应事件需要的成员变量
     */
    abstract class BaseHandleClick implements HandleClick{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The one context used for login state, the user id, the login dialog and the HTTP
         * request.
         */
        private Context context;

        public BaseHandleClick(Context context){
            super();
            this.context = context;
        }


        @Override
        public void praisePost(PostDetailEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 6967, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
                return;
            }


            // The request value comes from the post's current state: isPraise 1 (already liked)
            // sends -1, and 0 sends 1. Any other value sends nothing. The entity's isPraise is not
            // changed here, so the caller's view does not update from this method.
            if (UserPrefs.isLoggedIn(context)) {
                if(entity.getIsPraise() == 1) {
                    masterThumbUpFunction(entity.getPostMasterId(), -1, UserPrefs.getUserId(context));
                }else if(entity.getIsPraise() == 0) {
                    masterThumbUpFunction(entity.getPostMasterId(), 1, UserPrefs.getUserId(context));
                }
            } else {
                LoginPromptHelper.showLoginDialog(context);
            }
        }

        private void masterThumbUpFunction(final int postMasterId, int isPraise, int userId) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(postMasterId), Integer.valueOf(isPraise), Integer.valueOf(userId)}, this, changeQuickRedirect, false, 6968, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The request posts the three fields to the praise endpoint. Nothing here reads a
            // response or records whether it succeeded.
            Http.newJsonBuilder()
                    .url(ApiUrls.PRAISE_POST)
                    .putParams("postMasterId", postMasterId)
                    .putParams("userId", userId)
                    .putParams("isPraise", isPraise)
                    .withContext(context)
                    .build()
                    .execute(null);
        }


        @Override
        public void toPostDetail(int postMasterId) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(postMasterId)}, this, changeQuickRedirect, false, 6962, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", postMasterId).navigation();

        }


        @Override
        public void toUser(int userId) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(userId)}, this, changeQuickRedirect, false, 6963, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The user id is sent under the key otherUserId, not userId.
            ARouter.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation();
        }


        @Override
        public void toSection(int sectionId, int MasterPostId) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(sectionId), Integer.valueOf(MasterPostId)}, this, changeQuickRedirect, false, 6964, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // sectionId is sent as albumId, and the second argument as childAlbumId.
            ARouter.getInstance().build("/bbs/section")
                    .withInt("albumId", sectionId)
                    .withInt("childAlbumId", MasterPostId)
                    .navigation();
        }

        @Override
        public void toCardDetail(int productId, int parentId) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(productId), Integer.valueOf(parentId)}, this, changeQuickRedirect, false, 6966, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // pageType is always 3. parentId travels as categoryId and productId as prodId, in the
            // opposite order to the parameter list.
            ARouter.getInstance().build("/app/carddetailactivity")
                    .withInt("pageType",3)
                    .withInt("categoryId",parentId).withInt("prodId",productId)
                    .navigation();
        }
        @Override
        public void toWebView(String link, String isapp) {
            if (PatchProxy.proxy(new Object[]{link, isapp}, this, changeQuickRedirect, false, 6965, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only null is rejected; an empty string still opens the web screen. isapp is not read
            // here, and the share button is always requested.
            if(link==null)return;
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", link)
                    .withBoolean("isShowShareBtn", true)
                    .navigation();
        }



        /**
         * Empty here; a screen that shares posts has to override it.
         */
        @Override
        public void onShareClick(PostDetailEntity entity) {
        }

    }


    /**
     * Fallback handler that keeps the base navigation and ignores up, delete and album taps.
     */
    class DefaultHandleClick extends BaseHandleClick {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DefaultHandleClick(Context context) {
            super(context);
        }

        @Override
        public void onUpClick(int blockId) {

        }

        @Override
        public void onPostDelete(PostDetailEntity entity) {

        }

        @Override
        public void onAlbumClick(AlbumTag tag) {

        }
    }


}
