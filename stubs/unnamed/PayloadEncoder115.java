/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType115. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder115 implements ObjectEncoder<PayloadType115> {
    public static final PayloadEncoder115 INSTANCE = new PayloadEncoder115();

    private PayloadEncoder115() {
    }

    @Override
    public void encode(PayloadType115 value, ObjectEncoderContext context) {
    }
}
