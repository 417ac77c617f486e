package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.zenvetia.app.R;
import com.zenvetia.course.ui.video.newVideo.dialog.IntroductionDialog;

/**
 * Opens a free (public) course from a link or a search result: the course's introduction
 * dialog, which loads the lecture and offers its live lessons, replays and sign-up.
 */
public class LiveEntryLauncher {

    private final Context context;
    private final int courseId;

    public LiveEntryLauncher(Context context, int courseId) {
        this.context = context;
        this.courseId = courseId;
    }

    /** Needs an Activity to show over; a finishing one shows nothing. */
    public void requestIntroduction() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new IntroductionDialog((Activity) context, R.style.TransparentDialogTheme,
                Configuration.ORIENTATION_PORTRAIT, courseId).show();
    }
}
