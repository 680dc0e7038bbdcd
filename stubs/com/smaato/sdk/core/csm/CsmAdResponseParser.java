package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's CSM response parser (only passed on here). */
public class CsmAdResponseParser {
}
