package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType088. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder088 implements ObjectEncoder<PayloadType088> {
    public static final PayloadEncoder088 INSTANCE = new PayloadEncoder088();

    private PayloadEncoder088() {
    }

    @Override
    public void encode(PayloadType088 value, ObjectEncoderContext context) {
    }
}
