/*
 * Collects stateless static helpers for arithmetic, string building, Logger2 logging, view text,
 * lifecycle checks and map filling, so each call stands alone. Helpers that take a StringBuilder
 * append to the caller's builder, while the newBuilder helpers return a fresh one.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetro.hyperpiercer.network.NetGo;
import com.selreren.merchant.bean.cart.GoodsBean;
import com.selreren.merchant.bean.cart.UnitsBean;

import java.util.ArrayList;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small static helpers. Several first pass their argument to Intrinsics.checkNotNullExpressionValue and then do the plain work.
 */
public class StringUtils {

    /**
     * Maps offset linearly: subtract x, scale by y, then add z. For offset 5, x 2, y 3 and z 1,
     * the result is (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float offset, float x, float y, float z) {
        return (offset - x) * y + z;
    }

    public static int textLength(EditText input, String tag) {
        Intrinsics.checkNotNullExpressionValue(input, tag);
        // Counts UTF-16 units of the current text, so a character outside the Basic Multilingual
        // Plane counts as 2.
        return input.getText().toString().length();
    }

    public static int getCodeAt(UInt code, int index) {
        return UnsignedValues.uIntPlus(code, index);
    }

    public static Object getSkuGoodsAtIndex(GoodsBean goodsBean, int index, String tag) {
        // A null element makes the next check throw, with tag naming the expression in the
        // exception message.
        Object bean = goodsBean.getSkus().get(index);
        Intrinsics.checkNotNullExpressionValue(bean, tag);
        return bean;
    }

    public static Object applyToChar(CharSequence sequence, int index, Function1<Object, Object> func) {
        // The char is boxed to Character before func sees it. An index outside the sequence throws
        // IndexOutOfBoundsException.
        return func.invoke(sequence.charAt(index));
    }

    public static Object applyToByte(byte[] bytes, int index, Function1<Object, Object> func) {
        return func.invoke(UnsignedValues.uByteAt(bytes, index));
    }

    public static Object applyToInt(int[] ints, int index, Function1<Object, Object> func) {
        return func.invoke(UnsignedValues.uIntAt(ints, index));
    }

    public static Object applyToLong(long[] longs, int index, Function1<Object, Object> func) {
        return func.invoke(UnsignedValues.uLongAt(longs, index));
    }

    public static Object applyToShort(short[] shorts, int index, Function1<Object, Object> func) {
        return func.invoke(UnsignedValues.uShortAt(shorts, index));
    }

    public static String appendIntToString(int initLength, String str, int num) {
        // initLength only sets the starting capacity, so longer results still work. A negative
        // value throws NegativeArraySizeException.
        return new StringBuilder(initLength).append(str).append(num).toString();
    }

    public static String appendString(int initLength, String str, String str1, String str2) {
        return new StringBuilder(initLength).append(str).append(str1).append(str2).toString();
    }

    public static String appendLabelToString(RecyclerView view, StringBuilder build) {
        // RecyclerView's exceptionLabel() is package-private: the same label from its public parts.
        build.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // build is changed in place and keeps the appended label after the call.
        return build.toString();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderForTextView(TextView view, String tag) {
        Intrinsics.checkNotNullExpressionValue(view, tag);
        // The view is only checked, never read, and the returned builder starts empty.
        return new StringBuilder();
    }

    public static StringBuilder newBuilderForTextViewWithChar(TextView view, String tag, char c) {
        Intrinsics.checkNotNullExpressionValue(view, tag);
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithStr(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithStrCheck(String p1, String p2, String p3, String str) {
        // The check runs first, so a null p1 throws before p3 is logged.
        Intrinsics.checkNotNullParameter(p1, p2);
        Logger2.log(p3);
        return new StringBuilder().append(str);
    }

    public static StringBuilder logThreadAndNewBuilder(StringBuilder build, String str) {
        // Appends the current thread's toString to the caller's builder and logs it. It then
        // returns a separate new builder that holds only str.
        build.append(Thread.currentThread());
        Logger2.log(build.toString());
        return new StringBuilder().append(str);
    }

    public static void createCrashlyticsLog(StringBuilder build, String msg) {
        build.append(Thread.currentThread());
        Logger2.log(build.toString());
        Logger2.log(msg);
    }

    public static void createCrashlyticsLogOnly(StringBuilder build) {
        build.append(Thread.currentThread());
        Logger2.log(build.toString());
    }

    public static boolean containsFragmentInAttach(LifecycleOwner fragment, Lifecycle.State target) {
        // isAtLeast compares states in lifecycle order, so a RESUMED owner passes for STARTED but
        // a CREATED one does not.
        return fragment.getLifecycle().getCurrentState().isAtLeast(target);
    }

    public static int addLength(String str, int other) {
        // String.valueOf turns a null str into "null", so addLength(null, 1) returns 5.
        return String.valueOf(str).length() + other;
    }

    public static StringBuilder appendIntToStringBuilder(String str, int num, String str1) {
        return new StringBuilder().append(str).append(num).append(str1);
    }

    public static StringBuilder newBuilderAfterLog(String p1, String str) {
        Logger2.log(p1);
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithStrs(String str, String str1) {
        return new StringBuilder().append(str).append(str1);
    }

    public static void updateUnitFactorText(UnitsBean unit, RadioButton button) {
        button.setText(String.valueOf(unit.getFactor()));
    }

    /**
     * The decimal digit of number at position (0 = units), as text; "0" past its length.
     */
    public static String digitAt(int number, int position) {
        // Each pass drops the lowest digit. For 4736 and position 2 the number goes 4736, 473, 47,
        // giving 7. A negative position skips the loop and yields the units digit.
        for (int i = 0; i < position; i++) {
            number /= 10;
        }
        // Java's % keeps the sign of the dividend, so -47 % 10 is -7, and abs turns it into 7.
        return String.valueOf(Math.abs(number % 10));
    }

