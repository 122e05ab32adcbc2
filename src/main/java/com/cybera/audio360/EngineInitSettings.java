/*
 * Holds a native engine-initialisation object and hands out views of its audio and memory
 * settings. The public constructor creates a new native object and owns it. The returned
 * AudioSettings and MemorySettings wrappers are built as non-owning, so their delete never frees
 * native memory, which stays tied to this object's delete or finalize.
 */
package com.cybera.audio360;

public class EngineInitSettings {
    protected transient boolean swigCMemOwn;

    protected EngineInitSettings(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    /**
     * A null object maps to a 0 pointer for native calls.
     */
    protected static long getCPtr(EngineInitSettings obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public AudioSettings getAudioSettings() {
        long cptr = Audio360JNI.EngineInitSettings_audioSettings_get(swigCPtr, this);
        return (cptr == 0) ? null : new AudioSettings(cptr, false);
    }

    public MemorySettings getMemorySettings() {
        long cptr = Audio360JNI.EngineInitSettings_memorySettings_get(swigCPtr, this);
        return (cptr == 0) ? null : new MemorySettings(cptr, false);
    }

    @Override
    protected void finalize() {
            delete();
    }

    public synchronized void delete() {
            if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                            swigCMemOwn = false;
                            Audio360JNI.delete_EngineInitSettings(swigCPtr);
                    }
                    swigCPtr = 0;
            }
    }

    private transient long swigCPtr;

    public EngineInitSettings() {
            this(Audio360JNI.new_EngineInitSettings(), true);
    }

}
