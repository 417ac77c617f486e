package ac;

/**
 * Told once a question view has built the input boxes of its fill-in blanks, so that saved answers
 * can be put into them.
 */
public interface BlanksReadyListener {
    void onBlanksReady();
}
