package com.cybera.audio360;

/** Represents a quaternion. */
public class TBQuat {
    /**
     * True only while this wrapper owns the native quaternion.
     */
    protected transient boolean b;

    protected TBQuat(long swigCPtr, boolean deletable) {
            b = deletable;
            a = swigCPtr;
    }

    /**
     * Null maps to pointer 0.
     */
    protected static long a(TBQuat obj) {
            return (obj == null) ? 0 : obj.a;
    }

    @Override
    protected void finalize() {
            a();
    }

    /** Get the native string representation of the quaternion */
    @Override
    public String toString() {
        // After a() the pointer is 0 and still passed to native code.
        return Audio360JNI.TBQuat_toString__SWIG_1(a, this);
    }

    /** Deallocates the object. */
    public synchronized void a() {
        // Clears ownership before deleting and zeroes the pointer, so finalize cannot delete
        // twice.
        if (a != 0) {
            if (b) {
                b = false;
                Audio360JNI.delete_TBQuat(a);
            }
            a = 0;
        }
    }

    private transient long a;

    public TBQuat(float w, float x, float y, float z) {
            // Component order is w first, then x, y, z; the result owns its native quaternion.
            this(Audio360JNI.new_TBQuat__SWIG_1(w, x, y, z), true);
    }

}
