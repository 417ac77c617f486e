package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;

/**
 * One page of the community's hot activities (Gson-mapped from hotActivity/getHotActivityList).
 */
public class HotEventEntity implements IKeepEntity {
    private ArrayList<EventDeatilEntity> resultList;

    public ArrayList<EventDeatilEntity> getResultList() {
        return resultList;
    }

    /**
     * One activity: picture, title, people taking part, status (2 = ended) and where a tap goes
     * (skipType/skipName/skipId, as ActivityEntity has them).
     */
    public static class EventDeatilEntity implements IKeepEntity {
        private int hotActivityId;
        private String imageUrl;
        private String title;
        private int participantNum;
        private int status;
        private int skipType;
        private String skipName;
        private int skipId;

        public int getHotActivityId() {
            return hotActivityId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getParticipantNum() {
            return participantNum;
        }

        public int getStatus() {
            return status;
        }

        public int getSkipType() {
            return skipType;
        }

        public String getSkipName() {
            return skipName;
        }

        public int getSkipId() {
            return skipId;
        }
    }
}
