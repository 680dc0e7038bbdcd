package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter base class. */
public abstract class BaseAdPresenter implements AdPresenter {
}
