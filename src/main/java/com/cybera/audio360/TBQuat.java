package com.cybera.audio360;

/** Represents a quaternion. */
public class TBQuat {
    /**
     * True only while this wrapper owns the native quaternion.
     */
    protected transient boolean swigCMemOwn;

    protected TBQuat(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    /**
     * Null maps to pointer 0.
     */
    protected static long getCPtr(TBQuat obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
            delete();
    }

    /** Get the native string representation of the quaternion */
    @Override
    public String toString() {
        // After delete() the pointer is 0 and still passed to native code.
        return Audio360JNI.TBQuat_toString__SWIG_1(swigCPtr, this);
    }

    /** Deallocates the object. */
    public synchronized void delete() {
        // Clears ownership before deleting and zeroes the pointer, so finalize cannot delete
        // twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                Audio360JNI.delete_TBQuat(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    private transient long swigCPtr;

    public TBQuat(float w, float x, float y, float z) {
            // Component order is w first, then x, y, z; the result owns its native quaternion.
            this(Audio360JNI.new_TBQuat__SWIG_1(w, x, y, z), true);
    }

}
