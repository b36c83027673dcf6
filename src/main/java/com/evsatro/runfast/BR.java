/*
 * Integer ids of bindable properties, which the binding mapper resolves back to names.
 */
package com.evsatro.runfast;

public class BR {
  public static final int _all = 0;
  
  public static final int loginDeviceBean = 1;
}
