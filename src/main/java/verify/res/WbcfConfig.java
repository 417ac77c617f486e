/*
 * A compile-time false debug flag, copied as a constant into the code that reads it.
 */
package verify.res;

public final class WbcfConfig {
  public static final boolean debug = false;
}
