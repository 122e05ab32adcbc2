/*
 * Playback states, each coded by its declaration index, with swigToEnum converting codes 0 to 3
 * back into states and rejecting every other code.
 */
package com.cybera.audio360;

public enum PlayState 
{
  PLAYING,
  PAUSED,
  STOPPED,
  INVALID;

  /**
   * Because each code equals its index, the direct lookup always succeeds for a valid code, and
   * the scan only ends in the exception.
   */
  public static PlayState swigToEnum(int index)
  {
    PlayState[] list = PlayState.class.getEnumConstants();
    // Indices 0 to 3 return directly; anything else is scanned and then rejected.
    if (index >= list.length || index < 0 || list[index].swigValue != index)
    {
      for(PlayState state : list)
        if (state.swigValue == index)
          return state;
      throw new IllegalArgumentException("No enum "+PlayState.class+" with value "+index);
    }
    return list[index];
  }

  /**
   * The counter is kept out of the enum body so that the constant initializers can read it.
   */
  private static class SwigNext 
  {
    private static int next = 0;
  }

  /**
   * Index follows declaration order: PLAYING 0, PAUSED 1, STOPPED 2, INVALID 3.
   */
  private final int swigValue = SwigNext.next++;
}
