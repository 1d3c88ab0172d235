package com.connectsdk.service.capability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Connect SDK's MediaControl: the playback control of the renderer stand-in
 * (MediaPlayer). It records the play and pause commands it gets, in order, in commands.
 */
public class MediaControl {

    public final List<String> commands = Collections.synchronizedList(new ArrayList<>());

    /** The listener (the app passes none) is not called. */
    public void play(Object listener) {
        commands.add("play");
    }

    public void pause(Object listener) {
        commands.add("pause");
    }
}
