// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.events;

/** Hands each component's event to the handler that the app registered. */
public final class EventDispatcher {
    public interface EventHandler {
        void handleEvent(Object component, String eventName, Object[] args);
    }

    private static EventHandler handler;

    public static void registerEventHandler(EventHandler eventHandler) {
        handler = eventHandler;
    }

    public static void dispatchEvent(Object component, String eventName, Object... args) {
        if (handler != null) {
            handler.handleEvent(component, eventName, args);
        }
    }
}
