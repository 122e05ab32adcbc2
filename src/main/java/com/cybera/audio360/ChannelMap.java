/*
 * Enumerates the channel layouts passed to native code. Each constant carries an integer code
 * taken from a shared counter, so a constant's code is its position in the declaration list.
 * Unlike the other enums here, this one has no way to convert a code back into a constant.
 */
package com.cybera.audio360;

public enum ChannelMap {
  TBE_8_2, 
  TBE_8, 
  TBE_6_2, 
  TBE_6, 
  TBE_4_2,
  TBE_4,
  TBE_8_PAIR0,
  TBE_8_PAIR1,
  TBE_8_PAIR2,
  TBE_8_PAIR3,
  TBE_CHANNEL0,
  TBE_CHANNEL1,
  TBE_CHANNEL2,
  TBE_CHANNEL3,
  TBE_CHANNEL4,
  TBE_CHANNEL5,
  TBE_CHANNEL6,
  TBE_CHANNEL7,
  HEADLOCKED_STEREO,
  HEADLOCKED_CHANNEL0,
  HEADLOCKED_CHANNEL1,
  AMBIX_4,
  AMBIX_9,
  AMBIX_9_2,
  AMBIX_16,
  AMBIX_16_2,
  STEREO,
  INVALID;

  /**
   * The counter sits in a nested class because enum constant initializers cannot read the enum's
   * own static fields. This nested class is initialized on the first constant's first use, so next
   * is 0 by then.
   */
  private static class SwigNext {
     /**
      * Shared counter, incremented once per constant as each is initialised.
      */
     private static int next = 0;
  }

  /** Get the index of this channel map. 
   * Channel maps all have a corresponding index. */
  public final int swigValue() { return swigValue; }

  /**
   * Index follows declaration order, TBE_8_2 as 0 up to INVALID as 27; reordering changes codes
   * sent to native code.
   */
  private final int swigValue = SwigNext.next++;
}
