/*
 * Exception that carries a LoadError alongside its message, so handlers can read the LoadError
 * from the caught exception.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public class LoadErrorException extends MediationException {
    public final LoadError loadError;
    public LoadErrorException(final String message, final LoadError loadError) {
        super(message);
        this.loadError = loadError;
    }
}
