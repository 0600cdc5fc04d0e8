package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;

/** Stands in for Tink's ProtoParametersSerialization: parameters held as a key template. */
public final class ParametersBuilder {
    public final KeyTemplate template;

    private ParametersBuilder(KeyTemplate template) {
        this.template = template;
    }

    public static ParametersBuilder of(KeyTemplate template) {
        return new ParametersBuilder(template);
    }

    public static ParametersBuilder create(KeyTemplate template) {
        return new ParametersBuilder(template);
    }
}
