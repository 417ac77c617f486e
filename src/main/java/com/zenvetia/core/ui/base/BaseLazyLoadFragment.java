package com.zenvetia.core.ui.base;

/**
 * A fragment that loads its data the first time it is shown (its first onResume), not when it is
 * created with the other pages of a pager.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    /** Loads the page's data; runs once per created view. */
    public void lazyLoad() {
    }
}
