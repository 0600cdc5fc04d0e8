package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType031. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder031 implements ObjectEncoder<PayloadType031> {
    public static final PayloadEncoder031 INSTANCE = new PayloadEncoder031();

    private PayloadEncoder031() {
    }

    @Override
    public void encode(PayloadType031 value, ObjectEncoderContext context) {
    }
}
