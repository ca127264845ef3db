// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): group manager; the in-process service keeps no group list.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
