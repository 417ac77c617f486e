/*
 * Pairs the view and presenter interfaces for a screen that validates input, submits a parameter
 * map, and shows a consult date taken from the server's clock; SubscribeConsultPresenter
 * implements Presenter.
 */
package com.zenvetia.bbs.user.consult;

import android.content.Context;

import com.zenvetia.core.ui.base.MvpPresenter;
import com.zenvetia.core.ui.base.MvpView;

import java.util.Map;

public class SubscribeConsultConstract {
    public interface View extends MvpView{
        boolean checkInputContent();
        Context getContext();
        void submitSuccess();
        void updateConsultDate(long millis);
    }

    public interface Presenter extends MvpPresenter{
        void submit(Map<String, String> mapParams);
        void loadServerTime(String userId);
    }
}
