/*
 * A pair of key and value strings; image and imageName both return key.
 */
package live.model

class KeyValue(
        var key: String = "",
        var value: String = ""
) {
    val image get() = key
    val imageName get() = key
}
