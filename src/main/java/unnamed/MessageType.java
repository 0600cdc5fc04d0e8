/*
 * Message kinds with fixed numbers, which the proto encoder writes in place of the constant
 * through getNumber.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    private final int number_;

    MessageType(int number) {
        this.number_ = number;
    }

    @Override
    public final int getNumber() {
        return this.number_;
    }
}
