// Stand-in for the Firebase Realtime Database's snapshot of a value (obfuscated name m6.a_2).
package m6;

/**
 * Holds no value, unlike the Realtime Database's DataSnapshot, which carries the data at its path.
 */
public class a_2 {
}
