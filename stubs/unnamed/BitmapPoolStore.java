package unnamed;

/** Stand-in for Glide's BitmapPool. */
public class BitmapPoolStore {
}
