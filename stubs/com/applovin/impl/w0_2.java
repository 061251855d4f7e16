/*
 * Stand-in for AppLovin's full-screen ad (obfuscated name).
 */
package com.applovin.impl;

public class w0_2 {
}
