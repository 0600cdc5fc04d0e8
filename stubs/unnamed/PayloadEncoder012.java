package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType012. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder012 implements ObjectEncoder<PayloadType012> {
    public static final PayloadEncoder012 INSTANCE = new PayloadEncoder012();

    private PayloadEncoder012() {
    }

    @Override
    public void encode(PayloadType012 value, ObjectEncoderContext context) {
    }
}
