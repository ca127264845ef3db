// Stand-in for the Hyphenate IM SDK (com.hyphenate): connection listener; the in-process service calls onConnected on login.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
