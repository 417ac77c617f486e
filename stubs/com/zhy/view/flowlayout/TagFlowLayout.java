// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout, not served): shows a
// TagAdapter's views; a click toggles the tag's selection and calls the tag click listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.removeIf(p -> p >= adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            // A click toggles selection with no limit on how many tags are selected. This matches
            // the library's default max_select of -1, but this stub never reads a max_select
            // attribute that would set a limit.
            tag.setOnClickListener(v -> {
                if (selected.remove(position)) {
                    v.setSelected(false);
                    adapter.unSelected(position, v);
                } else {
                    selected.add(position);
                    v.setSelected(true);
                    adapter.onSelected(position, v);
                }
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            tag.setSelected(selected.contains(position));
            addView(tag);
        }
    }
}
