package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType075. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder075 implements ObjectEncoder<PayloadType075> {
    public static final PayloadEncoder075 INSTANCE = new PayloadEncoder075();

    private PayloadEncoder075() {
    }

    @Override
    public void encode(PayloadType075 value, ObjectEncoderContext context) {
    }
}
