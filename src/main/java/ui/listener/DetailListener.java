package ui.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import refresh.RefreshLayout;
import state.RefreshState;

public interface DetailListener {

    /**
     * @param refreshLayout RefreshLayout
     * @param oldState old state
     * @param newState new state
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onDetailChanged(@NonNull RefreshLayout refreshLayout,@NonNull RefreshState oldState,@NonNull RefreshState newState);

}
