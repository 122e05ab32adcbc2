/*
 * Static helper that asks native code for the channel count of a channel map.
 */
package com.cybera.audio360;

public class Audio360
{
  /** Return the number of channels for the given channel map. */
  public static int getNumChannelsForMap(ChannelMap map) {
    // Sends the map's declaration-order index to native code; a null map throws
    // NullPointerException.
    return Audio360JNI.getNumChannelsForMap(map.swigValue());
  }
}
