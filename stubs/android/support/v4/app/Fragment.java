// Stand-in for the support-v4 Fragment that the served ARouter 1.5.2 tests with instanceof when it
// creates a routed fragment (support-v4 is left out; the app's fragments are androidx ones).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
