package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType034. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder034 implements ObjectEncoder<PayloadType034> {
    public static final PayloadEncoder034 INSTANCE = new PayloadEncoder034();

    private PayloadEncoder034() {
    }

    @Override
    public void encode(PayloadType034 value, ObjectEncoderContext context) {
    }
}
