package activitystack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The activities alive in the app, in the order they were created (the Application registers it),
 * so that a flow can close a screen below it, e.g. the login entry once the code login succeeded.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = CopyOnWriteArrayList<Activity>()

    /** The live activities, the newest last. */
    fun getActivityStack(): List<Activity> = activities

    /** Finishes every live activity of this class. */
    fun finishActivity(type: Class<out Activity>) {
        for (activity in activities) {
            if (activity.javaClass == type && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
