/*
 * Checked exception that carries a message and can wrap an IOException as its cause.
 */
package com.unity3d.mediation;

import java.io.IOException;

public class MediationException extends Exception {
    public MediationException(String errorMessage) {
        super(errorMessage);
    }

    public MediationException(String errorMessage, IOException e) {
        super(errorMessage, e);
    }
}
