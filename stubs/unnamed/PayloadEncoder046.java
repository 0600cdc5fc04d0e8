package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType046. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder046 implements ObjectEncoder<PayloadType046> {
    public static final PayloadEncoder046 INSTANCE = new PayloadEncoder046();

    private PayloadEncoder046() {
    }

    @Override
    public void encode(PayloadType046 value, ObjectEncoderContext context) {
    }
}
