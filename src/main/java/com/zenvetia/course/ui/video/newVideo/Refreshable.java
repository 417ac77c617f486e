/*
 * Declares a single refresh action for components that can reload their content.
 */
package com.zenvetia.course.ui.video.newVideo;

/**
 * 需要刷新功能
 */

public interface Refreshable {
    void refresh();
}
