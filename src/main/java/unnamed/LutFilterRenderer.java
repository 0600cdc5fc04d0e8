/*
 * Renders the decoder's frame into the encoder surface, with an optional colour matrix and lookup
 * table. The constructor builds the program and creates the external texture. It converts the
 * effect's 4x5 matrix into a GL matrix and offset, and uploads the table image as a second
 * texture. draw clears the surface, binds both textures and sets the uniforms on every call, then
 * draws the shared quad through FrameProcessor.drawQuad. The constructor and draw must run with
 * the same EGL context current.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.FloatBuffer;

/**
 * Draws the decoder's external texture into the encoder surface, with optional crop texture
 * coordinates (four x,y pairs for bottom-left, bottom-right, top-left, top-right) and the optional
 * colour Effect (colour matrix, then lookup table). Made and used with the EGL context current.
 */
public final class LutFilterRenderer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    /**
     * The table is read as a 512-pixel square of 8x8 tiles, one tile per blue level 0..63. For c.b
     * = 0.5, blue is 31.5: tile 31 sits at column 7, row 3, and tile 32 at column 0, row 4. The
     * two samples are mixed with weight 0.5. The half-pixel inset keeps each lookup inside its
     * tile, and the colour-matrix result is clamped to 0..1 before the lookup.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "uniform sampler2D sLut;\n"
            + "uniform int uHasLut;\n"
            + "uniform mat4 uColorMatrix;\n"
            + "uniform vec4 uColorOffset;\n"
            + "void main() {\n"
            + "    vec4 c = clamp(uColorMatrix * texture2D(sTexture, vTextureCoord) + uColorOffset, 0.0, 1.0);\n"
            + "    if (uHasLut == 1) {\n"
            + "        float blue = c.b * 63.0;\n"
            + "        vec2 q1;\n"
            + "        q1.y = floor(floor(blue) / 8.0);\n"
            + "        q1.x = floor(blue) - q1.y * 8.0;\n"
            + "        vec2 q2;\n"
            + "        q2.y = floor(ceil(blue) / 8.0);\n"
            + "        q2.x = ceil(blue) - q2.y * 8.0;\n"
            + "        vec2 t1 = q1 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * c.rg;\n"
            + "        vec2 t2 = q2 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * c.rg;\n"
            + "        c.rgb = mix(texture2D(sLut, t1), texture2D(sLut, t2), fract(blue)).rgb;\n"
            + "    }\n"
            + "    gl_FragColor = vec4(c.rgb, 1.0);\n"
            + "}\n";
    public final int program;
    /**
     * External texture created here; draw samples it through texture unit 0.
     */
    public final int frameTexture;
    /**
     * 0 when there is no table or the table image could not be decoded; uHasLut follows it.
     */
    public final int lutTexture;
    private final FloatBuffer vertices = FrameProcessor.floatBuffer(FrameProcessor.QUAD);
    private final FloatBuffer textureCoords;
    private final float[] colorMatrix = new float[16];
    private final float[] colorOffset = new float[4];

    public LutFilterRenderer(float[] texCoords, Effect effect, int width, int height) {
        // Fewer than 8 crop values (or null) fall back to the full frame.
        textureCoords = FrameProcessor.floatBuffer(texCoords != null && texCoords.length >= 8 ? texCoords : FrameProcessor.QUAD_TEXTURE);
        program = FrameProcessor.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);

        frameTexture = FrameProcessor.newTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        // Identity unless a 4x5 colour matrix is given; GL wants it column by column.
        for (int i = 0; i < 4; i++) {
            colorMatrix[i * 4 + i] = 1f;
        }
        // Row-major 4x5 input to column-major GL: out[row] = sum of m[row*5+col]*in[col], plus
        // m[row*5+4]. The fifth column is on a 0..255 scale, so it is divided by 255; an offset of
        // 51 becomes 0.2. Any length other than 20 keeps the identity matrix and a zero offset.
        if (effect != null && effect.values != null && effect.values.length == 20) {
            float[] m = effect.values;
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    colorMatrix[col * 4 + row] = m[row * 5 + col];
                }
                colorOffset[row] = m[row * 5 + 4] / 255f;
            }
        }

        int lut = 0;
        // effect.table is a file path; a missing or undecodable file leaves lut at 0, so frames
        // are drawn without the lookup.
        Bitmap table = effect != null && effect.table != null ? BitmapFactory.decodeFile(effect.table) : null;
        if (table != null) {
            lut = FrameProcessor.newTexture(GLES20.GL_TEXTURE_2D);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, table, 0);
            // The pixels are uploaded into the texture, so the bitmap can be freed right away.
            table.recycle();
        }
        lutTexture = lut;
    }

    /**
     * texMatrix is the current frame's texture transform and must hold at least 16 floats; uniform
     * and attribute locations are looked up again on every call.
     */
    public void draw(float[] texMatrix) {
        // Every frame starts from opaque black, and the shader writes alpha 1, so the output never
        // carries transparency.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, frameTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uHasLut"), lutTexture != 0 ? 1 : 0);
        if (lutTexture != 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTexture);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sLut"), 1);
        }
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uColorMatrix"), 1, false, colorMatrix, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uColorOffset"), 1, colorOffset, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        FrameProcessor.drawQuad(position, textureCoord, vertices, textureCoords);
        // Resets the active unit to 0, so later texture binds on this context do not land on unit
        // 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUseProgram(0);
    }
}
