/*
 * Controls playback, volume and listener focus of a native spatial decoder through a pointer to
 * its own native type. The superclass gets the same object upcast to its base pointer. Play, pause
 * and play-state results come back as native integer codes mapped to enums.
 */
package com.cybera.audio360;

public class SpatDecoderInterface extends Object3D {
    protected SpatDecoderInterface(long cPtr, boolean deletable) {
            super(Audio360JNI.SpatDecoderInterface_SWIGUpcast(cPtr), deletable);
            // Keeps its own un-upcast pointer, because the native methods here expect the decoder
            // type rather than the base.
            swigCPtr = cPtr;
    }

    private transient long swigCPtr;

    public void enableFocus(boolean adaptToListener, boolean setOrientationToListener) {
            Audio360JNI.SpatDecoderInterface_enableFocus(swigCPtr, this, adaptToListener, setOrientationToListener);
    }

    public void setVolume(float gain, float lerp) {
            Audio360JNI.SpatDecoderInterface_setVolume__SWIG_1(swigCPtr, this, gain, lerp);
    }

    public EngineResult play() {
            // Unknown result codes make EngineResult.a throw IllegalArgumentException.
            return EngineResult.swigToEnum(Audio360JNI.SpatDecoderInterface_play(swigCPtr, this));
    }

    public void setFocusProperties(float radius, float strength) {
            Audio360JNI.SpatDecoderInterface_setFocusProperties(swigCPtr, this, radius, strength);
    }

    public EngineResult pause() {
            return EngineResult.swigToEnum(Audio360JNI.SpatDecoderInterface_pause(swigCPtr, this));
    }

    public void setFocusOrientationQuat(TBQuat orientation) {
            Audio360JNI.SpatDecoderInterface_setFocusOrientationQuat(swigCPtr, this, TBQuat.getCPtr(orientation), orientation);
    }

    public PlayState getPlayState() {
    	return PlayState.swigToEnum(Audio360JNI.SpatDecoderInterface_getPlayState(swigCPtr, this));
    }
}
