package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType050. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder050 implements ObjectEncoder<PayloadType050> {
    public static final PayloadEncoder050 INSTANCE = new PayloadEncoder050();

    private PayloadEncoder050() {
    }

    @Override
    public void encode(PayloadType050 value, ObjectEncoderContext context) {
    }
}
