// Stand-in for the Google Mobile Ads SDK's client registry (obfuscated m4.e_2): holds the one client helper.
package m4;

import a7.x_2;

public class e_2 {
    public static final x_2 b = new x_2();
}
