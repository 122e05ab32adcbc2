package com.cybera.audio360;

public class MemorySettings {
    protected transient boolean b;

    /**
     * Wrappers from getMemorySettings are non-owners.
     */
    protected MemorySettings(long swigCPtr, boolean deletable) {
            b = deletable;
            a = swigCPtr;
    }

    /**
     * Deletes only when owner; the zeroed pointer prevents a second delete.
     */
    public synchronized void a() {
        if (a != 0) {
            if (b) {
                b = false;
                Audio360JNI.delete_MemorySettings(a);
            }
            a = 0;
        }
    }

    @Override
    protected void finalize() {
            a();
    }

    private transient long a;

    public void setSpatQueueSizePerChannel(int spatQueueSizePerChannel) {
            Audio360JNI.MemorySettings_spatQueueSizePerChannel_set(a, this, spatQueueSizePerChannel);
    }

}
