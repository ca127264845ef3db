// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): image message body; with no file server the "remote" URL is the local image Uri.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {
    private final Uri uri;

    public EMImageMessageBody(Uri uri) {
        this.uri = uri;
    }

    public String getRemoteUrl() {
        return uri.toString();
    }

    public Uri thumbnailLocalUri() {
        return uri;
    }
}
