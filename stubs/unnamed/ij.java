package unnamed;

import android.util.Size;

import java.util.List;

/** Stand-in for CameraX CaptureNode.In (a/b capture callbacks, c/d/e surfaces, h output formats). */
public class ij {
    public su a;
    public su b;
    public uk1 c;
    public uk1 d;
    public uk1 e;
    public final List h;

    public ij(Size size, int inputFormat, List outputFormats, boolean virtualCamera, lr0 requestEdge, lr0 errorEdge) {
        this.h = outputFormats;
    }
}
