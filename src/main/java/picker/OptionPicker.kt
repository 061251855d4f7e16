/*
 * A picker of options: what runs when the user selects one.
 */
package picker

import options.SelectOption

class OptionPicker(val options: List<SelectOption>, val onSelect: (SelectOption) -> Unit)
