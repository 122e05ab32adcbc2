package com.cybera.audio360;

/** Represents a vector in 3 dimensions. */
public class TBVector {
    /**
     * True only while this wrapper owns the native vector.
     */
    protected transient boolean b;

    protected TBVector(long swigCPtr, boolean deletable) {
            b = deletable;
            a = swigCPtr;
    }

    /**
     * Null maps to pointer 0.
     */
    protected static long a(TBVector obj) {
            return (obj == null) ? 0 : obj.a;
    }

    @Override
    protected void finalize() {
            a();
    }

    /** Get the native string representation of the vector */
    @Override
    public String toString() {
        // After a() the pointer is 0 and still passed to native code.
        return Audio360JNI.TBVector_toString__SWIG_1(a, this);
    }

    /** Deallocates the object. */
    public synchronized void a() {
        // Clears ownership before deleting and zeroes the pointer, so finalize cannot delete
        // twice.
        if (a != 0) {
            if (b) {
                b = false;
                Audio360JNI.delete_TBVector(a);
            }
            a = 0;
        }
    }

    private transient long a;

    public TBVector(float nx, float ny, float nz) {
            // Vectors built here own their native object, freed by a() or finalize.
            this(Audio360JNI.new_TBVector__SWIG_1(nx, ny, nz), true);
    }

}
