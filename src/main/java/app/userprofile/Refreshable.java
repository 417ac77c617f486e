/*
 * Single-method contract for anything that can be asked to refresh.
 */
package app.userprofile;

public interface Refreshable
{
    
    void onRefresh();
}
