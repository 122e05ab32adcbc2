package com.cybera.audio360;

/** Represents a vector in 3 dimensions. */
public class TBVector {
    /**
     * True only while this wrapper owns the native vector.
     */
    protected transient boolean swigCMemOwn;

    protected TBVector(long cPtr, boolean deletable) {
            swigCMemOwn = deletable;
            swigCPtr = cPtr;
    }

    /**
     * Null maps to pointer 0.
     */
    protected static long getCPtr(TBVector obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
            delete();
    }

    /** Get the native string representation of the vector */
    @Override
    public String toString() {
        // After delete() the pointer is 0 and still passed to native code.
        return Audio360JNI.TBVector_toString__SWIG_1(swigCPtr, this);
    }

    /** Deallocates the object. */
    public synchronized void delete() {
        // Clears ownership before deleting and zeroes the pointer, so finalize cannot delete
        // twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                Audio360JNI.delete_TBVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    private transient long swigCPtr;

    public TBVector(float nx, float ny, float nz) {
            // Vectors built here own their native object, freed by delete() or finalize.
            this(Audio360JNI.new_TBVector__SWIG_1(nx, ny, nz), true);
    }

}
