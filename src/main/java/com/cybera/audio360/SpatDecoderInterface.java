package com.cybera.audio360;

public class SpatDecoderInterface extends Object3D {
    protected SpatDecoderInterface(long swigCPtr, boolean deletable) {
            // The upcast pointer goes to the base class while this class keeps its own pointer for
            // its native calls.
            super(Audio360JNI.SpatDecoderInterface_SWIGUpcast(swigCPtr), deletable);
            a = swigCPtr;
    }

    private transient long a;

    public void enableFocus(boolean adaptToListener, boolean setOrientationToListener) {
            Audio360JNI.SpatDecoderInterface_enableFocus(a, this, adaptToListener, setOrientationToListener);
    }

    public void setVolume(float gain, float lerp) {
            // Gain and lerp are forwarded unchecked.
            Audio360JNI.SpatDecoderInterface_setVolume__SWIG_1(a, this, gain, lerp);
    }

    public EngineResult play() {
            // Unknown result codes make EngineResult.a throw IllegalArgumentException.
            return EngineResult.a(Audio360JNI.SpatDecoderInterface_play(a, this));
    }

    public void setFocusProperties(float radius, float strength) {
            Audio360JNI.SpatDecoderInterface_setFocusProperties(a, this, radius, strength);
    }

    public EngineResult pause() {
            return EngineResult.a(Audio360JNI.SpatDecoderInterface_pause(a, this));
    }

    public void setFocusOrientationQuat(TBQuat orientation) {
            Audio360JNI.SpatDecoderInterface_setFocusOrientationQuat(a, this, TBQuat.a(orientation), orientation);
    }

    public PlayState getPlayState() {
    	// A native state outside 0 to 3 throws IllegalArgumentException.
    	return PlayState.a(Audio360JNI.SpatDecoderInterface_getPlayState(a, this));
    }
}
