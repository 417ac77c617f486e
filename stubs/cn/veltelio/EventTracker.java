// Stand-in for the MLink SDK's event tracker (cn.veltelio, not served): there is no SDK server to
// report to; the event is written to the log.
package cn.veltelio;

import android.util.Log;

public class EventTracker {
    public static void track(String event) {
        Log.d("MLink", "event " + event);
    }
}
