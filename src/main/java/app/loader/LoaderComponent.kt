/* A loader part that runs its work on the dispatcher its provider gives. */
package app.loader

class LoaderComponent(val dispatcherProvider: LoaderDispatchers)
