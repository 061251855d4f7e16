/*
 * Selects the offering a paywall shows by its identifier, with the context it is presented in.
 */
package com.revenuecat.purchases.ui.revenuecatui;

import com.revenuecat.purchases.PresentedOfferingContext;

public final class OfferingSelection$IdAndPresentedOfferingContext {
    public final String offeringId;
    public final PresentedOfferingContext presentedOfferingContext;

    public OfferingSelection$IdAndPresentedOfferingContext(String offeringId, PresentedOfferingContext presentedOfferingContext) {
        this.offeringId = offeringId;
        this.presentedOfferingContext = presentedOfferingContext;
    }
}
