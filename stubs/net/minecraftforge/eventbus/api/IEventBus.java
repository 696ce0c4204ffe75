// Stand-in for Forge's IEventBus and its implementation in one class: listeners by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Adds each static @SubscribeEvent method of the class; its one parameter gives the event type.
     */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                // Parameter count and type go unchecked here; Forge rejects a listener method that
                // takes other than one Event.
                listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, event)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends Event> void addListener(Class<E> type, Consumer<E> listener) {
        listeners.add(new Listener(type, event -> listener.accept((E) event)));
    }

    /**
     * Listeners run in the order added, with no priorities or cancellation, and nothing is
     * returned, unlike Forge's post.
     */
    public void post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isInstance(event)) {
                listener.call().accept(event);
            }
        }
    }

    private static void invoke(Method method, Event event) {
        try {
            method.setAccessible(true);
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
