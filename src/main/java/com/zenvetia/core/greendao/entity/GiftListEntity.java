/*
 * Serializable container for one page of gift-product records: four paging counters plus a list of
 * ResultListEntity items, each a flat set of product fields. Every member is a private field with
 * a plain getter and setter. No method checks or derives one value from another, so the counters
 * and the list length agree only if whoever fills them makes them agree. Both classes also carry a
 * static changeQuickRedirect, which Java serialization skips because it is static.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class GiftListEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int countPerPage;
    private int pageCount;
    private int pageIndex;
    private int totalCount;
    /**
     * Serializing the container writes this list and every item in it, so the list must be a
     * Serializable implementation such as ArrayList; the items qualify because ResultListEntity
     * implements Serializable.
     */
    private List<ResultListEntity> resultList;

    /**
     * Like the other counters, this is returned as stored with no defaulting; an unset value reads
     * 0.
     */
    public int getCountPerPage() {
        return countPerPage;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object; it is null if never set.
     */
    public List<ResultListEntity> getResultList() {
        return resultList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible here.
     */
    public void setResultList(List<ResultListEntity> resultList) {
        this.resultList = resultList;
    }

    /**
     * Declared static, so each item holds no reference to a GiftListEntity and serializes on its
     * own.
     */
    public static class ResultListEntity implements Serializable {

        /**
         * Static, and therefore left out of each serialized item.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private int categoryId;
        private String categoryType;
        /**
         * The time fields here are kept as Strings, with no parsing or format check.
         */
        private String createTime;
        private int deleteFlag;
        private String modifyTime;
        private String offSaleTime;
        private String onSaleTime;
        private String prodDeactivateTime;
        private String prodDirect;
        /**
         * The fee, price, stock and sales numbers are plain ints, with no range or sign checks on
         * set.
         */
        private int prodFee;
        private int prodId;
        private String prodImage;
        private int prodLocation;
        private String prodName;
        private int prodOriginalInventory;
        private int prodPrice;
        private String prodRemark;
        private int prodSellPeople;
        private int prodSold;
        private int prodStatus;
        private String prodThumbImage;
        /**
         * Unset ints such as this one read 0, and unset Strings read null.
         */
        private int validDay;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getOffSaleTime() {
            return offSaleTime;
        }

        public void setOffSaleTime(String offSaleTime) {
            this.offSaleTime = offSaleTime;
        }

        public String getOnSaleTime() {
            return onSaleTime;
        }

        public void setOnSaleTime(String onSaleTime) {
            this.onSaleTime = onSaleTime;
        }

        public String getProdDeactivateTime() {
            return prodDeactivateTime;
        }

        public void setProdDeactivateTime(String prodDeactivateTime) {
            this.prodDeactivateTime = prodDeactivateTime;
        }

        public String getProdDirect() {
            return prodDirect;
        }

        public void setProdDirect(String prodDirect) {
            this.prodDirect = prodDirect;
        }

        public int getProdFee() {
            return prodFee;
        }

        public void setProdFee(int prodFee) {
            this.prodFee = prodFee;
        }

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getProdImage() {
            return prodImage;
        }

        public void setProdImage(String prodImage) {
            this.prodImage = prodImage;
        }

        public int getProdLocation() {
            return prodLocation;
        }

        public void setProdLocation(int prodLocation) {
            this.prodLocation = prodLocation;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public int getProdOriginalInventory() {
            return prodOriginalInventory;
        }

        public void setProdOriginalInventory(int prodOriginalInventory) {
            this.prodOriginalInventory = prodOriginalInventory;
        }

        public int getProdPrice() {
            return prodPrice;
        }

        public void setProdPrice(int prodPrice) {
            this.prodPrice = prodPrice;
        }

        public String getProdRemark() {
            return prodRemark;
        }

        public void setProdRemark(String prodRemark) {
            this.prodRemark = prodRemark;
        }

        public int getProdSellPeople() {
            return prodSellPeople;
        }

        public void setProdSellPeople(int prodSellPeople) {
            this.prodSellPeople = prodSellPeople;
        }

        public int getProdSold() {
            return prodSold;
        }

        public void setProdSold(int prodSold) {
            this.prodSold = prodSold;
        }

        public int getProdStatus() {
            return prodStatus;
        }

        public void setProdStatus(int prodStatus) {
            this.prodStatus = prodStatus;
        }

        /**
         * Stored independently of prodImage; neither value is derived from the other.
         */
        public String getProdThumbImage() {
            return prodThumbImage;
        }

        public void setProdThumbImage(String prodThumbImage) {
            this.prodThumbImage = prodThumbImage;
        }

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

    }
}
