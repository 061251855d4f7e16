/*
 * An image of an InMobi ad response, by its width in pixels.
 */
package com.inmobi.media.ads.network.inmobiJson.model;

public final class Image {
    private final int width;

    public Image(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
