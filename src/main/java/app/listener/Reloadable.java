/*
 * Single-method contract for anything that can be asked to load again.
 */
package app.listener;

public interface Reloadable {
    void reload();
}
