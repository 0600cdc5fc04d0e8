package unnamed;

/** Stand-in for Flutter BasicMessageChannel.Reply as the pigeon removeStrongReference callback. */
public interface ReplyCallback {
    void onRemoveReference(Object reply);
}
