// Robolectric 4.18.1's ShadowWallpaperManager names this class of Android 16 in its methods, and
// the Android 15 that the tests run on lacks it, so WallpaperManager can't start there. This empty
// class lets the shadow load; nothing makes or reads one.
package android.app.wallpaper;

/**
 * The package and class name must stay exactly as they are, since the shadow refers to both.
 */
public final class WallpaperDescription {
}
