/*
 * Told when a view that a pooling container held is released.
 */
package app.compose

interface PoolingListener
