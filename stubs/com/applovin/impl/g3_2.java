/*
 * Stand-in for AppLovin's full-screen mediated ad (obfuscated name).
 */
package com.applovin.impl;

public class g3_2 {
}
