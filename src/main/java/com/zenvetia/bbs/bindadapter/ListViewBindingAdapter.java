/*
 * Binds post adapters and a load-more footer to a plain ListView from layout attributes.
 * setAdapter keeps the adapter already attached when the same instance is bound again. addFooter
 * keeps one footer per list in a view tag, so repeated bindings update that footer instead of
 * adding new ones.
 */
package com.zenvetia.bbs.bindadapter;

import androidx.databinding.BindingAdapter;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.section.SectionInfoPostAdapter;

public class ListViewBindingAdapter{
    @BindingAdapter({"adapter", "handleClick"})
    public static void setAdapter(ListView listView,
                                  SectionInfoPostAdapter adapter, HandleClick handleClick) {
        if (adapter != null) {
            SectionInfoPostAdapter oldAdapter;

            // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers exist,
            // so the wrapper is unwrapped before comparing with the bound adapter.
            ListAdapter current = listView.getAdapter();
            if (current instanceof HeaderViewListAdapter)
                current = ((HeaderViewListAdapter) current).getWrappedAdapter();
            oldAdapter = current instanceof SectionInfoPostAdapter ? (SectionInfoPostAdapter) current : null;
            // Rebinding the same instance only refreshes its rows and skips setting the click
            // handler again.
            if (oldAdapter != null && oldAdapter == adapter) {
                adapter.notifyDataSetChanged();
                return;
            }

            if (handleClick != null)
                adapter.setHandleClick(handleClick);

            listView.setAdapter(adapter);
        }
    }

    @BindingAdapter(requireAll = false, value = {"addFooter", "footerStatus", "footerListner"})
    public static void addFooter(ListView listView, boolean addFooter, String footerStatus, View.OnClickListener listner) {
        PostListFooterView listFooterView = (PostListFooterView) listView.getTag(R.id.tag_postlist_footer);
        // Removing the footer also clears the tag, so a later binding with addFooter true builds
        // and adds a fresh footer.
        if (!addFooter) {
            if (listFooterView != null) {
                listView.removeFooterView(listFooterView);
                listView.setTag(R.id.tag_postlist_footer, null);
            }
        } else {
            if (listFooterView == null) {
                listFooterView = new PostListFooterView(listView.getContext());
                listView.addFooterView(listFooterView);
                listView.setTag(R.id.tag_postlist_footer, listFooterView);
            }
            // Status "end" and "click" pick those states, with "click" taking the listener; any
            // other value, including null when the attribute is omitted, shows loading.
            if (footerStatus != null && footerStatus.equals("end")) {
                listFooterView.setEnd();
            } else if (footerStatus != null && footerStatus.equals("click")) {
                listFooterView.setClick(listner);
            } else {
                listFooterView.setLoading();
            }
        }
    }
}
