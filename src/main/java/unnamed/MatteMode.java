/*
 * Six matte modes, including NONE and UNKNOWN.
 */
package unnamed;

public enum MatteMode {
  NONE,
  ADD,
  INVERT,
  LUMA,
  LUMA_INVERTED,
  UNKNOWN
}
