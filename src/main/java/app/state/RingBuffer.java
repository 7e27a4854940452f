/*
 * Holds a growable circular array whose slots are found by masking a running long index, so head
 * and tail keep counting up while resize rebuilds the array to a new length.
 */
package app.state;

import kotlinx.coroutines.channels.BufferOverflow;

import base.StateBase;

public final class RingBuffer extends StateBase {

    public final int capacity;

    public Object[] buffer;

    public int size;

    public long head;
    public long tail;

    public final long getMinIndex() {
        return Math.min(this.tail, this.head);
    }

    // Allocates a new buffer and copies the live elements over, keeping their positions modulo the new capacity
    public final Object[] resize(
            Object[] currentBuffer,
            int currentSize,
            int newCapacity
    ) {
        if (newCapacity <= 0) throw new IllegalStateException("Buffer size overflow");

        Object[] newBuffer = new Object[newCapacity];
        // The field is replaced before the null check, so a first call with no old buffer just
        // stores and returns an empty array of the new length.
        this.buffer = newBuffer;

        if (currentBuffer == null) return newBuffer;
        long first = this.getMinIndex();
        // Masking equals taking the remainder only when both array lengths are powers of two; with
        // lengths 4 and 8 and a first index of 5, indices 5, 6, 7 move from slots 1, 2, 3 to slots
        // 5, 6, 7.
        int currentMask = currentBuffer.length - 1;
        int newMask = newCapacity - 1;

        int i = 0;
        while (i < currentSize) {
            long index = first + i;
            newBuffer[(int) (index & newMask)] = currentBuffer[((int) (index & currentMask))];
            i++;
        }

        return newBuffer;
    }

    public RingBuffer(int capacity, int size, BufferOverflow policy) {
        this.capacity = capacity;
    }

}
