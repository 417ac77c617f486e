/*
 * No-argument callback contract invoked through onPrepared, separate from PrepareListener.
 */
package player;

public interface PreparedListener {
    void onPrepared();
}
