/*
 * Names four positions: SINGLE on its own, or FIRST, MIDDLE and LAST within a run.
 */
package app.purchase;

public enum PeriodPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST;
}
