/*
 * The mediation's initialisation state: the app key it was initialised with, once it has been.
 */
package com.ironsource;

public final class MediationInitState {
    public volatile String initializedAppKey;
}
