// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): client options; the in-process service needs none.
package com.hyphenate.chat;

public class EMOptions {
}
