package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType041. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder041 implements ObjectEncoder<PayloadType041> {
    public static final PayloadEncoder041 INSTANCE = new PayloadEncoder041();

    private PayloadEncoder041() {
    }

    @Override
    public void encode(PayloadType041 value, ObjectEncoderContext context) {
    }
}
