/*
 * AdCOM ad messages: a native display ad's label asset, an image given as base64 content with its
 * size and corner.
 */
package com.explorestack.protobuf.adcom;

/**
 * Only a namespace for the nested message types; the private constructors here leave no Ad,
 * Display, Native or Asset instances to make.
 */
public final class Ad {
    private Ad() {
    }

    public static final class Display {
        private Display() {
        }

        public static final class Native {
            private Native() {
            }

            public static final class Asset {
                private Asset() {
                }

                /**
                 * Holds the four values it was built with unchanged: nothing checks them, so a
                 * null pos or content, or a zero or negative w or h, is kept as given and returned
                 * by the getters below.
                 */
                public static final class LabelAsset {
                    private final NativeAssetPosition pos;
                    private final String content;
                    private final int w;
                    private final int h;

                    public LabelAsset(NativeAssetPosition pos, String content, int w, int h) {
                        this.pos = pos;
                        this.content = content;
                        this.w = w;
                        this.h = h;
                    }

                    public NativeAssetPosition getPos() { return pos; }

                    public String getContent() { return content; }

                    public int getW() { return w; }

                    public int getH() { return h; }
                }
            }
        }
    }
}
