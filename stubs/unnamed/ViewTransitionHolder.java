package unnamed;

/** Stand-in for androidx.fragment SpecialEffectsController operation holder. */
public class ViewTransitionHolder {
    public Owner owner = new Owner();

    public static class Owner {
        public Object controller;
    }
}
