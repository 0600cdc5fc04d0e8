package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType052. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder052 implements ObjectEncoder<PayloadType052> {
    public static final PayloadEncoder052 INSTANCE = new PayloadEncoder052();

    private PayloadEncoder052() {
    }

    @Override
    public void encode(PayloadType052 value, ObjectEncoderContext context) {
    }
}
