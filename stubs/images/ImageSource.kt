/* Stand-in for an image loader's image source under a renamed package: composable code only hands it on. */
package images

interface ImageSource
