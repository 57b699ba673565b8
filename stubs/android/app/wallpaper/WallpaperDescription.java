// Stand-in for API 36's android.app.wallpaper.WallpaperDescription: Robolectric's wallpaper shadow names it, the SDK 35 jar lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
