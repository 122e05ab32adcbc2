package com.cybera.audio360;

public class EngineInitSettings {
    protected transient boolean b;

    protected EngineInitSettings(long cPtr, boolean deletable) {
            b = deletable;
            a = cPtr;
    }

    /**
     * Null maps to pointer 0 for the native call.
     */
    protected static long a(EngineInitSettings obj) {
        return (obj == null) ? 0 : obj.a;
    }

    public AudioSettings getAudioSettings() {
        long cptr = Audio360JNI.EngineInitSettings_audioSettings_get(a, this);
        // Not owned: releasing this wrapper leaves the native settings in place.
        return (cptr == 0) ? null : new AudioSettings(cptr, false);
    }

    public MemorySettings getMemorySettings() {
        long cptr = Audio360JNI.EngineInitSettings_memorySettings_get(a, this);
        return (cptr == 0) ? null : new MemorySettings(cptr, false);
    }

    @Override
    protected void finalize() {
            a();
    }

    /**
     * Deletes the native settings only when owned, then zeroes the pointer so repeat calls do
     * nothing.
     */
    public synchronized void a() {
            if (a != 0) {
                    if (b) {
                            b = false;
                            Audio360JNI.delete_EngineInitSettings(a);
                    }
                    a = 0;
            }
    }

    private transient long a;

    public EngineInitSettings() {
            // Settings built here own their native object.
            this(Audio360JNI.new_EngineInitSettings(), true);
    }

}
