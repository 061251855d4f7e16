/*
 * OpenRTB bid response message: the seats that bid, each with its bids and their markup.
 */
package com.explorestack.protobuf.openrtb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Response {
    private final String id;
    private final List<Seatbid> seatbids;

    /**
     * Copies the seatbids into an unmodifiable list, so addSeatbid after build leaves built
     * responses unchanged: addSeatbid(s1) then build() gives r1 with [s1]; addSeatbid(s2) then
     * build() gives r2 with [s1, s2] and r1 keeps [s1].
     */
    private Response(Builder builder) {
        id = builder.id;
        seatbids = Collections.unmodifiableList(new ArrayList<>(builder.seatbids));
    }

    public static Builder newBuilder() { return new Builder(); }

    public String getId() { return id; }
    public List<Seatbid> getSeatbidList() { return seatbids; }

    public static final class Builder {
        /**
         * id starts empty and the seatbid list empty, so build with no setters gives id "" and no
         * seatbids.
         */
        private String id = "";
        private final List<Seatbid> seatbids = new ArrayList<>();

        public Builder setId(String value) { id = value; return this; }
        /**
         * Takes an already built Seatbid, unlike Data.Builder.addSegment, which takes a builder;
         * the same Seatbid may be added more than once and is then kept twice.
         */
        public Builder addSeatbid(Seatbid value) { seatbids.add(value); return this; }

        public Response build() { return new Response(this); }
    }

    public static final class Seatbid {
        private final String seat;
        private final List<Bid> bids;

        private Seatbid(Builder builder) {
            seat = builder.seat;
            // Copies bids the same way Response copies seatbids, keeping the order in which addBid
            // was called.
            bids = Collections.unmodifiableList(new ArrayList<>(builder.bids));
        }

        public static Builder newBuilder() { return new Builder(); }

        public String getSeat() { return seat; }
        public List<Bid> getBidList() { return bids; }

        public static final class Builder {
            private String seat = "";
            private final List<Bid> bids = new ArrayList<>();

            public Builder setSeat(String value) { seat = value; return this; }
            public Builder addBid(Bid value) { bids.add(value); return this; }

            public Seatbid build() { return new Seatbid(this); }
        }

        public static final class Bid {
            private final String id;
            private final double price;
            private final String adm;

            private Bid(Builder builder) {
                id = builder.id;
                price = builder.price;
                adm = builder.adm;
            }

            public static Builder newBuilder() { return new Builder(); }

            public String getId() { return id; }
            public double getPrice() { return price; }
            public String getAdm() { return adm; }

            /**
             * Fields start as empty strings and price 0.0; build reads them at that moment, so
             * setPrice after build doesn't change a Bid already made.
             */
            public static final class Builder {
                private String id = "";
                private double price;
                private String adm = "";

                public Builder setId(String value) { id = value; return this; }
                public Builder setPrice(double value) { price = value; return this; }
                public Builder setAdm(String value) { adm = value; return this; }

                public Bid build() { return new Bid(this); }
            }
        }
    }
}
