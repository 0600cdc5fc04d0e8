package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType066. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder066 implements ObjectEncoder<PayloadType066> {
    public static final PayloadEncoder066 INSTANCE = new PayloadEncoder066();

    private PayloadEncoder066() {
    }

    @Override
    public void encode(PayloadType066 value, ObjectEncoderContext context) {
    }
}
