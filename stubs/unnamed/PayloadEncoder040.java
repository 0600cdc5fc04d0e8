package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType040. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder040 implements ObjectEncoder<PayloadType040> {
    public static final PayloadEncoder040 INSTANCE = new PayloadEncoder040();

    private PayloadEncoder040() {
    }

    @Override
    public void encode(PayloadType040 value, ObjectEncoderContext context) {
    }
}
