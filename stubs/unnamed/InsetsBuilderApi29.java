package unnamed;

/** WindowInsetsCompat.BuilderImpl29 (API 29 and 30 builder); builds what the base builder builds. */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