    public static String concatStrInt(String str, int num) {
        return str + num;
    }

    public static String concatStrWithStrInt(String str, int num, String str1) {
        return str + num + str1;
    }

    public static String concatStrLong(String str, long num) {
        return str + num;
    }

    public static String concatStrWithFragment(String str, Fragment fragment, String str1) {
        return str + fragment + str1;
    }

    public static String concat(String str, Object str1) {
        // A null str or str1 is written as the text null, so concat(null, 1) gives "null1".
        return str + str1;
    }

    public static String concatStr(String str, String str1) {
        return str + str1;
    }

    public static String concatStrWithStrChar(String str, String str1, int num, char chr) {
        return str + str1 + num + chr;
    }

    public static String concatStrWithStrWithStr(String str, String str1, String str2) {
        return str + str1 + str2;
    }

    public static ArrayList putNewListInLinkedMap(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        // put replaces any list already stored under key. In a LinkedHashMap, a key that is
        // already present keeps its original position in iteration order.
        map.put(key, list);
        return list;
    }

    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    public static String appendNumAndStr(StringBuilder build, int num, char chr) {
        // Both appends land in the caller's builder, so it keeps the added text after the call
        // returns.
        build.append(num);
        build.append(chr);
        return build.toString();
    }

    public static String appendStrWithStr(StringBuilder build, int num, String str) {
        build.append(num);
        build.append(str);
        return build.toString();
    }

    public static String appendStrWithStrWithStr(StringBuilder build, String str, String str1) {
        build.append(str);
        build.append(str1);
        return build.toString();
    }

    public static void restoreCanvas(int num, Canvas can, int cancel, int point) {
        InlineMarker.finallyStart(num);
        // Pops canvas saves until the save count equals cancel, for example a count returned by an
        // earlier save().
        can.restoreToCount(cancel);
        InlineMarker.finallyEnd(point);
    }

    public static void logCanvasException(int num, ReceiveChannel<?> receiver, Throwable throwable, int point) {
        InlineMarker.finallyStart(num);
        // Cancels receiver through ChannelsKt.cancelConsumed, passing a non-null throwable on as
        // the cause of the cancellation.
        ChannelsKt.cancelConsumed(receiver, throwable);
        InlineMarker.finallyEnd(point);
    }

    public static void createCrashlyticsExtraLog(NetGo client, StringBuilder builder) {
        builder.append(client.getRootView());
        Logger2.log(builder.toString());
    }
}
