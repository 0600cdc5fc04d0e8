/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType118. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder118 implements ObjectEncoder<PayloadType118> {
    public static final PayloadEncoder118 INSTANCE = new PayloadEncoder118();

    private PayloadEncoder118() {
    }

    @Override
    public void encode(PayloadType118 value, ObjectEncoderContext context) {
    }
}
