/*
 * Wraps a native audio settings object through a stored pointer, so callers can set the sample
 * rate and buffer size. The delete method frees the native object only when this wrapper owns it.
 * It then zeroes the pointer, so repeat calls do nothing.
 */
package com.cybera.audio360;

public class AudioSettings {
    protected transient boolean swigCMemOwn;

    protected AudioSettings(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    private transient long swigCPtr;

    public synchronized void delete() {
            if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        Audio360JNI.delete_AudioSettings(swigCPtr);
                    }
                    swigCPtr = 0;
            }
    }

    @Override
    protected void finalize() {
            delete();
    }

    public void setSampleRate(float sampleRate) {
            Audio360JNI.AudioSettings_sampleRate_set(swigCPtr, this, sampleRate);
    }

    public void setBufferSize(int blockSize) {
            Audio360JNI.AudioSettings_bufferSize_set(swigCPtr, this, blockSize);
    }

}
