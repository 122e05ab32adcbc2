/*
 * Base constructor that accepts a pointer and ownership flag, keeping neither.
 */
package com.cybera.audio360;

public class Object3DBase
{
  /**
   * Both arguments are ignored; no pointer or ownership is kept at this level.
   */
  protected Object3DBase(long cptr, boolean deletable)
  {

  }
}
