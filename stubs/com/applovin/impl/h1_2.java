/*
 * Stand-in for an AppLovin cached item (obfuscated name).
 */
package com.applovin.impl;

public class h1_2 {
}
