package com.telrilia.android.rapidkl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telrilia.android.rapidkl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "1.38";
  public static final String GEOCODE_APIKEY = "YOUR_GEOCODE_API_KEY";
  public static final String FACEBOOK_API_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
  public static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";
  public static final String UBER_CLIENT_ID = "YOUR_UBER_CLIENT_ID";
  public static final String UBER_SERVER_TOKEN = "YOUR_UBER_SERVER_TOKEN";
  public static final String UBER_REDIRECT_URI = "https://localhost";
}
