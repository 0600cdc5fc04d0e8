/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType109. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder109 implements ObjectEncoder<PayloadType109> {
    public static final PayloadEncoder109 INSTANCE = new PayloadEncoder109();

    private PayloadEncoder109() {
    }

    @Override
    public void encode(PayloadType109 value, ObjectEncoderContext context) {
    }
}
