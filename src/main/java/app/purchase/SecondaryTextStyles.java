/*
 * Holds one f_2 built at class load from SnackbarLambda.ITEM_LAMBDA.
 */
package app.purchase;

import runtime.compose.f_2;

public abstract class SecondaryTextStyles {
    public static final f_2 STYLE;

    static {
        STYLE = new f_2(-1342872368, SnackbarLambda.ITEM_LAMBDA, false);
    }
}
