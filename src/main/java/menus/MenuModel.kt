/* A menu, under the name the toolbar's callbacks use. */
package menus

typealias MenuModel = android.view.Menu
