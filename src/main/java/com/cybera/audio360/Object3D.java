/*
 * Upcasts its native pointer natively before passing it to Object3DBase.
 */
package com.cybera.audio360;

public class Object3D extends Object3DBase
{
  protected Object3D(long cptr, boolean deletable) {
    super(Audio360JNI.Object3D_SWIGUpcast(cptr), deletable);
  }
}
