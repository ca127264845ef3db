// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): custom message body (an event name and string params).
package com.hyphenate.chat;

import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private final Map<String, String> params;

    public EMCustomMessageBody(String event, Map<String, String> params) {
        this.event = event;
        this.params = params;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
