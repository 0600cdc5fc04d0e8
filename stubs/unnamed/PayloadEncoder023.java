package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType023. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder023 implements ObjectEncoder<PayloadType023> {
    public static final PayloadEncoder023 INSTANCE = new PayloadEncoder023();

    private PayloadEncoder023() {
    }

    @Override
    public void encode(PayloadType023 value, ObjectEncoderContext context) {
    }
}
