/*
 * Handles a tap on a courseware row by first requesting storage permission. It hands over a
 * ClickCallback that reads the adapter, courseware and holder kept in these fields to route the
 * click.
 */
package courseware;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.StoragePermissionHelper;

public class CoursewareClickListener implements View.OnClickListener {
    final CoursewareDownloadAdapter adapter;
    final CoursewareEntity courseware;
    final CoursewareDownloadAdapter.ViewHolder holder;

    CoursewareClickListener(CoursewareDownloadAdapter adapter, CoursewareEntity courseware, CoursewareDownloadAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.courseware = courseware;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter's activity must be a FragmentActivity, or this cast throws
        // ClassCastException.
        StoragePermissionHelper.requestStoragePermission((FragmentActivity) adapter.activity, new ClickCallback(this));
    }
}
