package com.smaato.sdk.richmedia.mraid;

/** Stand-in for the Smaato SDK's repeating action scheduler. No MRAID creative runs here, so nothing repeats. */
public class RepeatableActionScheduler {
    public void schedule() {
    }

    /** The task run on each turn. */
    public static class RepeatingTask {
        public final RepeatableActionScheduler outer;

        public RepeatingTask(RepeatableActionScheduler outer) {
            this.outer = outer;
        }
    }
}
