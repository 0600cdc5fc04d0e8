package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType057. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder057 implements ObjectEncoder<PayloadType057> {
    public static final PayloadEncoder057 INSTANCE = new PayloadEncoder057();

    private PayloadEncoder057() {
    }

    @Override
    public void encode(PayloadType057 value, ObjectEncoderContext context) {
    }
}
