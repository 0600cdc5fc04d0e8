package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType067. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder067 implements ObjectEncoder<PayloadType067> {
    public static final PayloadEncoder067 INSTANCE = new PayloadEncoder067();

    private PayloadEncoder067() {
    }

    @Override
    public void encode(PayloadType067 value, ObjectEncoderContext context) {
    }
}
