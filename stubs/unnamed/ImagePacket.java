package unnamed;

/** Stand-in for CameraX's processing Packet: an image (or its bytes) with its format and rotation. */
public class ImagePacket {
    public Object data;
    public int format;
    public int rotationDegrees;
}
