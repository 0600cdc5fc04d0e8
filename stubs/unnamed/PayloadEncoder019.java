package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType019. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder019 implements ObjectEncoder<PayloadType019> {
    public static final PayloadEncoder019 INSTANCE = new PayloadEncoder019();

    private PayloadEncoder019() {
    }

    @Override
    public void encode(PayloadType019 value, ObjectEncoderContext context) {
    }
}
