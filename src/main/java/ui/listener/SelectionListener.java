/*
 * Single callback that is handed a non-null RefreshLayout through onSelected.
 */
package ui.listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface SelectionListener {

    void onSelected(@NonNull RefreshLayout refreshLayout);
}
