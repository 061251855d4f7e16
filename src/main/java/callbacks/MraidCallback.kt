/*
 * The MRAID events that an ad hands on to its host by name.
 */
package callbacks

enum class MraidCallback { OnExpand, OnNavigate, OnClose, OnUseCustomClose }
