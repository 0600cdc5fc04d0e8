package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType051. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder051 implements ObjectEncoder<PayloadType051> {
    public static final PayloadEncoder051 INSTANCE = new PayloadEncoder051();

    private PayloadEncoder051() {
    }

    @Override
    public void encode(PayloadType051 value, ObjectEncoderContext context) {
    }
}
