/*
 * The settings of one initialisation: the ad formats it covers.
 */
package com.ironsource;

import java.util.List;

public final class InitSettings {
    public final List<String> adFormats;

    public InitSettings(List<String> adFormats) {
        this.adFormats = adFormats;
    }
}
