package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType071. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder071 implements ObjectEncoder<PayloadType071> {
    public static final PayloadEncoder071 INSTANCE = new PayloadEncoder071();

    private PayloadEncoder071() {
    }

    @Override
    public void encode(PayloadType071 value, ObjectEncoderContext context) {
    }
}
