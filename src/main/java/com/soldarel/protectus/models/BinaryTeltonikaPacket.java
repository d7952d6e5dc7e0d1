/*
 * Holds one binary packet as a NO_WRAP Base64 string, along with its record count, a retry counter
 * that starts at 0 and a timestamp. Packets are ordered by ascending timestamp, so a sorted
 * collection yields the lowest timestamp first.
 */
package com.soldarel.protectus.models;

import android.util.Base64;

public class BinaryTeltonikaPacket implements Comparable<BinaryTeltonikaPacket> {
    private String data;
    private int numberOfRecords;
    private int numberOfRetries;
    private long timestamp;

    public BinaryTeltonikaPacket(byte[] data, int numberOfRecords, long timestamp) {
        // The bytes are kept as Base64 rather than as an array; getBinaryData decodes them with
        // the same NO_WRAP flag, so the round trip returns the original bytes.
        this.data = Base64.encodeToString(data, Base64.NO_WRAP);
        this.numberOfRecords = numberOfRecords;
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public byte[] getBinaryData() {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public int getNumberOfRecords() {
        return numberOfRecords;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getNumberOfRetries() {
        return numberOfRetries;
    }

    public void setNumberOfRetries(int numberOfRetries) {
        this.numberOfRetries = numberOfRetries;
    }

    @Override
    public int compareTo(BinaryTeltonikaPacket binaryTeltonikaPacket) {
        // Boxing to Long lets Long.compareTo do the ordering. This avoids subtracting the two
        // longs, which could overflow for distant timestamps.
        Long thisLong = timestamp;
        Long thatLong = binaryTeltonikaPacket.getTimestamp();
        return thisLong.compareTo(thatLong);
    }
}
