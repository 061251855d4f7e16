/*
 * Stand-in for androidx.preference's Preference: one setting of a preference screen.
 */
package androidx.preference;

public class Preference {
}
