/*
 * Wraps one page of school videos: paging numbers plus a list of ResultList rows. Both levels have
 * getters only, except each row's praise count and praise flag, which are the only fields that can
 * change after the object is filled. Every class here is Serializable and has no transient fields,
 * so a page or a single row keeps all its values when serialized.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the school video list (video/getVideoList's resultMessage), read by Gson.
 */
public class SchoolVideoListEntity implements Serializable {

    private int pageIndex;
    private int pageCount;
    private int totalCount;
    /**
     * Has no initializer, so it is null when the payload carries no list; callers must check it
     * before iterating.
     */
    private List<ResultList> resultList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ResultList> getResultList() {
        return resultList;
    }

    /** One video row; isPraise 1 = the user praised it. */
    public static class ResultList implements Serializable {
        private int videoId;
        private int videoType;
        private String videoUrl;
        private String shortUrl;
        private String name;
        private int userPlayCount;
        private int userPraiseCount;
        private int isPraise;
        /**
         * Returned as it was filled, with no copy made and no cap on its size; it is null when
         * absent.
         */
        private List<String> userImageList5;

        public int getVideoId() {
            return videoId;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public String getName() {
            return name;
        }

        public int getUserPlayCount() {
            return userPlayCount;
        }

        public int getUserPraiseCount() {
            return userPraiseCount;
        }

        /**
         * Nothing ties this count to isPraise. A caller toggling a praise updates both, and
         * neither setter rejects negative values.
         */
        public void setUserPraiseCount(int userPraiseCount) {
            this.userPraiseCount = userPraiseCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public List<String> getUserImageList5() {
            return userImageList5;
        }
    }
}
