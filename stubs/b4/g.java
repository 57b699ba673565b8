// Stand-in for the Google Mobile Ads SDK's AdRequest of the full-screen API (obfuscated b4.g): the built request.
package b4;

public class g {
    public final f_2 a;

    public g(f_2 builder) {
        a = builder;
    }
}
