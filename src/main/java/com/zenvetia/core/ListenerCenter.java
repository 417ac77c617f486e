package com.zenvetia.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One app-wide registry of the screens that register themselves as listeners (the paid-course home page). */
public class ListenerCenter {
    private static final ListenerCenter INSTANCE = new ListenerCenter();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
    }

    public static ListenerCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
