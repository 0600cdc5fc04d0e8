package unnamed;

/** WindowInsetsCompat.BuilderImpl: builds insets from nothing set, that is, no insets. */
public class InsetsBuilderBase {
    public WindowInsetsHolder build() {
        return new WindowInsetsHolder();
    }
}
