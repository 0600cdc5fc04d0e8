package unnamed;

/**
 * Stand-in for CameraX's lookup of the ExtraCroppingQuirk among the device quirks. This host
 * device has no quirks, so quirk stays null.
 */
public class CropQuirkState {
    public Object quirk;

    public CropQuirkState(int kind) {
    }
}
