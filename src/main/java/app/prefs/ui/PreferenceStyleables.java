/*
 * Holds public static int arrays of attribute ids, one per preference kind, each kept in ascending
 * numeric order. The abstract class only holds constants; nothing in it reads the arrays. Several
 * arrays overlap: PREFERENCE_ATTRS is a subset of the header arrays, and the dialog and fragment
 * arrays share their first four values.
 */
package app.prefs.ui;

public abstract class PreferenceStyleables {
    public static final int[] PREFERENCE_ATTRS = {
        16843247, 16843248, 16843249, 2130968995, 2130969771, 2130969772};
    public static final int[] PREFERENCE_THEME_ATTRS = {
        16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968988,
        2130968989, 2130968990, 2130968994, 2130969515, 2130969576};
    /**
     * Its single value also ends DIALOG_PREFERENCE_ATTRS.
     */
    public static final int[] ICON_ATTRS = {2130969973};
    public static final int[] DIALOG_PREFERENCE_ATTRS = {
        16842930, 16843256, 2130969050, 2130969051, 2130969973};
    /**
     * Equals DIALOG_PREFERENCE_ATTRS without its last element.
     */
    public static final int[] PREFERENCE_FRAGMENT_ATTRS = {
        16842930, 16843256, 2130969050, 2130969051};
    public static final int[] PREFERENCE_GROUP_ATTRS = {
        16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242,
        16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630,
        2130968632, 2130968980, 2130968984, 2130969036, 2130969038,
        2130969150, 2130969194, 2130969199, 2130969230, 2130969262,
        2130969273, 2130969531, 2130969560, 2130969650, 2130969668,
        2130969702, 2130969770, 2130969913, 2130969994};
    public static final int[] CHECKBOX_PREFERENCE_ATTRS = {
        16843239, 2130969224, 2130969532};
    public static final int[] SEEK_BAR_PREFERENCE_ATTRS = {
        16843039, 16843040, 2130969428, 2130969433};
    public static final int[] LIST_PREFERENCE_ATTRS = {
        16842994, 16843062, 2130968624, 2130969449, 2130969647, 2130969678, 2130969969};
    public static final int[] PREFERENCE_HEADER_ATTRS = {
        16843247, 16843248, 16843249, 16843627, 16843628, 2130968995,
        2130969771, 2130969772, 2130969781, 2130969782};
    /**
     * Same values in the same order as PREFERENCE_HEADER_ATTRS.
     */
    public static final int[] PREFERENCE_HEADER_COMPAT_ATTRS = {
        16843247, 16843248, 16843249, 16843627, 16843628, 2130968995,
        2130969771, 2130969772, 2130969781, 2130969782};
}
