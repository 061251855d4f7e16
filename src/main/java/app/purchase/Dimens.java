/*
 * Gathers fixed sizes as plain floats and as Dimension values that DimensionFactory builds when
 * the class initialises.
 */
package app.purchase;

import shape.Dimension;
import shape.DimensionFactory;

import theme.Spacing;

public abstract class Dimens {
    /**
     * These static final floats are compile-time constants, so Java copies their values into
     * calling code, and callers must be recompiled after a change.
     */
    public static final float SIZE_16 = 16f;
    public static final float SIZE_20 = 20f;
    public static final float SIZE_22 = 22f;
    public static final float SIZE_60 = 60f;
    public static final float SIZE_100 = 100f;
    public static final float SIZE_180 = 180f;
    public static final float SIZE_220 = 220f;
    public static final Dimension SPACING_4;
    public static final Dimension SPACING_24;
    public static final Dimension SPACING_CONTENT;
    public static final float SIZE_48 = 48f;

    static {
        SPACING_4 = DimensionFactory.create(4);
        SPACING_24 = DimensionFactory.create(24);
        SPACING_CONTENT = DimensionFactory.create(Spacing.CONTENT);
    }
}
