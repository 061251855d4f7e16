/* The template variables of a paywall text: a holds {{ ... }}, with the variable and its arguments inside. */
package Uc

object TemplateVariablePattern {
    @JvmField
    val a = Regex("\\{\\{(.*?)\\}\\}")
}
