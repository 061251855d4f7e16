/* The customer info an operation returns, as the result adapter names it. */
package app.operations

typealias OperationResult = customerinfo.CustomerInfoWrapper
