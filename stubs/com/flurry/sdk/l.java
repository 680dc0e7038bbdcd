package com.flurry.sdk;

/**
 * Stand-in for the type of the source argument of g_2's four-argument constructor, which ignores it.
 */
public class l {
}
