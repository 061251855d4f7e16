/*
 * Stand-in for an AppLovin managed item (obfuscated name).
 */
package com.applovin.impl;

public class h2_2 {
}
