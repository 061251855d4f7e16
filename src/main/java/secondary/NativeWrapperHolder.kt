/* A native ad wrapper: the same holder of a view and listener as a banner wrapper. */
package secondary

typealias NativeWrapperHolder = primary.BannerWrapperHolder
