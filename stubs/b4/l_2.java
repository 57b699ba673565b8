// Stand-in for the Google Mobile Ads SDK's LoadAdError (obfuscated b4.l_2): why a load gave no ad.
package b4;

public class l_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static l_2 noFill(String adUnitId) {
        return new l_2(ERROR_CODE_NO_FILL, "No fill for " + adUnitId);
    }
}
