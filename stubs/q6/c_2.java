package q6;

/**
 * Stand-in for GMS-ads' AdFormat.
 */
public enum c_2 {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
