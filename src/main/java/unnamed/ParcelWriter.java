/*
 * Serializes values into an Android Parcel as a series of tagged fields. Each field starts with an
 * int whose low 16 bits hold the caller's field id and whose high 16 bits hold the payload length
 * in bytes, or 0xffff when the real length follows in a second int. Fixed-size values get a short
 * header up front through writeFieldHeader. Variable-size values reserve a long-form header with
 * beginLengthPrefix, write their payload, then patch the length with endLengthPrefix. beginHeader
 * and endHeader wrap a whole record the same way, so each begin position must be passed to its
 * matching end call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class ParcelWriter {
    /**
     * Field id given to the enclosing record header by beginHeader.
     */
    public static final int HEADER_ID = 0xfeee;

    /**
     * Target parcel shared by every method: each write appends at its current data position and
     * leaves the position just past the bytes written, which the length prefixes rely on when they
     * subtract start from end.
     */
    public Parcel mParcel;

    public ParcelWriter(Parcel parcel) {
        mParcel = parcel;
    }

    // Writes the parcelable behind a placeholder int that is then back-patched with its length.
    private <T extends Parcelable> void writeNestedParcelable(T parcelable, int flags) {
        // Example: with lengthPos 100 the placeholder fills bytes 100 to 103 and the payload
        // starts at 104; if it ends at 128, the value 24 is written at 100, so the placeholder's
        // own 4 bytes are not counted.
        final int lengthPos = mParcel.dataPosition();
        mParcel.writeInt(1);

        final int startPos = mParcel.dataPosition();
        parcelable.writeToParcel(mParcel, flags);

        final int endPos = mParcel.dataPosition();
        mParcel.setDataPosition(lengthPos);
        mParcel.writeInt(endPos - startPos);
        // Restoring endPos is needed, otherwise the next write would land right after the patched
        // length and overwrite the payload.
        mParcel.setDataPosition(endPos);
    }

    /**
     * Always uses the long form, with 0xffff in the high half, because the payload size is not yet
     * known; writes a 0 placeholder for the length and returns the position just past it, where
     * the payload starts. Example: called at position 40, the header sits at 40, the placeholder
     * at 44, and 48 is returned.
     */
    private int beginLengthPrefix(int fieldId) {
        mParcel.writeInt(fieldId | 0xffff0000);
        mParcel.writeInt(0);
        return mParcel.dataPosition();
    }

    // Small lengths are packed into the upper 16 bits of the header; larger ones follow it.
    private void writeFieldHeader(int fieldId, int length) {
        // A length of exactly 0xffff also takes the long form, since that value in the high half
        // marks a separate length int. Example: id 3 with length 8 becomes the single int
        // 0x00080003. The id must fit in 16 bits, or its upper bits would mix with the length.
        if (length >= 0xffff) {
            mParcel.writeInt(fieldId | 0xffff0000);
            mParcel.writeInt(length);
        } else {
            mParcel.writeInt(fieldId | length << 16);
        }
    }

    // Fills in the length slot reserved by beginLengthPrefix.
    private void endLengthPrefix(int startPos) {
        final int endPos = mParcel.dataPosition();
        // startPos was returned just after the placeholder, so startPos - 4 is that slot. Example:
        // startPos 48 and endPos 80 store 32 at 44, then the position returns to 80 so later
        // fields append after the payload.
        mParcel.setDataPosition(startPos - 4);
        mParcel.writeInt(endPos - startPos);
        mParcel.setDataPosition(endPos);
    }

    /**
     * Returns the payload start that must later be handed to endHeader; every field written in
     * between counts toward the record's length.
     */
    public int beginHeader() {
        return beginLengthPrefix(HEADER_ID);
    }

    public void endHeader(int startPos) {
        endLengthPrefix(startPos);
    }

    public void writeByte(int fieldId, byte val) {
        // byte, char, short and boolean values are widened to a full int in the parcel, so their
        // header length is 4, not their Java size.
        writeFieldHeader(fieldId, 4);
        mParcel.writeInt(val);
    }

    public void writeChar(int fieldId, char val) {
        writeFieldHeader(fieldId, 4);
        // A char is zero-extended, so U+FFFF is stored as 0x0000FFFF rather than -1.
        mParcel.writeInt(val);
    }

    public void writeDouble(int fieldId, double val) {
        writeFieldHeader(fieldId, 8);
        mParcel.writeDouble(val);
    }

    public void writeFloat(int fieldId, float val) {
        writeFieldHeader(fieldId, 4);
        mParcel.writeFloat(val);
    }

    public void writeInt(int fieldId, int val) {
        writeFieldHeader(fieldId, 4);
        mParcel.writeInt(val);
    }

    public void writeLong(int fieldId, long val) {
        writeFieldHeader(fieldId, 8);
        mParcel.writeLong(val);
    }

    public void writeBundle(int fieldId, Bundle val, boolean writeNull) {
        // With writeNull false a null value writes nothing at all; with writeNull true only a
        // header with length 0 is written and no payload follows. Every nullable writer below
        // follows this same rule.
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // The length prefix records however many bytes Parcel's own Bundle encoding takes.
        mParcel.writeBundle(val);

        endLengthPrefix(startPos);
    }

    public void writeBinder(int fieldId, IBinder val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeStrongBinder(val);

        endLengthPrefix(startPos);
    }

    public void writeParcel(int fieldId, Parcel val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Copies val's data from offset 0 through its dataSize, regardless of val's current data
        // position.
        mParcel.appendFrom(val, 0, val.dataSize());

        endLengthPrefix(startPos);
    }

    public void writeParcelable(int fieldId, Parcelable val, int flags, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Unlike array and list elements, a single parcelable gets no inner length int; the
        // field's prefix alone bounds it, and flags go straight to writeToParcel.
        val.writeToParcel(mParcel, flags);

        endLengthPrefix(startPos);
    }

    public void writeSparseByteArray(int fieldId, SparseArray<byte[]> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Layout: the entry count, then each key followed by its array, in index order, which in a
        // SparseArray is ascending key order.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeByteArray(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseBooleanArray(int fieldId, SparseBooleanArray val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeSparseBooleanArray(val);

        endLengthPrefix(startPos);
    }

    public void writeSparseIntArray(int fieldId, SparseIntArray val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Same count-then-pairs layout as the sparse byte array, with each value as a 4-byte int.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeInt(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseLongArray(int fieldId, SparseLongArray val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeLong(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeBooleanObject(int fieldId, Boolean val) {
        // Passes writeNull false, so a null Boolean omits the field entirely instead of writing a
        // zero-length header.
        writeNullableBoolean(fieldId, val, false);
    }

    public void writeNullableBoolean(int fieldId, Boolean val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        writeFieldHeader(fieldId, 4);
        // Stored as 1 or 0 in a 4-byte int.
        mParcel.writeInt(val ? 1 : 0);
    }

    public void writeNullableDouble(int fieldId, Double val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        // A non-null value is written exactly as writeDouble writes a primitive, under a short
        // header of length 8.
        writeFieldHeader(fieldId, 8);
        mParcel.writeDouble(val);
    }

    public void writeNullableFloat(int fieldId, Float val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        writeFieldHeader(fieldId, 4);
        mParcel.writeFloat(val);
    }

    public void writeNullableInteger(int fieldId, Integer val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        writeFieldHeader(fieldId, 4);
        mParcel.writeInt(val);
    }

    public void writeNullableLong(int fieldId, Long val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        writeFieldHeader(fieldId, 8);
        mParcel.writeLong(val);
    }

    public void writeString(int fieldId, String val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // The prefix records the byte size of Parcel's string encoding, which varies with the
        // string instead of being fixed.
        mParcel.writeString(val);

        endLengthPrefix(startPos);
    }

    public void writeBigDecimal(int fieldId, BigDecimal val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Stored as the unscaled value's two's-complement big-endian bytes followed by the scale.
        // Example: 12.34 has unscaled value 1234 and scale 2, giving the bytes 0x04 0xD2 and then
        // the int 2.
        mParcel.writeByteArray(val.unscaledValue().toByteArray());
        mParcel.writeInt(val.scale());

        endLengthPrefix(startPos);
    }

    public void writeBigInteger(int fieldId, BigInteger val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // toByteArray gives the minimal two's-complement big-endian form, including a sign bit.
        // Example: 255 becomes the two bytes 0x00 0xFF, since 0xFF alone would read as -1.
        mParcel.writeByteArray(val.toByteArray());

        endLengthPrefix(startPos);
    }

    public void writeBooleanList(int fieldId, List<Boolean> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Count first, then one int per element; each element must be non-null, since unboxing a
        // null Boolean throws NullPointerException and leaves the prefix unpatched.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.get(i) ? 1 : 0);
        }

        endLengthPrefix(startPos);
    }

    public void writeShort(int fieldId, short val) {
        writeFieldHeader(fieldId, 4);
        // Sign-extended to an int, so the short -1 is stored as 0xFFFFFFFF.
        mParcel.writeInt(val);
    }

    public void writeBoolean(int fieldId, boolean val) {
        writeFieldHeader(fieldId, 4);
        mParcel.writeInt(val ? 1 : 0);
    }

    public void writeByteArray(int fieldId, byte[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Parcel.writeByteArray stores the array length before the bytes, so the recorded payload
        // is larger than val.length.
        mParcel.writeByteArray(val);

        endLengthPrefix(startPos);
    }

    public void writeCharArray(int fieldId, char[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeCharArray(val);

        endLengthPrefix(startPos);
    }

    public void writeDoubleArray(int fieldId, double[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeDoubleArray(val);

        endLengthPrefix(startPos);
    }

    public void writeFloatArray(int fieldId, float[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeFloatArray(val);

        endLengthPrefix(startPos);
    }

    public void writeIntArray(int fieldId, int[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeIntArray(val);

        endLengthPrefix(startPos);
    }

    public void writeLongArray(int fieldId, long[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeLongArray(val);

        endLengthPrefix(startPos);
    }

    public void writeBinderArray(int fieldId, IBinder[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeBinderArray(val);

        endLengthPrefix(startPos);
    }

    public void writeParcelArray(int fieldId, Parcel[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.length;
        // Each element is its byte size followed by its raw data copied with appendFrom; a null
        // element is written as size 0 with no data after it.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            if (val[i] == null) {
                mParcel.writeInt(0);
            } else {
                mParcel.writeInt(val[i].dataSize());
                mParcel.appendFrom(val[i], 0, val[i].dataSize());
            }
        }

        endLengthPrefix(startPos);
    }

    public <T extends Parcelable> void writeParcelableArray(int fieldId, T[] val, int flags,
                                                            boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.length;
        // A null element is a single 0 int; any other goes through writeNestedParcelable, which
        // adds its own length int and receives the same flags as every other element.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            if (val[i] == null) {
                mParcel.writeInt(0);
            } else {
                writeNestedParcelable(val[i], flags);
            }
        }

        endLengthPrefix(startPos);
    }

    public void writeStringArray(int fieldId, String[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeStringArray(val);

        endLengthPrefix(startPos);
    }

    public void writeBigDecimalArray(int fieldId, BigDecimal[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.length;
        // Each element after the count uses the writeBigDecimal encoding; every element must be
        // non-null, as the loop dereferences each one.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeByteArray(val[i].unscaledValue().toByteArray());
            mParcel.writeInt(val[i].scale());
        }

        endLengthPrefix(startPos);
    }

    public void writeBigIntegerArray(int fieldId, BigInteger[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.length;
        // Each element must be non-null; its bytes go through writeByteArray, which records their
        // length.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeByteArray(val[i].toByteArray());
        }

        endLengthPrefix(startPos);
    }

    public void writeBooleanArray(int fieldId, boolean[] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeBooleanArray(val);

        endLengthPrefix(startPos);
    }

    public void writeByteArrays(int fieldId, byte[][] val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.length;
        // Count, then each inner array through Parcel.writeByteArray, which carries its own
        // length.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeByteArray(val[i]);
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseDoubleArray(int fieldId, SparseArray<Double> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Values are unboxed to doubles, so every stored value must be non-null; keys come in
        // ascending order.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeDouble(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeDoubleList(int fieldId, List<Double> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Count, then 8 bytes per element; a null element throws on unboxing.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeDouble(val.get(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseFloatArray(int fieldId, SparseArray<Float> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeFloat(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeFloatList(int fieldId, List<Float> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Count, then 4 bytes per element; a null element throws on unboxing.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeFloat(val.get(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseBinderArray(int fieldId, SparseArray<IBinder> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Each key precedes its binder, written with writeStrongBinder, in ascending key order.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeStrongBinder(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeBinderList(int fieldId, List<IBinder> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        mParcel.writeBinderList(val);

        endLengthPrefix(startPos);
    }

    public void writeSparseParcelArray(int fieldId, SparseArray<Parcel> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Key, then the value parcel's byte size and raw data, or size 0 for null, mirroring
        // writeParcelArray with a key in front.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            if (val.valueAt(i) != null) {
                mParcel.writeInt(val.valueAt(i).dataSize());
                mParcel.appendFrom(val.valueAt(i), 0, val.valueAt(i).dataSize());
            } else {
                mParcel.writeInt(0);
            }
        }

        endLengthPrefix(startPos);
    }

    public void writeIntegerList(int fieldId, List<Integer> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Count, then one int per element; null elements cannot be unboxed.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.get(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeSparseStringArray(int fieldId, SparseArray<String> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Each key is followed by its string in Parcel's string encoding, in ascending key order.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            mParcel.writeString(val.valueAt(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeList(int fieldId, List val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Parcel.writeList picks an encoding per element type, so the size varies; the length
        // prefix still records the total.
        mParcel.writeList(val);

        endLengthPrefix(startPos);
    }

    public <T extends Parcelable> void writeSparseParcelableArray(int fieldId, SparseArray<T> val,
                                                                  boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeInt(val.keyAt(i));
            // A null value is written as 0 after its key; others go through writeNestedParcelable
            // with flags 0, since this method takes no flags parameter.
            if (val.valueAt(i) != null) {
                writeNestedParcelable(val.valueAt(i), 0);
            } else {
                mParcel.writeInt(0);
            }
        }

        endLengthPrefix(startPos);
    }

    public void writeLongList(int fieldId, List<Long> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Count, then 8 bytes per element; null elements cannot be unboxed.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            mParcel.writeLong(val.get(i));
        }

        endLengthPrefix(startPos);
    }

    public void writeParcelList(int fieldId, List<Parcel> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        // Same per-element size-and-data layout as writeParcelArray.
        mParcel.writeInt(N);
        for (int i=0; i<N; i++) {
            if (val.get(i) != null) {
                mParcel.writeInt(val.get(i).dataSize());
                mParcel.appendFrom(val.get(i), 0, val.get(i).dataSize());
            } else {
                mParcel.writeInt(0);
            }
        }

        endLengthPrefix(startPos);
    }

    public void writeStringList(int fieldId, List<String> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        // Parcel.writeStringList writes its own element count, so none is written here.
        mParcel.writeStringList(val);

        endLengthPrefix(startPos);
    }

    public <T extends Parcelable> void writeParcelableList(int fieldId, List<T> val,
                                                           boolean writeNull) {
        if (val == null) {
            if (writeNull) writeFieldHeader(fieldId, 0);
            return;
        }
        final int startPos = beginLengthPrefix(fieldId);

        final int N = val.size();
        mParcel.writeInt(N);
        // Nulls become a single 0 int; other elements are nested with flags 0 and their own length
        // int, as in writeParcelableArray.
        for (int i=0; i<N; i++) {
            if (val.get(i) == null) {
                mParcel.writeInt(0);
            } else {
                writeNestedParcelable(val.get(i), 0);
            }
        }

        endLengthPrefix(startPos);
    }
}
