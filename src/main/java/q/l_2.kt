/*
 * A menu of the action bar.
 */
package q

import android.view.Menu

abstract class l_2 : Menu
