package app;

/**
 * Values the app reads at run time: the ad unit ids and the servers-list interstitial frequency
 * come from remote config (SplashRemoteConfigListener), the app-list server's address is a setting.
 */
public class AppConfig {
    /**
     * The ad fields below are null until assigned at run time.
     */
    public static String googleInterstitialId;
    public static String appOpenAdId;
    public static String googleNativeId;
    public static String googleNativeExitId;
    public static String googleNativeBannerId;
    public static String googleBannerId;
    /**
     * Null until remote config assigns it.
     */
    public static String serversListRandom;

    /** Base URL of the app-list server; runs and tests point it at a server on this machine. */
    public static String appListUrl = "http://203.0.113.10/";

    public static boolean appExited = false;
}
