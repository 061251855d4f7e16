/*
 * Stand-in for AppLovin's ad view state (obfuscated name).
 */
package com.applovin.impl;

public class i_2 {
}
