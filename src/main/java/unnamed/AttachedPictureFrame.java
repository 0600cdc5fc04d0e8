/*
 * Models a picture frame with the fixed id "APIC", holding a MIME type, a description, a picture
 * type number and the raw picture bytes. Its value methods compare and hash all four fields, but
 * writeTo passes on only the picture type and the bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(final String mimeType, final String description, final int pictureType, final byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(final FrameWriter frameWriter) {
        // The MIME type and the description are not handed to the writer, so two frames that
        // differ only in those fields write the same output.
        frameWriter.write(this.pictureType, this.pictureData);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AttachedPictureFrame.class != o.getClass()) {
            return false;
        }
        final AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) o;
        // Calls equals on this.mimeType directly, so mimeType must be non-null here, while
        // description may be null. The picture bytes are compared by content, not by reference.
        return this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData);
    }

    @Override
    public final int hashCode() {
        final int hash = HashUtil.combineHash((527 + this.pictureType) * 31, 31, this.mimeType);
        // A null description adds 0 to the hash, which matches the null-tolerant Objects.equals in
        // equals.
        final int result = (hash + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
