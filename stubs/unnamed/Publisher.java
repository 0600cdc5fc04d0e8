package unnamed;

/** Stand-in for Firebase events Publisher. */
public interface Publisher {
}
