package com.zenvetia.message.ui.fragment.homemessage;

import com.zenvetia.core.ui.base.MvpView;

import app.course2.CourseFile;

/**
 * showAlertInfo may receive null when the alert response cannot be parsed.
 */
public interface HomeMessageAlertView extends MvpView {
    //set wechat info to view after receive response
    void showAlertInfo(CourseFile wechatInfo);
}
