package adsupport;

import java.util.HashMap;

/** Ad unit ids shared by the ad views: the banner's id, and a map of further ids by name. */
public final class AdUnits {
    public static HashMap<String, String> adUnitMap = new HashMap<>();
    public static String bannerAdUnitId;
}
