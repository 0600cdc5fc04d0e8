/*
 * Holds a GL program and texture for one overlay image and draws the image as a full-frame quad
 * over whatever is already in the framebuffer. The constructor compiles the shaders, builds the
 * rotation matrix and uploads the decoded image, so it and draw must run on the thread that holds
 * the current GL context. The quad's vertex and texture buffers come from FrameProcessor and are
 * reused on every draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

/**
 * Draws an overlay image (PNG with alpha) over the whole frame, blended. The frame is written
 * unrotated with a rotation hint, so the overlay is turned back by that rotation to show upright.
 */
public final class OverlayRenderer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMvpMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMvpMatrix * aPosition;\n"
            + "    vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    // Bitmaps are uploaded top row first, so v runs downwards.
    private static final float[] QUAD_TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public final int program;
    public final int textureId;
    private final float[] mvpMatrix = new float[16];
    private final FloatBuffer vertices = FrameProcessor.floatBuffer(FrameProcessor.QUAD);
    private final FloatBuffer textureCoords = FrameProcessor.floatBuffer(QUAD_TEXTURE);

    public OverlayRenderer(String path, int rotationDegrees) {
        program = FrameProcessor.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        Matrix.setIdentityM(mvpMatrix, 0);
        // A rotation about the z axis only, so the quad turns within the frame plane; a value of 0
        // leaves the identity matrix and the overlay unturned.
        Matrix.rotateM(mvpMatrix, 0, rotationDegrees, 0f, 0f, 1f);
        textureId = FrameProcessor.newTexture(GLES20.GL_TEXTURE_2D);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IllegalArgumentException("cannot decode overlay " + path);
        }
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // GL keeps its own copy after texImage2D, so the bitmap's memory can be released at once.
        bitmap.recycle();
    }

    public void draw() {
        GLES20.glEnable(GLES20.GL_BLEND);
        // ONE and ONE_MINUS_SRC_ALPHA expect colours already multiplied by alpha, which is how a
        // decoded Bitmap stores them; a pixel with alpha 0 leaves the frame below unchanged.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvpMatrix"), 1, false, mvpMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        FrameProcessor.drawQuad(position, textureCoord, vertices, textureCoords);
        // Resets the program and blending, so the next draw on this context starts unblended.
        GLES20.glUseProgram(0);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
