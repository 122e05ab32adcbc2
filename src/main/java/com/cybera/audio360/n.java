package com.cybera.audio360;

public class n
{
  /**
   * Both arguments are ignored; no pointer or ownership is kept at this level.
   */
  protected n(long cptr, boolean deletable)
  {

  }
}
