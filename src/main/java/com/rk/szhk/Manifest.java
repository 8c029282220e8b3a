/*
 * Holds two permission name strings as public constants in a nested permission class, for
 * reference from code.
 */
package com.rk.szhk;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";

    public static final String JPUSH_MESSAGE = "com.rk.szhk.permission.JPUSH_MESSAGE";
  }
}
