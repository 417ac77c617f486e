/*
 * Adapts a list of attachment records to the project's BaseRecyclerAdapter through its
 * underscore-prefixed hooks, and declares a nested view holder type. The count hook reports the
 * size of the attachment list.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class CoursePacakgeDataDownloadAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<AttachmentEntity> attachments;

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28940, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        return attachments != null ? attachments.size() : 0;
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    public static class CoursePackageDataViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected CoursePackageDataViewHolder() {
            super(null);
        }

    }
}
