/*
 * Models school map data as a three-level tree: a district holds provinces, and each province
 * holds schools. Names, ids, counts and center positions are stored as given. The counts are
 * separate fields, and nothing keeps them equal to the sizes of the lists below them. SchoolMapPR
 * is a static nested class and can be created alone, while SchoolEntity is an inner class of
 * SchoolMapPR and needs a province instance.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * 学校地图数据
 */
public class SchoolMapEntity implements Serializable {


    public static ChangeQuickRedirect changeQuickRedirect;

    private String distName;
    private int distId;
    /**
     * Position kept as an unparsed string; no code here reads its format.
     */
    private String distCenterPos;
    private int distSchoolCount;
    private List<SchoolMapPR> provinceResList;

    public SchoolMapEntity() {
    }

    public String getDistCenterPos() {
        return distCenterPos;
    }

    public int getDistId() {
        return distId;
    }

    public String getDistName() {
        return distName;
    }

    /**
     * The accessor spells Schoolcount with a lowercase c, unlike the field distSchoolCount. The
     * province count accessors do the same.
     */
    public int getDistSchoolcount() {
        return distSchoolCount;
    }

    public List<SchoolMapPR> getProvinceResList() {
        return provinceResList;
    }

    public void setDistCenterPos(String distCenterPos) {
        this.distCenterPos = distCenterPos;
    }

    public void setDistId(int distId) {
        this.distId = distId;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setDistSchoolcount(int distSchoolCount) {
        this.distSchoolCount = distSchoolCount;
    }

    public void setProvinceResList(List<SchoolMapPR> provinceResList) {
        this.provinceResList = provinceResList;
    }


    /**
     * Assigns all five fields. The list is stored by reference, so later changes the caller makes
     * to it show up here.
     */
    public SchoolMapEntity(String distName, int distId, String distCenterPos, int distSchoolCount, List<SchoolMapPR> provinceResList) {
        this.distName = distName;
        this.distId = distId;
        this.distCenterPos = distCenterPos;
        this.distSchoolCount = distSchoolCount;
        this.provinceResList = provinceResList;
    }

    public static class SchoolMapPR implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String provinceName;
        private int provinceId;
        private String provinceCenterPos;
        private int provinceSchoolCount;
        private List<SchoolEntity> schoolList;

        /**
         * Returns provinceName, although the accessor pair is named ProName rather than after the
         * field.
         */
        public String getProName() {
            return provinceName;
        }

        public String getProvinceCenterPos() {
            return provinceCenterPos;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getProvinceSchoolcount() {
            return provinceSchoolCount;
        }

        public List<SchoolEntity> getSchoolList() {
            return schoolList;
        }

        public void setProName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceCenterPos(String provinceCenterPos) {
            this.provinceCenterPos = provinceCenterPos;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceSchoolcount(int provinceSchoolCount) {
            this.provinceSchoolCount = provinceSchoolCount;
        }

        public void setSchoolList(List<SchoolEntity> schoolList) {
            this.schoolList = schoolList;
        }

        /**
         * Created with province.new SchoolEntity(). Serializing it also writes the enclosing
         * SchoolMapPR, whose class is Serializable.
         */
        public class SchoolEntity implements Serializable {

            public static ChangeQuickRedirect changeQuickRedirect;
            private String schoolName;
            private String schoolPos;

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolPos() {
                return schoolPos;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public void setSchoolPos(String schoolPos) {
                this.schoolPos = schoolPos;
            }
        }
    }


}
