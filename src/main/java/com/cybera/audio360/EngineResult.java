/*
 * Maps the signed integer result codes returned by native calls onto constants. The codes run from
 * -23 to 0, and swigToEnum converts them back, throwing for any code not listed.
 */
package com.cybera.audio360;

/** Represents various engine action result codes. */
public enum EngineResult
{
  INVALID_PARAM(-23),
  INVALID_QUALITY(-22),
  QUEUE_FULL(-21),
  BAD_THREAD(-20),
  NOT_SUPPORTED(-19),
  NO_AUDIO_DEVICE(-18),
  COULD_NOT_CONNECT(-17),
  MEMORY_MAP_FAIL(-16),
  INVALID_URL_FORMAT(-15),
  ERROR_OPENING_TEMP_FILE(-14),
  INVALID_HEADER(-13),
  CURL_FAIL(-12),
  INVALID_CHANNEL_COUNT(-11),
  CANNOT_INIT_DECODER(-10),
  ERROR_OPENING_FILE(-9),
  NO_ASSET(-8),
  CANNOT_ALLOCATE_MEMORY(-7),
  CANNOT_CREATE_AUDIO_DEVICE(-6),
  CANNOT_INITIALISE_CORE(-5),
  INVALID_BUFFER_SIZE(-4),
  INVALID_SAMPLE_RATE(-3),
  NO_OBJECTS_IN_POOL(-2),
  FAIL(-1),
  OK(0);

  /** Converts a result code into its enum counterpart */
  public static EngineResult swigToEnum(int code)
  {
    // Every code from -23 to 0 actually reaches the scan. For example, 0 indexes INVALID_PARAM,
    // whose value -23 does not match, so the loop finds OK.
    EngineResult[] list = EngineResult.class.getEnumConstants();
    // Codes matching their array position return directly; negative codes and OK (index 23, value
    // 0) fall to the linear scan.
    if (code >= list.length || code < 0 || list[code].swigValue != code)
    {
      // This linear scan over 24 constants runs on every conversion.
      for(EngineResult constant : list)
        if (constant.swigValue == code)
          return constant;
      // Any code not declared above is rejected rather than mapped to FAIL.
      throw new IllegalArgumentException("No enum "+EngineResult.class+" with value "+code);
    }
    // Reached only when the constant at index code has the value code, and no constant meets that
    // here.
    return list[code];
  }

  /**
   * This is the native result code, not the declaration index. ChannelMap and PlayState use the
   * declaration index instead.
   */
  private final int swigValue;
  EngineResult(int code) { this.swigValue = code; }
}
