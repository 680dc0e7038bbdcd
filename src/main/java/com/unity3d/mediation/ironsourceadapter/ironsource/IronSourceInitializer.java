package com.unity3d.mediation.ironsourceadapter.ironsource;

/**
 * Whether the IronSource SDK was started; the adapters start it once, under this object's lock.
 */
public class IronSourceInitializer {
    public static final IronSourceInitializer instance = new IronSourceInitializer();

    /**
     * volatile, so a check outside the lock sees a start made under it.
     */
    public volatile boolean initialized;
}
