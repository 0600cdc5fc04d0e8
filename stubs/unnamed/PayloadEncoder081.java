package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType081. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder081 implements ObjectEncoder<PayloadType081> {
    public static final PayloadEncoder081 INSTANCE = new PayloadEncoder081();

    private PayloadEncoder081() {
    }

    @Override
    public void encode(PayloadType081 value, ObjectEncoderContext context) {
    }
}
