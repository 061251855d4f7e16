/* A collector of flow values. */
package mi

interface c_2
