// Stand-in for the Google Mobile Ads SDK's client helper (obfuscated a7.x_2); the banner only reads it.
package a7;

public class x_2 {
}
