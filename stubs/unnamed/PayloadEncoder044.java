package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType044. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder044 implements ObjectEncoder<PayloadType044> {
    public static final PayloadEncoder044 INSTANCE = new PayloadEncoder044();

    private PayloadEncoder044() {
    }

    @Override
    public void encode(PayloadType044 value, ObjectEncoderContext context) {
    }
}
