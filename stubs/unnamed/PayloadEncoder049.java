package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType049. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder049 implements ObjectEncoder<PayloadType049> {
    public static final PayloadEncoder049 INSTANCE = new PayloadEncoder049();

    private PayloadEncoder049() {
    }

    @Override
    public void encode(PayloadType049 value, ObjectEncoderContext context) {
    }
}
