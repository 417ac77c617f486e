package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A category of study intentions as app/getIntentionInfo sends it (read with Gson): its name, its
 * icon and the intentions a new user can pick in it (IntentionInfoActivity).
 */
public class IntentionCategoryEntity {
    private String name;
    private String iconUrl;
    private List<IntentionListEntity> listIntention;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<IntentionListEntity> getListIntention() {
        return listIntention;
    }

    /** One intention: its id and name are what app/submitIntention receives. */
    public static class IntentionListEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
