package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType036. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder036 implements ObjectEncoder<PayloadType036> {
    public static final PayloadEncoder036 INSTANCE = new PayloadEncoder036();

    private PayloadEncoder036() {
    }

    @Override
    public void encode(PayloadType036 value, ObjectEncoderContext context) {
    }
}
