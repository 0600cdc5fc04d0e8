/*
 * Person record whose equality and hash depend on a key when one is present. Only when both people
 * have no key are name, uri and the two flags compared; icon never takes part.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (!(other instanceof PersonCompat)) {
            return false;
        }

        PersonCompat person = (PersonCompat) other;
        String key = this.key;
        String otherKey = person.key;
        // The other fields are compared only when neither person has a key.
        if (key == null && otherKey == null) {
            // The names are compared as strings, so different CharSequence types with the same
            // text are equal. Objects.toString turns a null name into "null", so a null name
            // equals the name "null".
            return Objects.equals(Objects.toString(this.name), Objects.toString(person.name)) && Objects.equals(this.uri, person.uri) && Objects.equals(Boolean.valueOf(this.isBot), Boolean.valueOf(person.isBot)) && Objects.equals(Boolean.valueOf(this.isImportant), Boolean.valueOf(person.isImportant));
        }
        // When only one person has a key, this compares a key with null and returns false.
        return Objects.equals(key, otherKey);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Keyed people hash by key alone, which matches equals, where the key alone decides
        // equality.
        if (key != null) {
            return key.hashCode();
        }

        // The name is hashed as a string, as equals compares it.
        return Objects.hash(new Object[]{Objects.toString(this.name), this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant)});
    }
}
