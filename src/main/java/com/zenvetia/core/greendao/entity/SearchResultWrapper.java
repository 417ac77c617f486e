/*
 * Groups one set of search results: a relevance score, a count, a numeric search type and an
 * untyped element list, which it returns typed by that search type. The constructor sets count,
 * score and type. setElementData supplies the list afterward, so it must be called before any
 * typed getter. Each typed getter checks searchType against its own code and throws on a mismatch:
 * 1 users, 2 courses, 3 Q&A, 4 posts. compareTo orders wrappers by score alone, highest first, so
 * sorting puts the most relevant group in front.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppInfo;

import java.util.Collections;
import java.util.List;

import app.router.StringRes2;

/**
 * 课程、问答、老师、帖子的包装类
 * */

public final class SearchResultWrapper implements Comparable<SearchResultWrapper>{
    /**
     * Shared by all instances. When PatchProxy reports a call as supported through it, the method
     * returns the proxy result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;
    private double relevancyScore;
    private int searchType;
    /**
     * Stays null until setElementData is called. Its element type is never checked, so the
     * searchType passed to the constructor must match what is stored.
     */
    private List<?> elementData;

    public int getCount() {
        return count;
    }

    public SearchResultWrapper(int count,double relevancyScore,int searchType){
        this.count = count;
        this.relevancyScore = relevancyScore;
        this.searchType = searchType;
    }

    /**课程列表,仅当搜索类型为课程时可用,否则抛出ClassCastException*/
    public List<SearchResultChildCourseEntity> getCourseList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14095, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }

        // The raw cast is unchecked, so a list of other element types passes here and fails only
        // when an element is read. The returned view rejects writes but shows later changes to the
        // stored list. A null list gives NullPointerException.
        if(this.searchType == 2)
            return Collections.unmodifiableList((List) this.elementData);
        else
            throw new ClassCastException(AppInfo.getInstance().getApplication().getString(StringRes2.core_parameter_type_not_match));
    }

    /**帖子列表,仅当搜索类型为帖子时可用,否则抛出ClassCastException*/
    public List<SearchResultChildPostEntity> getPostList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14097, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if(this.searchType == 4)
            return  Collections.unmodifiableList((List) this.elementData);
        else
            throw new ClassCastException(AppInfo.getInstance().getApplication().getString(StringRes2.core_parameter_type_not_match));
    }

    /**问答列表,仅当搜索类型为问答时可用,否则抛出ClassCastException*/
    public List<SearchResultChildQaEntity> getQuestionList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14096, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if(this.searchType == 3)
            return Collections.unmodifiableList((List) this.elementData);
        else
            throw new ClassCastException(AppInfo.getInstance().getApplication().getString(StringRes2.core_parameter_type_not_match));
    }

    public double getRelevancyScore() {
        return relevancyScore;
    }

    public int getSearchType() {
        return searchType;
    }

    /**老师列表,仅当搜索类型为老师时可用,否则抛出ClassCastException*/
    public List<SearchResultChildUserEntity> getTeacherList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14094, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if(this.searchType == 1)
            return Collections.unmodifiableList((List) this.elementData);
        else
            throw new ClassCastException(AppInfo.getInstance().getApplication().getString(StringRes2.core_parameter_type_not_match));
    }

    /** @param elementData 列表数据*/
    public void setElementData(List<?> elementData){
        this.elementData = elementData;
    }

    @Override
    public int compareTo(@NonNull SearchResultWrapper wrapper) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{wrapper}, this, changeQuickRedirect, false, 14098, new Class[]{SearchResultWrapper.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // A higher score returns -1 and sorts first: scores 0.9 and 0.4 give -1, which puts 0.9
        // ahead. Equal scores give 0, so a stable sort keeps their input order.
        if(relevancyScore>wrapper.getRelevancyScore())
            return -1;
        else if(relevancyScore==wrapper.getRelevancyScore())
            return 0;
        else
            return 1;
    }
}
