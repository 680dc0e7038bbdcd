package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

/**
 * Illegal Ad State exception
 *
 * @param state Current Ad State
 * @param msg Message to describe the state exception
 */
data class IllegalAdStateException(
    val state: AdState,
    val msg: String
) : kotlin.IllegalStateException(msg)
