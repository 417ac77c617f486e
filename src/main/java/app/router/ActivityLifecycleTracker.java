package app.router;

import android.app.Activity;
import android.os.Bundle;

import com.zenvetia.core.LifecycleHandler;

import java.lang.ref.WeakReference;

/**
 * The app's activity-lifecycle callbacks (LifecycleHandler: foreground / background, active-user
 * record) that also keep the activity on top, and accept listeners of the app's visibility.
 */
public class ActivityLifecycleTracker extends LifecycleHandler {

    /** Told when the app comes to the foreground and when it leaves it. */
    public interface VisibilityListener extends LifecycleHandler.AppVisibleListener {
    }

    private static WeakReference<Activity> top = new WeakReference<>(null);

    public static Activity getTopActivity() {
        return top.get();
    }

    public static Activity getCurrentActivity() {
        return top.get();
    }

    public void addListener(VisibilityListener listener) {
        registerAppVisibleListeners(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
