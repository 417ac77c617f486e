// Stand-in for the support-v4 ActivityOptionsCompat named by the served ARouter 1.5.2's Postcard
// (support-v4 is left out: its resources clash with androidx).
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle options;

    public ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
