/*
 * Single callback that is handed a non-null RefreshLayout through onShow.
 */
package ui.listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface ShowListener {

    void onShow(@NonNull RefreshLayout refreshLayout);
}
