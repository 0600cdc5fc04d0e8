/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType097. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder097 implements ObjectEncoder<PayloadType097> {
    public static final PayloadEncoder097 INSTANCE = new PayloadEncoder097();

    private PayloadEncoder097() {
    }

    @Override
    public void encode(PayloadType097 value, ObjectEncoderContext context) {
    }
}
