package unnamed;

/** Stand-in for the unidentified sink told whether the video-note camera faces front (MultiTask 6). */
public interface LensFacingSink {
    void setFrontFacing(boolean frontFacing);
}
