/*
 * Invalid is the name the component mappers give an ErrorResult.
 */
package core

typealias Invalid<E> = result.ErrorResult<E>
