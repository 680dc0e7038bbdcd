package com.smaato.sdk.core.openmeasurement;

/** Stand-in for the Smaato SDK's Open Measurement video properties (only passed on here). */
public class VideoProps {
}
