/*
 * A horizontal strip of AllPackageEntity items in which the last tapped or requested item is the
 * only one marked selected. The constructor inflates the layout, wires a SubjectHeaderAdapter with
 * this view as its click listener, and then computes the scroll offset. setHeaderData and
 * appendData both add items and finish in onSubjectClick, which rewrites the select flags,
 * refreshes the adapter, scrolls the chosen item to the offset and reports it to the
 * ChildDataListener.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.entity.AllPackageEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AllPackageHeaderView extends LinearLayout implements SubjectHeaderAdapter.SubjectClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is built with this list and refreshed after it changes; items are only ever
     * added, so calling setHeaderData twice keeps both batches.
     */
    private List<AllPackageEntity> entities = new ArrayList<>();
    private Context context;
    private SubjectHeaderAdapter adapter;
    /**
     * Pixel distance from the left edge used when scrolling to a selected item; set once in the
     * constructor.
     */
    private int offset;
    RecyclerView recyclerView;
    private ChildDataListener childDataListener;

    public AllPackageHeaderView(Context context) {
        this(context, null);
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without attaching so the view can be configured first and then added once by
        // addView at the end.
        View view = LayoutInflater.from(context).inflate(LayoutIds.all_subject_headerview, this, false);
        recyclerView = view.findViewById(ViewIds.rv_headerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 22027, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // trailing space after the last item
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                     outRect.right = (int) DensityUtils.dpToPx(context, 8.0F);
                }
            }
        });
        adapter = new SubjectHeaderAdapter(context, entities);
        adapter.setOnSubjectClickListener(this);
        recyclerView.setAdapter(adapter);
        addView(view);
    }

    private int getOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22023, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int dp = (int) DensityUtils.dpToPx(context, 160.0F);
        // On a 1080px-wide screen at density 3, 160dp is 480px, so the offset is (1080 - 480) / 2
        // = 300, which places a 160dp-wide span in the middle of the screen.
        return (screenWidth - dp) / 2;
    }

    @Override
    public void onSubjectClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22026, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must lie inside entities; otherwise no item is selected, and entities.get below
        // throws when a ChildDataListener is set.
        for (int i = 0; i < entities.size(); i++) {
            AllPackageEntity entity = entities.get(i);
            if (i == position) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, offset);
        if (childDataListener != null) {
            childDataListener.onChildSelected(entities.get(position), position);
        }
    }

    /**
     * selectedIndex indexes the whole accumulated list, not the new batch, so after appending 3
     * items to 5, index 5 picks the first new one.
     */
    public void appendData(List<AllPackageEntity> entities, int selectedIndex) {
        if (PatchProxy.proxy(new Object[]{entities, new Integer(selectedIndex)}, this, changeQuickRedirect, false, 22025, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.entities.addAll(entities);
        adapter.notifyDataSetChanged();
        onSubjectClick(selectedIndex);
    }

    public void setChildDataListener(ChildDataListener childDataListener) {
        this.childDataListener = childDataListener;
    }

    public void setHeaderData(List<AllPackageEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 22024, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always selects index 0 of the accumulated list, which fails on an empty list when a
        // ChildDataListener is set.
        appendData(entities, 0);
    }

    public AllPackageHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface ChildDataListener{
        void onChildSelected(AllPackageEntity entity, int position);
    }

    public AllPackageHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be assigned first because setupRecyclerView and getOffset both read it.
        this.context = context;
        setupRecyclerView();
        offset = getOffset();
    }


}
