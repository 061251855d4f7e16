/*
 * Holds one f_2 built at class load from SnackbarLambda.SNACKBAR_LAMBDA.
 */
package app.purchase;

import runtime.compose.f_2;

public abstract class PrimaryTextStyles {
    public static final f_2 STYLE;

    static {
        STYLE = new f_2(-1015639048, SnackbarLambda.SNACKBAR_LAMBDA, false);
    }
}
