/*
 * Stand-in for an internal listener interface of Flutter's text editing plugin.
 */
package io.flutter.plugin.editing;

public interface a_2 {
}
