/* A finished purchases step: m_2 the value it produced. */
package Cb

class o_2(@JvmField val m_2: Any?)
