/*
 * Orders Image objects by their width, delegating the integer comparison to
 * DataRestrictionUtils.compareInts.
 */
package com.inmobi.media;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

import java.util.Comparator;

public final class ImageWidthComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object image, Object image2) {
        // Raw Comparator, so a non-Image argument fails the cast with ClassCastException.
        return common.DataRestrictionUtils.compareInts(((Image) image).getWidth(), ((Image) image2).getWidth());
    }
}
