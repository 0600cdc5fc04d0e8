package unnamed;

/** Stands in for firebase-components' Qualified.Unqualified marker annotation (the qualifier of an unqualified key). */
public @interface Unqualified {
}
