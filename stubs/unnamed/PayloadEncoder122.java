/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType122. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder122 implements ObjectEncoder<PayloadType122> {
    public static final PayloadEncoder122 INSTANCE = new PayloadEncoder122();

    private PayloadEncoder122() {
    }

    @Override
    public void encode(PayloadType122 value, ObjectEncoderContext context) {
    }
}
