package check;

/**
 * A simple integer checker interface
 */
public interface IntChecker {
    /**
     * Three separate yes/no tests, each taking the same int argument.
     */
    boolean isVisible(int i);

    boolean isAllowed(int i);

    boolean isChecked(int i);
}
