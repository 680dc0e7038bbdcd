/*
 * Gathers the context, game id and listener in a Builder, then freezes them into a configuration
 * with final fields. A setter left uncalled leaves its field null.
 */
package com.unity3d.mediation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * What UnityMediation.initialize starts the SDK with: the app's context, its game id, a listener
 * and options (such as "installation_id").
 */
public class InitializationConfiguration {
    public final Context context;
    public final String gameId;
    public final IInitializationListener listener;
    public final Map<String, String> options;

    InitializationConfiguration(Builder builder) {
        this.context = builder.context;
        this.gameId = builder.gameId;
        this.listener = builder.listener;
        // The map is taken by reference, not copied. Configurations built from one builder share
        // the same options map with it.
        this.options = builder.options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private String gameId;
        private IInitializationListener listener;
        /**
         * The map starts empty and no builder method shown adds to it.
         */
        private final Map<String, String> options = new HashMap<>();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * build can be called many times. Each result reads the builder's current values, and all
         * results share the one options map.
         */
        public InitializationConfiguration build() {
            return new InitializationConfiguration(this);
        }
    }
}
