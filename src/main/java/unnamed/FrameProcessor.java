/*
 * Draws the camera's external texture as a square, centre-cropped and rotated, with one shader
 * program compiled when the object is made. The constructor builds the program through
 * createProgram and loadShader and looks up the attribute and uniform slots once. Each process
 * call then builds a fresh model matrix and draws the shared full-screen quad through drawQuad.
 * The static helpers (floatBuffer, newTexture, createProgram, drawQuad) and the two quad arrays
 * are also used by LutFilterRenderer, so any change to them affects both renderers. Every method
 * issues GL calls and must run on the thread whose EGL context is current.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera's external OES texture into the current square viewport: the frame is
 * centre-cropped to a square using its aspect ratio and turned by the given rotation. Made and used
 * on the GL thread while the EGL context is current.
 */
public final class FrameProcessor {
    private static final String TAG = "FrameProcessor";
    private static final String VERTEX_SHADER =
            "uniform mat4 uMvpMatrix;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMvpMatrix * aPosition;\n"
            + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    /**
     * Clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right),
     * two floats per vertex; QUAD_TEXTURE gives the matching 0..1 texture corners in the same
     * order.
     */
    static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    static final float[] QUAD_TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final int program;
    private final int positionLocation;
    private final int textureCoordLocation;
    private final int mvpMatrixLocation;
    private final int texMatrixLocation;
    /**
     * Direct buffers in native byte order, filled once and reused on every draw; GL reads them in
     * place from position 0.
     */
    private final FloatBuffer vertices = floatBuffer(QUAD);
    private final FloatBuffer textureCoords = floatBuffer(QUAD_TEXTURE);
    /**
     * Scratch matrix rebuilt from identity on every process call, so no rotation or scale carries
     * over from the previous frame.
     */
    private final float[] mvpMatrix = new float[16];

    /**
     * Must run with the EGL context current; if linking fails, program is 0 and the later draws do
     * nothing useful.
     */
    public FrameProcessor() {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMvpMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
    }

    /** aspectRatio is the frame's width over height after the texture transform. */
    public void process(int textureId, float[] texMatrix, float aspectRatio, int rotationDegrees) {
        // The matrix is rotate times scale, so each vertex is scaled first and then turned about
        // the z axis; the crop stays aligned with the frame before rotation.
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.rotateM(mvpMatrix, 0, rotationDegrees, 0f, 0f, 1f);
        // Stretching the quad past the square viewport crops the long side. At aspect 16/9 the
        // quad spans x from -1.78 to 1.78, so the middle 1/1.78 (about 56%) of the width is shown.
        // At aspect 0.5 the y axis is stretched by 2 and half the height is shown. At exactly 1
        // the scale is 1, and zero, negative or NaN skips scaling, so the frame is stretched to
        // fill the square.
        if (aspectRatio > 1f) {
            Matrix.scaleM(mvpMatrix, 0, aspectRatio, 1f, 1f);
        } else if (aspectRatio > 0f) {
            Matrix.scaleM(mvpMatrix, 0, 1f, 1f / aspectRatio, 1f);
        }

        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        // texMatrix is passed straight through to the shader; it must hold at least 16 floats.
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        drawQuad(positionLocation, textureCoordLocation, vertices, textureCoords);
        // Unbinding the texture and program leaves no state behind for other GL code on the same
        // context.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    /** Draws the quad as a triangle strip, two floats a vertex from each buffer. */
    static void drawQuad(int position, int textureCoord, FloatBuffer vertices, FloatBuffer textureCoords) {
        GLES20.glEnableVertexAttribArray(position);
        // A stride of 8 bytes is two 4-byte floats, so the vertices are tightly packed.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 8, textureCoords);
        // Four strip vertices make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
    }

    /** A new texture bound to target, with linear filtering and clamped to edge. */
    static int newTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /**
     * Allocates 4 bytes per float, and resets the position to 0 after put so GL reads from the
     * first value.
     */
    static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The shaders can be deleted once linked, because the program keeps what it needs; on
        // failure their handles (possibly 0) are still released.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        // A link failure is logged and the program deleted, so callers get 0 rather than a broken
        // handle.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile failure returns 0, which later makes the link fail.
        if (status[0] == 0) {
            Log.e(TAG, "could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
