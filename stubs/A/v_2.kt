/* Stand-in for the UI runtime's animated content transition scope under its renamed name. */
package A

interface v_2
