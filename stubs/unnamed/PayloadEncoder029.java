package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType029. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder029 implements ObjectEncoder<PayloadType029> {
    public static final PayloadEncoder029 INSTANCE = new PayloadEncoder029();

    private PayloadEncoder029() {
    }

    @Override
    public void encode(PayloadType029 value, ObjectEncoderContext context) {
    }
}
