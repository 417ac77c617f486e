package com.zenvetia.core.ui.base;

/**
 * A presenter that a {@link MvpView} attaches to while it is shown and detaches from when it goes.
 */
public interface MvpPresenter {
    void onAttach(MvpView mvpView);

    void onDetach();
}
