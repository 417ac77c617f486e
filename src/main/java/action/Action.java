package action;

/**
 * A step to run later, with no argument and no result (UserAuthExtender's fallback, the screenshot
 * feedback's upload-done step).
 */
public interface Action {
    void call();
}
