/*
 * Holds the broadcast action names shared by MusicService's notification buttons and its receiver,
 * which registers five of them in onCreate.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecoder;

public class PlaybackActions {
    public static final String ACTION_NEXT = StringDecoder.decode("", "");
    public static final String ACTION_PREVIOUS = StringDecoder.decode("", "");
    public static final String ACTION_PLAY_PAUSE = StringDecoder.decode("", "");
    public static final String ACTION_CLOSE = StringDecoder.decode("", "");
    public static final String ACTION_OPEN_PLAYER = StringDecoder.decode("", "");
    public static final String ACTION_PLAY = StringDecoder.decode("", "");
    public static final String ACTION_PAUSE = StringDecoder.decode("", "");
}
