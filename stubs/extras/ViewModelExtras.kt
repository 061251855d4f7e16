/*
 * Stand-in for the lifecycle library's creation extras: what a view model factory is handed beside
 * the class it creates.
 */
package extras

open class ViewModelExtras
