/*
 * A callback that the app bridge hands on.
 */
package callbacks

interface Callback
