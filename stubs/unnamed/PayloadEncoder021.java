package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType021. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder021 implements ObjectEncoder<PayloadType021> {
    public static final PayloadEncoder021 INSTANCE = new PayloadEncoder021();

    private PayloadEncoder021() {
    }

    @Override
    public void encode(PayloadType021 value, ObjectEncoderContext context) {
    }
}
