/*
 * Builds 64-bit ids that pack elapsed milliseconds, a datacenter id, a worker id and a
 * per-millisecond sequence into one long. The constructor fixes the two ids, and nextId keeps
 * lastTimestamp and sequence between calls under the object's lock.
 */
package com.welvavik.pressure.bp.sleep;

import com.welvavik.pressure.bp.StringDecoder;

public class IdWorker {
    private final long EPOCH = 8500000000L;
    private final long workerIdBits = 5L;
    private final long datacenterIdBits = 5L;
    private final long maxWorkerId = 31L;
    private final long maxDatacenterId = 31L;
    private final long sequenceBits = 12L;
    private final long workerIdShift = 12L;
    private final long datacenterIdShift = 17L;
    private final long timestampShift = 22L;
    private final long sequenceMask = 4095L;
    private long workerId;
    private long datacenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    /**
     * Both ids must lie in 0..31 to fit their five-bit fields; otherwise an
     * IllegalArgumentException is thrown.
     */
    public IdWorker(long workerId, long datacenterId) {
        if (workerId <= maxWorkerId && workerId >= 0L) {
            if (datacenterId <= maxDatacenterId && datacenterId >= 0L) {
                this.workerId = workerId;
                this.datacenterId = datacenterId;
            } else {
                throw new IllegalArgumentException(String.format(StringDecoder.decode("", ""), new Object[]{maxDatacenterId}));
            }
        } else {
            throw new IllegalArgumentException(String.format(StringDecoder.decode("", ""), new Object[]{maxWorkerId}));
        }
    }

    public synchronized long nextId() {
        long timestamp = timeGen();
        // If the clock has gone backwards since the previous call, the method throws rather than
        // reuse an earlier timestamp.
        if (timestamp < this.lastTimestamp) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), new Object[]{this.lastTimestamp - timestamp}));
        } else {
            if (this.lastTimestamp == timestamp) {
                // Within one millisecond the sequence wraps at 4095: 4095 + 1 masked to twelve
                // bits is 0. That means the millisecond is used up, so the call spins until the
                // clock moves on.
                this.sequence = this.sequence + 1L & 4095L;
                if (this.sequence == 0L) {
                    timestamp = this.tilNextMillis(this.lastTimestamp);
                }
            } else {
                this.sequence = 0L;
            }

            this.lastTimestamp = timestamp;
            // Subtraction binds tighter than the shift. The layout is (timestamp - EPOCH) at bit
            // 22, datacenter id at bit 17, worker id at bit 12, and the sequence in the low 12
            // bits.
            return timestamp - EPOCH << 22 | this.datacenterId << 17 | this.workerId << 12 | this.sequence;
        }
    }


    protected long tilNextMillis(long lastTimestamp) {
        long timestamp;
        for(timestamp = this.timeGen(); timestamp <= lastTimestamp; timestamp = this.timeGen()) {

        }

        return timestamp;
    }


    protected long timeGen() {
        return System.currentTimeMillis();
    }
}
