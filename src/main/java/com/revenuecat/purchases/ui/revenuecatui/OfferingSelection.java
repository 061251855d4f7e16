/*
 * The offering a paywall shows. IdAndPresentedOfferingContext selects it by its identifier, with
 * the context it is presented in.
 */
package com.revenuecat.purchases.ui.revenuecatui;

import com.revenuecat.purchases.PresentedOfferingContext;

public abstract class OfferingSelection {

    public static final class IdAndPresentedOfferingContext extends OfferingSelection {
        public final String offeringId;
        public final PresentedOfferingContext presentedOfferingContext;

        public IdAndPresentedOfferingContext(String offeringId, PresentedOfferingContext presentedOfferingContext) {
            this.offeringId = offeringId;
            this.presentedOfferingContext = presentedOfferingContext;
        }
    }
}
