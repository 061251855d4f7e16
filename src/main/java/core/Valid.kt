/*
 * Valid is the name the component mappers give a SuccessResult.
 */
package core

typealias Valid<T> = result.SuccessResult<T>
