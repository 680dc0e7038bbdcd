package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Smaato SDK's dependency-injection registry: the layers and modules registered. */
public final class DiRegistry {
    public final List<Object> registered = new ArrayList<>();
}
