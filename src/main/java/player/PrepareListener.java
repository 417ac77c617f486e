/*
 * No-argument callback contract invoked through onPrepare.
 */
package player;

public interface PrepareListener {
    void onPrepare();
}
