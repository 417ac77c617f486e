package com.zenvetia.core.ui.base;

/**
 * Base interface that all {@link MvpView} implementations should inherit from.
 */
public interface MvpView {
    /**
     * to indicate if view is working
     *
     * @return true running
     */
    boolean isActive();

    /**
     * Shows the loading state.
     */
    void showLoading();

    /**
     * Hides the loading state.
     */
    void hideLoading();

    /**
     * Error Prompt information to view
     *
     * @param errorMessage Error information
     */
    void onError(String errorMessage);
}
