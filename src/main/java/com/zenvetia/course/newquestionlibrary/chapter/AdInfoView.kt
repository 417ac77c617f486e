package com.zenvetia.course.newquestionlibrary.chapter

import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.ui.base.MvpView

/**
 * View for presenter [AdInfoPresenter]
 *
 * @see AdInfoPresenter
 */
interface AdInfoView : MvpView {
    /**
     * Called only when the response reports success and its data parses. On failure this is never
     * called, so the view must already show a sensible default.
     */
    fun onAdInfoLoaded(bean: UserAdInfoBean)
}
