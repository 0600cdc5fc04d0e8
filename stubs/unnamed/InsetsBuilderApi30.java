package unnamed;

/** WindowInsetsCompat.BuilderImpl30 (API 30 and later builder); builds what the base builder builds. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
