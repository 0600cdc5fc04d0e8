package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType028. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder028 implements ObjectEncoder<PayloadType028> {
    public static final PayloadEncoder028 INSTANCE = new PayloadEncoder028();

    private PayloadEncoder028() {
    }

    @Override
    public void encode(PayloadType028 value, ObjectEncoderContext context) {
    }
}
