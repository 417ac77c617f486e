package com.zenvetia.core.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.utils.AnalyticsSender;

/**
 * Base of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {

    /** The activity this fragment is attached to, or null once it is detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** True while the fragment is added to a host activity that is not finishing. */
    public boolean isPageActive() {
        FragmentActivity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing();
    }

    /** Shows the host screen's loading indicator, when the host is a BaseActivity. */
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    /** Hides the host screen's loading indicator, when the host is a BaseActivity. */
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /** True while the fragment is shown in a live host (MvpView's check). */
    public boolean isActive() {
        return isPageActive();
    }

    /** Passes an error to the host screen, when the host is a BaseActivity. */
    public void onError(String errorMessage) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onError(errorMessage);
        }
    }

    /** Called when the page becomes visible to the user (a tab is selected): reports the page shown. */
    public void onFragmentShow() {
        AnalyticsSender.logPageEvent(getContext(), "page_show", getClass().getSimpleName());
    }

    /** Called when the page is no longer visible to the user: reports the page hidden. */
    public void onFragmentHide() {
        AnalyticsSender.logPageEvent(getContext(), "page_hide", getClass().getSimpleName());
    }
}
