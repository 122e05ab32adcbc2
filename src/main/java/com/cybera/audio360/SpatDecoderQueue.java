package com.cybera.audio360;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public class SpatDecoderQueue extends SpatDecoderInterface {
    protected SpatDecoderQueue(long swigCPtr, boolean deletable) {
            // Same split as the parent: the upcast pointer goes up, and the queue pointer is kept
            // for queue calls.
            super(Audio360JNI.SpatDecoderQueue_SWIGUpcast(swigCPtr), deletable);
            b = swigCPtr;
    }

    protected static long a(SpatDecoderQueue obj) {
            // Null maps to pointer 0.
            return (obj == null) ? 0 : obj.b;
    }

    private transient long b;

    /** Get the size of an input queue */
    public int getQueueSize(ChannelMap chans) {
            // Each map index names a separate queue; a null map throws NullPointerException.
            return Audio360JNI.SpatDecoderQueue_getQueueSize(b, this, chans.a());
    }

    public void flushQueue() {
            Audio360JNI.SpatDecoderQueue_flushQueue(b, this);
    }

    public boolean getEndOfStreamStatus() {
            return Audio360JNI.SpatDecoderQueue_getEndOfStreamStatus(b, this);
    }

    public int enqueueDataInt16(ByteBuffer dataIn, int numSamplesPerChannel, ChannelMap chans) {
            // The buffer and sample count pass through unchecked; the native int result is
            // returned as is.
            return Audio360JNI.SpatDecoderQueue_enqueueDataInt16(b, this, dataIn, numSamplesPerChannel, chans.a());
    }

    /** Number of samples dequeued per channel */ 
    public BigInteger getNumSamplesDequeuedPerChannel() {
            // Returned as BigInteger rather than a long.
            return Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(b, this);
    }

    /** Free space left in a given queue */
    public int getFreeSpaceInQueue(ChannelMap chans) {
            return Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(b, this, chans.a());
    }

    public void setEndOfStream(boolean endOfStreamReached) {
            // The flag is stored natively and read back by getEndOfStreamStatus.
            Audio360JNI.SpatDecoderQueue_setEndOfStream(b, this, endOfStreamReached);
    }

}
