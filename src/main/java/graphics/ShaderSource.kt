/*
 * Gives the shader that a brush paints with.
 */
package graphics

import android.graphics.Shader

interface ShaderSource {
    fun getShader(flag: Boolean): Shader
}
