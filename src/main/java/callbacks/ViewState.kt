/*
 * The MRAID states of an ad's view.
 */
package callbacks

enum class ViewState { LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN }
