/*
 * The empty starting state that a state factory hands out, one fresh object per request.
 */
package app.state

class InitialState
