package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's client-side-mediation ad: its network and passback URL. */
public class CsmAdObject {
    public final Network network;
    public final String passback;

    public CsmAdObject(Network network, String passback) {
        this.network = network;
        this.passback = passback;
    }

    public Network getNetwork() {
        return network;
    }

    public String getPassback() {
        return passback;
    }

    /** A mediated network: a known one by name, or a custom one by its adapter class name. */
    public static class Network {
        public final String name;
        public final String className;
        public final boolean customCsmNetwork;

        public Network(String name, String className, boolean customCsmNetwork) {
            this.name = name;
            this.className = className;
            this.customCsmNetwork = customCsmNetwork;
        }

        public boolean isCustomCsmNetwork() {
            return customCsmNetwork;
        }

        public String getClassName() {
            return className;
        }

        public String getName() {
            return name;
        }
    }
}
