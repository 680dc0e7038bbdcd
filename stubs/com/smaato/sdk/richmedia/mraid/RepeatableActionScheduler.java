package com.smaato.sdk.richmedia.mraid;

/** Stand-in for the Smaato SDK's repeating action scheduler: how often it was scheduled. */
public class RepeatableActionScheduler {
    public int scheduled;

    public void schedule() {
        scheduled++;
    }

    /** The task run on each turn. */
    public static class RepeatingTask {
        public final RepeatableActionScheduler outer;

        public RepeatingTask(RepeatableActionScheduler outer) {
            this.outer = outer;
        }
    }
}
