package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * One block of the free-course page (typeId 1 to 4) with the majors it lists, read by Gson.
 */
public class HomeFreeCourseEntiy {
    private int typeId;
    private List<CourseDetail> majorList;

    public int getTypeId() {
        return typeId;
    }

    public List<CourseDetail> getMajorList() {
        return majorList;
    }

    /** One major of a block. */
    public static class CourseDetail {
        private int majorId;
        private String majorName;
        private String logoUrl;
        private List<String> majorFeature;

        public int getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public List<String> getMajorFeature() {
            return majorFeature;
        }
    }
}
