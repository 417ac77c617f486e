package com.zenvetia.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One registry, for the whole app, of the screens that want to hear when the community lists are
 * refreshed (HomeCommunityFragment registers itself each time it becomes visible, once).
 */
public class RefreshNotifier {
    private static final RefreshNotifier INSTANCE = new RefreshNotifier();

    private final List<RefreshListener> listeners = new CopyOnWriteArrayList<>();

    public interface RefreshListener {
        void refresh();
    }

    public static RefreshNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(RefreshListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RefreshListener listener) {
        listeners.remove(listener);
    }
}
