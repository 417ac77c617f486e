/*
 * Runs after storage permission handling calls back for a row tap and routes by the tapped
 * courseware's type. Video goes to the adapter's video path with the row's download button, any
 * other non-empty type goes to the generic courseware path, and an empty type does nothing.
 */
package courseware;

import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickCallback implements Function0<Unit> {

    final CoursewareClickListener clickListener;

    ClickCallback(CoursewareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Unit invoke() {
        if (!TextUtils.isEmpty(clickListener.courseware.getType())) {
            if (Objects.equals(clickListener.courseware.getType(), CoursewareTypeEnum.VIDEO.getType())) {
                clickListener.adapter.onVideoClick(clickListener.courseware, clickListener.holder.binding.itemViewCoursewareDownloadbtn);
            } else {
                clickListener.adapter.onCoursewareClick(clickListener.courseware, clickListener.holder);
            }
        }
        return null;
    }
}
