package unnamed;

public abstract class Preconditions2 {
    /**
     * Only null is checked. What happens then is left to Errors.reportNull.
     */
    public static void checkNotNull(Object object, String errorMessage) {
        if (object == null) {
            Errors.reportNull(errorMessage);
        }
    }
}
