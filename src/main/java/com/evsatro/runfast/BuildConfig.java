package com.evsatro.runfast;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sampleshop.merchant";
  
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String FLAVOR = "sampleshop";
  
  public static final int VERSION_CODE = 769;
  
  public static final String VERSION_NAME = "7.6.9";
}
