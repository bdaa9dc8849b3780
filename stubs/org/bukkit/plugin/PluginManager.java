// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Keeps each registered @EventHandler method with its listener, in priority order and, within a
 * priority, in the order they were registered.
 */
public class PluginManager {

    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new SimpleEntry<>(method, listener));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
    }

    public Set<Listener> getListeners() {
        return handlers.stream().map(Map.Entry::getValue).collect(Collectors.toSet());
    }

    /**
     * Delivers the event to each handler whose parameter takes it, skipping those with
     * ignoreCancelled once it is cancelled.
     */
    public void callEvent(Event event) {
        for (Map.Entry<Method, Listener> handler : handlers) {
            Method method = handler.getKey();
            if (!method.getParameterTypes()[0].isInstance(event)
                    || method.getAnnotation(EventHandler.class).ignoreCancelled() && event.isCancelled()) {
                continue;
            }
            try {
                method.invoke(handler.getValue(), event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // This stub stops at the first failing handler, while Bukkit logs the failure and
                // still calls the rest.
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
            }
        }
    }

}
