package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType024. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder024 implements ObjectEncoder<PayloadType024> {
    public static final PayloadEncoder024 INSTANCE = new PayloadEncoder024();

    private PayloadEncoder024() {
    }

    @Override
    public void encode(PayloadType024 value, ObjectEncoderContext context) {
    }
}
