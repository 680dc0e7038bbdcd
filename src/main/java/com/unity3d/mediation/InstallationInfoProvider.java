/*
 * Contract for reading the installation id, game id and initialization state, starting
 * initialization, and adding initialization listeners.
 */
package com.unity3d.mediation;

public interface InstallationInfoProvider {
    String getInstallationId();
    String getGameId();
    InitializationState getInitializationState();
    void initialize(InitializationConfiguration initializationConfiguration);
    void addInitializationListener(IInitializationListener listener);
}
