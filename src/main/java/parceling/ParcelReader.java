/*
 * Each read method takes a field header that the caller has already read and finds the field's end
 * from it. It reads the value only if the field is not empty, then jumps to that end so any unread
 * bytes are skipped. readHeader supplies the object's end, which ensureAtEnd checks once the last
 * field is done.
 */
package parceling;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads objects written as id-tagged fields. Each field starts with an int header whose low 16 bits
 * are the field id and whose high 16 bits are the field's size in bytes, or 0xFFFF when the size
 * follows as an int. An object is one such field holding its fields.
 */
public final class ParcelReader {
    /** Reads the object's header and returns the position where its fields end. */
    public static int readHeader(Parcel parcel) {
        // The object's own header is consumed here, so the returned end is counted from just after
        // it, or after the extended size int.
        return fieldEnd(parcel, parcel.readInt());
    }

    public static int readInt(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readInt);
    }

    public static long readLong(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readLong);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Stored as an int, and any non-zero value reads as true.
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static void skipField(Parcel parcel, int header) {
        // Jumps past a field whose id the caller does not handle, whatever its type.
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    /** Throws when the last field ran past the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields end at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

    /** Reads the field's value, or null when its size is 0, and moves to the field's end. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int end = fieldEnd(parcel, header);
        T value = parcel.dataPosition() == end ? null : reader.apply(parcel);
        // Moving to end discards any bytes the reader left unread.
        parcel.setDataPosition(end);
        return value;
    }

    private static int fieldEnd(Parcel parcel, int header) {
        // For example, header 0x00080003 gives size 8, while 0xFFFF0003 takes the size from the
        // next int. The end is measured after that read.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
