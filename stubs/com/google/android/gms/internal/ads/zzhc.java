/*
 * Stand-in for the Google Mobile Ads SDK's internal queue of timed SEI messages: b adds a
 * message's data, a sets how many it holds; past that, the earliest goes to the consumer.
 */
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class zzhc {
    private final Consumer consumer;
    private final PriorityQueue<Message> queue = new PriorityQueue<>((x, y) -> Long.compare(x.timeUs, y.timeUs));
    private int maxSize;

    public zzhc(Consumer consumer) {
        this.consumer = consumer;
    }

    public void a(int maxSize) {
        this.maxSize = maxSize;
        flush();
    }

    public void b(long timeUs, zzeu data) {
        byte[] copy = new byte[data.B()];
        data.H(0, copy.length, copy);
        queue.add(new Message(timeUs, copy));
        flush();
    }

    private void flush() {
        while (queue.size() > maxSize) {
            Message message = queue.poll();
            zzeu data = new zzeu();
            data.z(message.data.length, message.data);
            consumer.consume(message.timeUs, data);
        }
    }

    public interface Consumer {
        void consume(long timeUs, zzeu data);
    }

    private static final class Message {
        final long timeUs;
        final byte[] data;

        Message(long timeUs, byte[] data) {
            this.timeUs = timeUs;
            this.data = data;
        }
    }
}
