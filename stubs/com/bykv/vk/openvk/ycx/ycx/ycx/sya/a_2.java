/*
 * Stand-in for a Pangle SDK download task: its key and its state.
 */
package com.bykv.vk.openvk.ycx.ycx.ycx.sya;

public class a_2 {
    private final String key;
    private final int state;

    public a_2(String key, int state) {
        this.key = key;
        this.state = state;
    }

    public String wie() {
        return key;
    }

    public int lt() {
        return state;
    }
}
