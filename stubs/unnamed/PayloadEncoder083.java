package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType083. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder083 implements ObjectEncoder<PayloadType083> {
    public static final PayloadEncoder083 INSTANCE = new PayloadEncoder083();

    private PayloadEncoder083() {
    }

    @Override
    public void encode(PayloadType083 value, ObjectEncoderContext context) {
    }
}
