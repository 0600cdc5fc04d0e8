package unnamed;

/** Stand-in for library type of an unidentified 8-argument factory (CameraLocationHandler kind 15). */
public class gv {
}
