/*
 * Callback contract delivering either one chosen feedback label entity or the whole boolean
 * selection array.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

public interface FeedbackLabelListener {
    void onFeedbackLabelChosen(FeedBackLabelsEntity feedBackLabelsEntity);
    void onSelectionsChanged(boolean[] selections);
}
