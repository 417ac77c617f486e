/*
 * Callback contract for selecting, refreshing and removing a page by position.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

public interface PageListener {
    void onPageSelected(int position);
    void onPageRefresh(int position);
    void onPageRemoved(int position);
}
