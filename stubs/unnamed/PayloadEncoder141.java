/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType141. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder141 implements ObjectEncoder<PayloadType141> {
    public static final PayloadEncoder141 INSTANCE = new PayloadEncoder141();

    private PayloadEncoder141() {
    }

    @Override
    public void encode(PayloadType141 value, ObjectEncoderContext context) {
    }
}
