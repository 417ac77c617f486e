package com.zenvetia.core.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter with header and footer views around the rows of the subclass. Positions
 * given to the subclass's _ methods count rows only.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The first header's and first footer's view types, which the subclasses' span rules read; the next ones count down. */
    private static final int TYPE_HEADER = 2147483632;
    private static final int TYPE_FOOTER = 2147483616;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public abstract int _getItemCount();

    public abstract RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void _onBindViewHolder(VH holder, int position);

    public int _getItemViewType(int position) {
        return 0;
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader(View view) {
        if (headers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public List<View> getHeaders() {
        return headers;
    }

    /** A copy, so callers can remove footers while walking it. */
    public List<View> getFooters() {
        return new ArrayList<>(footers);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + _getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int row = position - headers.size();
        if (row >= _getItemCount()) {
            return TYPE_FOOTER - (row - _getItemCount());
        }
        return _getItemViewType(row);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType > TYPE_FOOTER) {
            return new FixedViewHolder(headers.get(TYPE_HEADER - viewType), parent);
        }
        if (viewType > TYPE_FOOTER - 16) {
            return new FixedViewHolder(footers.get(TYPE_FOOTER - viewType), parent);
        }
        return _onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        _onBindViewHolder((VH) holder, position - headers.size());
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view, ViewGroup list) {
            super(view);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // In a list that does not scroll sideways a header or footer row takes the list's width, as the rows do,
            // not its content's; a height it was given stays.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!((RecyclerView) list).getLayoutManager().canScrollHorizontally()) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
            }
        }
    }
}
