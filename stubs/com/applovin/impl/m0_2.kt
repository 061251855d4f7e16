/* Stand-in for an obfuscated AppLovin consent flow step. */
package com.applovin.impl

class m0_2
