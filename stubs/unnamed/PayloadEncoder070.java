package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType070. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder070 implements ObjectEncoder<PayloadType070> {
    public static final PayloadEncoder070 INSTANCE = new PayloadEncoder070();

    private PayloadEncoder070() {
    }

    @Override
    public void encode(PayloadType070 value, ObjectEncoderContext context) {
    }
}
