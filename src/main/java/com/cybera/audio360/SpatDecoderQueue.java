/*
 * Enqueues sample data from a ByteBuffer into a native spatial decoder queue and reports its
 * state: queue size, free space, samples dequeued per channel and end-of-stream. Each per-channel
 * call passes the channel map as its native integer value, so a null map throws
 * NullPointerException before any native call.
 */
package com.cybera.audio360;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public class SpatDecoderQueue extends SpatDecoderInterface {
    protected SpatDecoderQueue(long cPtr, boolean deletable) {
            super(Audio360JNI.SpatDecoderQueue_SWIGUpcast(cPtr), deletable);
            // Keeps the queue's own pointer, which getCPtr hands to native calls such as
            // AudioEngine's destroy method.
            swigCPtr = cPtr;
    }

    /**
     * A null queue maps to pointer 0.
     */
    protected static long getCPtr(SpatDecoderQueue obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;

    /** Get the size of an input queue */
    public int getQueueSize(ChannelMap chans) {
            return Audio360JNI.SpatDecoderQueue_getQueueSize(swigCPtr, this, chans.swigValue());
    }

    public void flushQueue() {
            Audio360JNI.SpatDecoderQueue_flushQueue(swigCPtr, this);
    }

    public boolean getEndOfStreamStatus() {
            return Audio360JNI.SpatDecoderQueue_getEndOfStreamStatus(swigCPtr, this);
    }

    public int enqueueDataInt16(ByteBuffer dataIn, int numSamplesPerChannel, ChannelMap chans) {
            return Audio360JNI.SpatDecoderQueue_enqueueDataInt16(swigCPtr, this, dataIn, numSamplesPerChannel, chans.swigValue());
    }

    /** Number of samples dequeued per channel */ 
    public BigInteger getNumSamplesDequeuedPerChannel() {
            // BigInteger has no upper bound, so counts beyond a signed long's range still fit.
            return Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(swigCPtr, this);
    }

    /** Free space left in a given queue */
    public int getFreeSpaceInQueue(ChannelMap chans) {
            return Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(swigCPtr, this, chans.swigValue());
    }

    public void setEndOfStream(boolean endOfStreamReached) {
            Audio360JNI.SpatDecoderQueue_setEndOfStream(swigCPtr, this, endOfStreamReached);
    }

}
