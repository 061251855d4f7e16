/*
 * Why an ad element failed to render or show.
 */
package failure

class RenderError(val message: String)
