package com.cybera.audio360;

import android.content.Context;

/** Wraps a native audio engine instance. */
public class AudioEngine  {
    /**
     * True only while this wrapper owns the native engine and must delete it.
     */
    protected transient boolean swigCMemOwn;

    protected AudioEngine(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    /** Set the quaternion to rotate the listener with. */
    public void setListenerRotation(TBQuat q) {
        // A null quaternion reaches native code as pointer 0.
        Audio360JNI.AudioEngine_setListenerRotation__SWIG_1(swigCPtr, this, TBQuat.getCPtr(q), q);
    }

    /** Deallocates the native engine if this object owns it */
    public synchronized void delete() {
        // The owner flag is cleared before deleting and the pointer zeroed afterwards, so repeated
        // calls or finalize never delete twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                Audio360JNI.delete_AudioEngine(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /** Get the output latency of the device */
    public double getOutputLatencyMs() {
        return Audio360JNI.AudioEngine_getOutputLatencyMs(swigCPtr, this);
    }

    /** Starts the engine */
    public EngineResult start() {
        // Unknown native result codes make EngineResult.a throw IllegalArgumentException.
        return EngineResult.swigToEnum(Audio360JNI.AudioEngine_start(swigCPtr, this));
    }

    /** Suspends the engine, does not deallocate.*/
    public EngineResult suspend() {
        return EngineResult.swigToEnum(Audio360JNI.AudioEngine_suspend(swigCPtr, this));
    }

    @Override
    protected void finalize() {
        delete();
    }

    private transient long swigCPtr;

    /** Enables or disables positional tracking with the given position. */
    public EngineResult enablePositionalTracking(boolean enable, TBVector position) {
        return EngineResult.swigToEnum(Audio360JNI.AudioEngine_enablePositionalTracking(swigCPtr, this, enable, TBVector.getCPtr(position), position));
    }

    public void destroySpatDecoderQueue(SpatDecoderQueue dec) {
        Audio360JNI.AudioEngine_destroySpatDecoderQueue(swigCPtr, this, SpatDecoderQueue.getCPtr(dec), dec);
    }

    /** Create an AudioEngine instance, or null if the native engine could not be created. */
    public static AudioEngine create(EngineInitSettings settingsIn, Context context)
    {

        // A null context passes null assets to the native create call.
        long cptr = Audio360JNI.AudioEngine_create__SWIG_0(EngineInitSettings.getCPtr(settingsIn), settingsIn, (context != null ? context.getAssets() : null));
        // A zero pointer means native creation failed; an engine returned here owns its native
        // object.
        return (cptr != 0) ?
            new AudioEngine(cptr, true) :
            null;
    }

    public SpatDecoderQueue createSpatDecoderQueue() {
            long cptr = Audio360JNI.AudioEngine_createSpatDecoderQueue(swigCPtr, this);
            // The wrapper is created as non-owner, so dropping it never frees the native queue.
            return (cptr == 0) ? null : new SpatDecoderQueue(cptr,false);
    }

}
