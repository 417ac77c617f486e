/*
 * Hosts the downloading-courseware list screen. It inflates the layout, creates a
 * DownloadingCoursewarePresenter bound to itself and routes the select-all and delete buttons to
 * that presenter. The update methods post their view changes through activity.runOnUiThread, so
 * callers on background threads are handled. The activity comes from onAttach, and the list
 * methods also need the views from onCreateView; before then they return without doing anything.
 * On destroy it calls the presenter's unregister and stopTimer and leaves edit mode if it was on.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import java.util.List;

public class DownloadingCoursewareFragment extends Fragment {
    private DownloadingListView listView;

    private View rootView;

    /**
     * The count last given by setSelectedCount, shown on the delete button when
     * showCancelSelectAll runs.
     */
    private int selectedCount;

    private Activity activity;


    private RelativeLayout bottomBar;
    private Button deleteButton;
    private Button selectAllButton;

    private DownloadingCoursewarePresenter presenter;

    /**
     * Tracks the edit-mode toggle from onSelectAllClick, separately from any selection state.
     */
    private boolean allSelected = false;

    private void initViews(LayoutInflater inflater) {
        rootView = inflater.inflate(LayoutIds.activity_downloading, null);
        listView = rootView.findViewById(ViewIds.activity_downloading_listview);
        bottomBar = rootView.findViewById(ViewIds.activity_downloading_rl_bottom);
        selectAllButton = rootView.findViewById(ViewIds.activity_downloading_btn_selectall);
        deleteButton = rootView.findViewById(ViewIds.activity_downloading_btn_delete);
    }

    private void bindListeners() {
        // The presenter is the click listener for both buttons, so this must run after the
        // presenter is created in onCreateView.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    public void setSelectedCount(int count) {
        selectedCount = count;
    }

    public void onSelectAllClick(View view) {
        if (presenter == null) {
            return;
        }

        // Each call flips the flag: the first call enters edit mode on the presenter and the next
        // exits it.
        allSelected = !allSelected;
        if (allSelected) {
            presenter.enterEditMode();
        } else {
            presenter.exitEditMode();
        }
    }


    public void setListData(DownloadingCoursewareAdapter adapter, List<DownloadCoursewareEntity> entities) {
        if (listView == null || activity == null) {
            return;
        }
        // Posted to the UI thread so that callers on other threads can use it; the adapter and
        // entities are used as passed in.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(entities);
            }
        });

    }

    public void setListAdapter(DownloadingCoursewareAdapter adapter) {
        if (listView == null || activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setAdapter(adapter);
            }
        });
    }

    public void setBlockTouchEventView(View view) {
        if (view == null || listView == null || activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setBlockTouchEventView(view);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads store the same host. The cast throws ClassCastException if the
        // context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater);
        presenter = new DownloadingCoursewarePresenter(this);

        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unregister();
            presenter.stopTimer();
        }
        // If edit mode was left on, one more toggle flips allSelected back and calls exitEditMode.
        // The presenter is still set at this point, so the guard in onSelectAllClick passes.
        if (allSelected) {
            onSelectAllClick(null);
        }
    }


    public void updateDeleteButton(final int count) {
        // A negative count is ignored; a positive count is shown on the button.
        if (count < 0) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For example, a count of 0 gives the plain label, and a count of 3 gives the
                    // label followed by "(3)".
                    if (count == 0) {
                        deleteButton.setText("删除");
                    } else {
                        deleteButton.setText("删除(" + count + ")");
                    }

                }
            });
        }
    }

    public void setListScrolling(final boolean scrolling) {
        if (listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setScrolling(scrolling);
            }
        });


    }

    public void showBottomBar() {
        // Only the activity is checked, so the bottom bar must already be inflated by onCreateView
        // when the posted update runs.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomBar.setVisibility(View.VISIBLE);

                }
            });
        }

    }

    public void showCancelSelectAll() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    selectAllButton.setText("取消全选");
                    // Uses the stored selectedCount, so setSelectedCount must be called first to
                    // show the right number. The delete label update is posted again and lands
                    // after the text change.
                    updateDeleteButton(selectedCount);
                }
            });
        }

    }

    public void showSelectAll() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    selectAllButton.setText("全选");
                    // Going back to the select-all label always resets the delete button to the
                    // plain label, whatever selectedCount holds.
                    updateDeleteButton(0);
                }
            });
        }

    }

    public void hideBottomBar() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomBar.setVisibility(View.GONE);
                }
            });
        }

    }
}
