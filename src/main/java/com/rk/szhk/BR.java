/*
 * Holds a single generated int constant, _all, set to zero.
 */
package com.rk.szhk;

public class BR {
  public static final int _all = 0;
}
