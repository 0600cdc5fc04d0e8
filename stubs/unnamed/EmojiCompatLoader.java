package unnamed;

/** Stand-in for androidx.emoji2 DefaultEmojiCompatConfig's loader: the font provider request. */
public class EmojiCompatLoader {
    public Object provider;
}
