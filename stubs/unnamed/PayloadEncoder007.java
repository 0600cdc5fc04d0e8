package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType007. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder007 implements ObjectEncoder<PayloadType007> {
    public static final PayloadEncoder007 INSTANCE = new PayloadEncoder007();

    private PayloadEncoder007() {
    }

    @Override
    public void encode(PayloadType007 value, ObjectEncoderContext context) {
    }
}
