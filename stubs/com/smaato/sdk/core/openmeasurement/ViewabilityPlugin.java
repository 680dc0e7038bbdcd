package com.smaato.sdk.core.openmeasurement;

/** Stand-in for the Smaato SDK's viewability plugin (only passed on here). */
public class ViewabilityPlugin {
}
