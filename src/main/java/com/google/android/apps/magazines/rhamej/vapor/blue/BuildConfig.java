package com.google.android.apps.magazines.rhamej.vapor.blue;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
