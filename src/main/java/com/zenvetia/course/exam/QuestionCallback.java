/*
 * Single-method callback that reports a selected item's position to its implementer.
 */
package com.zenvetia.course.exam;

/**
 *  问题回调
 *  */public interface QuestionCallback {
     void onItemSelected(int position);
 }
