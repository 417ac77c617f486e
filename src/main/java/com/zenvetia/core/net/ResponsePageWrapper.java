/*
 * Holds one page of a paged server response: page size, page count, page index, total row count
 * and the rows. updateResponsePageWrapper copies another page over this one, so a single instance
 * can be refreshed in place as new pages arrive.
 */
package com.zenvetia.core.net;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页解析对象
 *
 */
public class ResponsePageWrapper<T> implements IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 每页的数据总数
     */
    private int countPerPage;
    /**
     * 总页数
     */
    private int pageCount;
    /**
     * 页码
     */
    private int pageIndex;

    /**
     * T的集合
     */
    private List<T> resultList;
    /**
     * 总数据条数
     */
    private int totalCount;

    public int getCountPerPage() {
        return countPerPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<T> getResultList() {
        // Unless a hot patch answers first, this never returns null. A missing list yields a fresh
        // empty list that is not stored, so adding to it leaves this wrapper unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14503, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List<T>) result.result;
        }
        if (resultList == null) return new ArrayList<>();
        return resultList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void updateResponsePageWrapper(ResponsePageWrapper<T> wrapper){
        if (PatchProxy.proxy(new Object[]{wrapper}, this, changeQuickRedirect, false, 14502,
                new Class[]{ResponsePageWrapper.class}, void.class).isSupported) {
            return;
        }
        // Copies all five values. The list is read through getResultList, so a null list in the
        // source becomes an empty one here; otherwise both wrappers share the same list object. A
        // null wrapper throws NullPointerException.
        this.totalCount = wrapper.getTotalCount();
        this.countPerPage = wrapper.getCountPerPage();
        this.pageCount = wrapper.getPageCount();
        this.pageIndex = wrapper.getPageIndex();
        this.resultList = wrapper.getResultList();
    }
}
