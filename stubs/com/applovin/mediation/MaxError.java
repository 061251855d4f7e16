/*
 * Stand-in for AppLovin MAX's error: its code and message.
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
