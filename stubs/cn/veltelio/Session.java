// Stand-in for the MagicWindow MLink SDK's analytics session (cn.veltelio, not served): counts the
// activities the app shows and sends nothing.
package cn.veltelio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class Session {
    static int resumed;

    public static void setAutoSession(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { resumed++; }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }
}
