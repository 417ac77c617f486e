package com.zenvetia.course.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.router.messageservice.mipushservice.CoursePushService;

/**
 * 课程相关推送
 */

@Route(path = "/course/CoursePushServiceImpl")
public class CoursePushServiceImpl implements CoursePushService {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    /**
     * Only stores the context passed to init; this class has no other behaviour.
     */
    @Override
    public void init(Context context) {
        this.context = context;
    }
}
