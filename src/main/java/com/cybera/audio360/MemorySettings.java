/*
 * Wraps a native memory settings object, as returned non-owning by EngineInitSettings, with one
 * setter for the spatial queue size per channel. Delete frees native memory only when owned and
 * zeroes the pointer either way.
 */
package com.cybera.audio360;

public class MemorySettings {
    protected transient boolean swigCMemOwn;

    protected MemorySettings(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                Audio360JNI.delete_MemorySettings(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    protected void finalize() {
            delete();
    }

    private transient long swigCPtr;

    public void setSpatQueueSizePerChannel(int spatQueueSizePerChannel) {
            Audio360JNI.MemorySettings_spatQueueSizePerChannel_set(swigCPtr, this, spatQueueSizePerChannel);
    }

}
