/*
 * Guards an ad unit's lifecycle with one atomic state: load only moves UNLOADED to LOADING, and
 * show only moves LOADED to SHOWING. Any other starting state makes the call throw
 * IllegalAdStateException with a message chosen by that state. The class itself never sets LOADED
 * or returns to UNLOADED, so other code must call setAdState for show to succeed or for the unit
 * to be loaded again.
 */
package com.unity3d.mediation.ad

import androidx.transition.q

import com.unity3d.mediation.AdState

import java.util.concurrent.atomic.AtomicReference

/**
 * Ad Unit
 *
 * @param adUnitId Ad unit identifier
 */
class AdUnit(
    val adUnitId : String
) {

    /**
     * Starts UNLOADED. The atomic reference means that when two threads call load at once, only
     * one compareAndSet wins and the other throws.
     */
    private val adState = AtomicReference(AdState.UNLOADED)

    @Throws(IllegalAdStateException::class)
    fun load() {
        val result = adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)
        if (!result) {
            val ad = "AdUnit with adUnitId: $adUnitId"
            // The state is read again after the failed swap, so another thread may have changed it
            // since; the message and exception report this later value.
            val currentState = adState.get()
            val message = when (currentState) {
                AdState.LOADING -> "You cannot call load on a currently loading ad. $ad is currently being loaded."
                AdState.LOADED -> "$ad has already loaded."
                AdState.SHOWING -> "You cannot call load on a currently showing ad. $ad is currently showing."
                else -> "$ad cannot be loaded"
            }
            q.warn(message)
            throw IllegalAdStateException(currentState, message)
        }
    }

    @Throws(IllegalAdStateException::class)
    fun show() {
        // For example, show after a finished load (LOADED) succeeds once; a second show finds
        // SHOWING and throws.
        val stateChanged = adState.compareAndSet(AdState.LOADED, AdState.SHOWING)
        if(!stateChanged) {
            val ad = "Ad with adUnitId: $adUnitId"
            val currentState = adState.get()
            val errorMessage = when(currentState){
                AdState.LOADING -> "Cannot show a loading ad unit. $ad is currently loading."
                AdState.UNLOADED -> "Must load AdUnit before showing. $ad is currently not loaded."
                AdState.SHOWING -> "$ad is already showing. You cannot call show on it again."
                else -> "$ad cannot be shown"
            }
            q.warn(errorMessage)
            throw IllegalAdStateException(currentState, errorMessage)
        }
    }

    /**
     * Current state of the AdUnit
     */
    fun getAdState(): AdState {
        return adState.get()
    }

    /**
     * Set the current state of the AdUnit
     *
     * @param state desired ad state
     */
    fun setAdState(state: AdState) {
        // Writes without any transition check, so this can move the unit to any state, including
        // back to UNLOADED.
        adState.set(state)
    }

}
