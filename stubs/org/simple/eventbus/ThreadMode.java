// Stand-in for AndroidEventBus (org.simple.eventbus): delivery thread of a subscriber.
package org.simple.eventbus;

public enum ThreadMode {
    /**
     * Only POST exists here, unlike AndroidEventBus, which also has MAIN and ASYNC.
     */
    POST
}
