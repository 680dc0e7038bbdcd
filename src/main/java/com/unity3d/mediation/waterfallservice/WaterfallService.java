package com.unity3d.mediation.waterfallservice;

/**
 * Where waterfalls run.
 */
public interface WaterfallService {
}
