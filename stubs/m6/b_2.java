// Stand-in for the Firebase Realtime Database's error type (obfuscated name m6.b_2).
package m6;

public class b_2 {
}
