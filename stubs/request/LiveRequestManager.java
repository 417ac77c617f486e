// Stand-in for the own live SDK's request manager (package request, SDK not served): only its callback type is used;
// the app's callback adds nothing to it.
package request;

public final class LiveRequestManager {
    private LiveRequestManager() {
    }

    public interface Callback {
    }
}
