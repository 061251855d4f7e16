/*
 * Stand-in for the HTTP client's call, as the AppLovin SDK ships it under its own package: one
 * request made once.
 */
package com.applovin.shadow.okhttp3

interface Call
