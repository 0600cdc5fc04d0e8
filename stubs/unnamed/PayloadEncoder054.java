package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType054. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder054 implements ObjectEncoder<PayloadType054> {
    public static final PayloadEncoder054 INSTANCE = new PayloadEncoder054();

    private PayloadEncoder054() {
    }

    @Override
    public void encode(PayloadType054 value, ObjectEncoderContext context) {
    }
}
