package com.chartboost.sdk.Events;

import java.util.UUID;

/**
 * The mediation SDK's session: one random id shared by every event and request of this run.
 */
public class Session {
    /**
     * Made once per instance; every event shares this id only as long as one Session is kept and
     * reused.
     */
    public final String id = UUID.randomUUID().toString();
}
