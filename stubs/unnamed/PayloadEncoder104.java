/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType104. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder104 implements ObjectEncoder<PayloadType104> {
    public static final PayloadEncoder104 INSTANCE = new PayloadEncoder104();

    private PayloadEncoder104() {
    }

    @Override
    public void encode(PayloadType104 value, ObjectEncoderContext context) {
    }
}
