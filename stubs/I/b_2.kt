/* Stand-in for the UI runtime's LazyItemScope under its renamed name: the scope a lazy list's item composes in. */
package I

interface b_2
