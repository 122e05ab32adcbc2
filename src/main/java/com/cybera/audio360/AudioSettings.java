package com.cybera.audio360;

public class AudioSettings {
    protected transient boolean b;

    /**
     * Wrappers from EngineInitSettings.getAudioSettings pass false, leaving the native settings
     * owned by their parent.
     */
    protected AudioSettings(long swigCPtr, boolean deletable) {
            b = deletable;
            a = swigCPtr;
    }

    private transient long a;

    /**
     * Deletes only when owner; zeroing the pointer makes later calls no-ops.
     */
    public synchronized void a() {
            if (a != 0) {
                    if (b) {
                        b = false;
                        Audio360JNI.delete_AudioSettings(a);
                    }
                    a = 0;
            }
    }

    @Override
    protected void finalize() {
            a();
    }

    public void setSampleRate(float sampleRate) {
            Audio360JNI.AudioSettings_sampleRate_set(a, this, sampleRate);
    }

    public void setBufferSize(int blockSize) {
            Audio360JNI.AudioSettings_bufferSize_set(a, this, blockSize);
    }

}
