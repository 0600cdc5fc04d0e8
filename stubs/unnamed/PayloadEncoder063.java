package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType063. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder063 implements ObjectEncoder<PayloadType063> {
    public static final PayloadEncoder063 INSTANCE = new PayloadEncoder063();

    private PayloadEncoder063() {
    }

    @Override
    public void encode(PayloadType063 value, ObjectEncoderContext context) {
    }
}
