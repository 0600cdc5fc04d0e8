package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType017. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder017 implements ObjectEncoder<PayloadType017> {
    public static final PayloadEncoder017 INSTANCE = new PayloadEncoder017();

    private PayloadEncoder017() {
    }

    @Override
    public void encode(PayloadType017 value, ObjectEncoderContext context) {
    }
}
