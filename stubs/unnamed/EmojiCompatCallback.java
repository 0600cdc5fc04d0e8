package unnamed;

/** Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback. */
public interface EmojiCompatCallback {
    void onFailure(Throwable error);
}
