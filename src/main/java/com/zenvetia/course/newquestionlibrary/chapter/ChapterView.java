/*
 * Display contract the presenter drives: package and term lists, empty and failure states carrying
 * a flag, and a loading indicator.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

public interface ChapterView {
    void showPackages(List<AllPackageEntity> packages);

    void showTerms(List<TermEntity> terms, int orderDetailId);

    void showEmpty(boolean empty);

    void showTermsFailure(boolean flag);

    void hideLoading();

    void showLoading();
}
