/*
 * Two-value choice, FIT or FILL, with no behavior of its own.
 */
package app.video;

public enum ScaleMode {
    FIT,
    FILL
}
