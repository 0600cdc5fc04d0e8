package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType079. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder079 implements ObjectEncoder<PayloadType079> {
    public static final PayloadEncoder079 INSTANCE = new PayloadEncoder079();

    private PayloadEncoder079() {
    }

    @Override
    public void encode(PayloadType079 value, ObjectEncoderContext context) {
    }
}
