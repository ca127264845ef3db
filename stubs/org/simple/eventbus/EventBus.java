// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to @Subscriber methods by tag and type.
package org.simple.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void clear() {
        subscribers.clear();
    }

    // ThreadMode.POST, the only mode, runs the subscriber on the posting thread.
    public void post(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s != null && s.tag().equals(tag) && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.setAccessible(true);
                            m.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            e.printStackTrace(); // as the library: a failing subscriber is logged, the others still get the event
                        }
                    }
                }
            }
        }
    }
}
