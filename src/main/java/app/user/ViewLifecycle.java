/*
 * Callback interface of six hooks with no parameters for an implementing screen. None of them
 * returns a value or carries data.
 */
package app.user;

public interface ViewLifecycle  {

    void onStart2();

    void onSelectProvince();

    void onRefresh();

    void onLoad();

    void onFailure();

    void onReset();

}
