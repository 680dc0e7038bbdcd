/*
 * Groups the four hostname roles as an enum nested in an otherwise empty interface.
 */
package com.unity3d.mediation;

public interface HostnameType {
    enum HostnameRole {
        INSTANTIATION,

        TRACKING,

        DIAGNOSTICS,

        S2S,;

        HostnameRole() {
        }
    }
}
