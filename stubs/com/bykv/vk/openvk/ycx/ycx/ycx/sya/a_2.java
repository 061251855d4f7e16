/*
 * Stand-in for an obfuscated Pangle SDK task type that ResultListener reports on.
 */
package com.bykv.vk.openvk.ycx.ycx.ycx.sya;

public class a_2 {
}
