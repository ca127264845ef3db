// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): voice message body; with no file server the "remote" URL is the local recording.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMMessageBody {
    private final Uri uri;

    public EMVoiceMessageBody(Uri uri) {
        this.uri = uri;
    }

    public String getRemoteUrl() {
        return uri.toString();
    }
}
