/*
 * A generic RecyclerView adapter base that holds a List of items and answers count and position
 * lookups from it, leaving view creation and binding to subclasses. The Context constructor keeps
 * an inflater and, when that context is an OnQuestionItemClickListener, uses it as the click
 * callback; the list constructor leaves context, inflater and callback null. The items field is
 * never null, because it starts as an empty ArrayList and setItems ignores null.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNoHeadRecyclerAdapter<T, Q extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Q> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<T> items = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    private OnQuestionItemClickListener callback;

    public BaseNoHeadRecyclerAdapter(Context context) {
        if (context != null) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        // With a null context this test is false, so the callback stays null until setCallback is
        // called.
        if (this.context instanceof OnQuestionItemClickListener) {
            callback = (OnQuestionItemClickListener) this.context;
        }
    }

    public BaseNoHeadRecyclerAdapter(List<T> items) {
        setItems(items);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnQuestionItemClickListener getCallback() {
        return callback;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        if (items != null) {
            // The caller's list is stored itself, not copied, so later changes to it show up in
            // the count and item lookups.
            this.items = items;
        }
    }

    public void setCallback(OnQuestionItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Each public method first asks PatchProxy whether a patch replaces it; when isSupported
        // is true, the patched result is returned and the body is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20585, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items.size();
    }

    public T getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20586, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
        return items.get(position);
    }

}
