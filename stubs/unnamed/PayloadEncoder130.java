/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType130. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder130 implements ObjectEncoder<PayloadType130> {
    public static final PayloadEncoder130 INSTANCE = new PayloadEncoder130();

    private PayloadEncoder130() {
    }

    @Override
    public void encode(PayloadType130 value, ObjectEncoderContext context) {
    }
}
