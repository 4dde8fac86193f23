/*
 * Declares an empty class with no fields or methods.
 */
package beacon.model;

public class Marker2 {}
