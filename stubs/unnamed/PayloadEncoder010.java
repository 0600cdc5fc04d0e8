package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType010. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder010 implements ObjectEncoder<PayloadType010> {
    public static final PayloadEncoder010 INSTANCE = new PayloadEncoder010();

    private PayloadEncoder010() {
    }

    @Override
    public void encode(PayloadType010 value, ObjectEncoderContext context) {
    }
}
