package app.util.misc;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kotlin.jvm.internal.Intrinsics;

public class GeneralUtilsKt
{
    /**
     * Returns a new Job with no parent, whatever arguments are passed.
     */
    public static CompletableJob createEmptyHandle(Job parent, int flags) {
        return JobKt.Job((Job) null);
    }

    /**
     * Swaps each adjacent byte pair of the UTF-8 bytes; with an odd length the last byte stays
     * put. Example: "abcde" becomes "badce".
     */
    public static String getSwappedString()
    {
        byte[] bs = new byte[0];

        try
        {
            bs = "com.nearme.mcs".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            bs = new byte[0];
        }

        int length = bs.length;
        if (bs.length % 2 == 0)
            length = bs.length;
        else
            length = bs.length - 1;

        for (int i = 0; i < length; i += 2)
        {
            byte temp = bs[i];
            bs[i] = bs[i + 1];
            bs[i + 1] = temp;
        }

        return new String(bs, Charset.forName("UTF-8"));
    }

    /**
     * Returns "" both for empty input and on any failure, so callers cannot tell a failure from an
     * empty plaintext. The result is decoded with the platform default charset and trimmed.
     */
    public static String decryptDes(String data)
    {
        if (TextUtils.isEmpty(data))
            return "";

        try
        {
            String key = getSwappedString();
            Cipher cippher = Cipher.getInstance("DES");
            // The swapped string is Base64-decoded into the key bytes. DESKeySpec needs at least 8
            // bytes and uses the first 8.
            DESKeySpec spec = new DESKeySpec(Base64.decode(key, Base64.DEFAULT));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            cippher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(spec));
            byte[] decryptedData = cippher.doFinal(Base64.decode(data, Base64.DEFAULT));
            String result =  new String(decryptedData, Charset.defaultCharset()).trim();
            return result;
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static final int checkRadix(int radix)
    {
        boolean inRange;
        if (2 <= radix && radix < 37)
            inRange = true;
        else
            inRange = false;

        // Valid radix range is 2..36 inclusive; anything else throws.
        if (inRange ^ true)
        {
            StringBuilder message = (new StringBuilder()).append("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36));
            throw new IllegalArgumentException(message.toString());
        }
        else
            return radix;
    }

    public static final void checkToIndex(int toIndex, int size)
    {
        // toIndex is exclusive, so toIndex == size is allowed.
        if (toIndex > size)
        {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return ResultKt.createFailure(exception);
    }

    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation)
    {
        return DelayKt.delay(timeMillis, continuation);
    }


    /**
     * Both upper and lower case are compared, because some characters differ in one case but match
     * in the other.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase)
    {
        if (first == second)
        {
            return true;
        }
        else if (!ignoreCase)
        {
            return false;
        }
        else
        {
            char firstChar = Character.toUpperCase(first);
            char secondChar = Character.toUpperCase(second);
            if (firstChar != secondChar)
            {
                firstChar = Character.toLowerCase(firstChar);
                secondChar = Character.toLowerCase(secondChar);
                if (firstChar != secondChar)
                {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the shared empty list or an immutable singleton. Otherwise the same instance is
     * returned, not a copy.
     */
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list)
    {
        switch(list.size())
        {
            case 0:
                return (List) EmptyList.INSTANCE;
            case 1:
                return singletonListOf(list.get(0));
            default:
                return (List<T>) list;
        }
    }

    public static final Delay getDispatcher(CoroutineContext context)
    {
        return DelayKt.getDelay(context);
    }

    public static float[] getCenterPoint(RectF rect)
    {
        float[] retval = new float[2];
        retval[0] = rect.centerX();
        retval[1] = rect.centerY();
        return retval;
    }

    /**
     * Corners in order top-left, top-right, bottom-right, bottom-left, as x,y pairs.
     */
    public static float[] rectToPoints(RectF rect)
    {
        float[] corners = new float[4 * 2];
        corners[0] = rect.left;
        corners[1] = rect.top;
        corners[2] = rect.right;
        corners[3] = rect.top;
        corners[4] = rect.right;
        corners[5] = rect.bottom;
        corners[6] = rect.left;
        corners[7] = rect.bottom;
        return corners;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final <T> int lastIndex(List<? extends T> list)
    {
        return list.size() - 1;
    }

    /**
     * isSpaceChar also catches characters such as the no-break space, which isWhitespace rejects.
     */
    public static final boolean isBlankChar(char c)
    {
        boolean blank;
        if (!Character.isWhitespace(c) && !Character.isSpaceChar(c))
        {
            blank = false;
        }
        else
        {
            blank = true;
        }

        return blank;
    }

    public static final <T> List<T> singletonListOf(T element)
    {
        List<T> list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final void throwIndexOverflow()
    {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Reads points as x,y pairs; a trailing odd value is ignored. Each coordinate is rounded to
     * 0.1 before comparing, for example 1.24 becomes 1.2 and 1.25 becomes 1.3.
     */
    public static RectF boundsOf(float[] points)
    {
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        for (int i = 1; i < points.length; i += 2)
        {
            float x = (float)Math.round(points[i - 1] * 10f) / 10f;
            float y = (float)Math.round(points[i] * 10f) / 10f;

            if (x < bounds.left)
            {
                bounds.left = x;
            }

            if (y < bounds.top)
            {
                bounds.top = y;
            }

            if (x > bounds.right)
            {
                bounds.right = x;
            }

            if (y > bounds.bottom)
            {
                bounds.bottom = y;
            }
        }

        // With no points the bounds stay infinite. sort() then swaps them so the result spans from
        // negative to positive infinity.
        bounds.sort();
        return bounds;
    }

    /**
     * Maps a primitive class to its box class; non-primitive classes are returned unchanged.
     */
    public static final <T> Class<T> toBoxedClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class jClass = JvmClassMappingKt.getJavaClass(kClass);
        if (jClass.isPrimitive()) {
            switch (jClass.getName()) {
                case "double":
                    jClass = Double.class;
                    break;
                case "int":
                    jClass = Integer.class;
                    break;
                case "byte":
                    jClass = Byte.class;
                    break;
                case "char":
                    jClass = Character.class;
                    break;
                case "long":
                    jClass = Long.class;
                    break;
                case "void":
                    jClass = Void.class;
                    break;
                case "boolean":
                    jClass = Boolean.class;
                    break;
                case "float":
                    jClass = Float.class;
                    break;
                case "short":
                    jClass = Short.class;
                    break;
                default:
                    break;
            }
        }
        return jClass;
    }

    public static final <T> ArrayList<T> newMutableList(T... elements)
    {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * A non-empty result is a fixed-size view backed by the array, so writes to the array show
     * through.
     */
    public static final <T> List<T> listOfElements(T... elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : (List) EmptyList.INSTANCE;
    }

    /**
     * Drops nulls and keeps the order of the remaining elements.
     */
    public static final <T> List<T> filterNonNull(T... elements)
    {
        ArrayList<T> result = new ArrayList<>();
        int length = elements.length;

        for (int i = 0; i < length; ++i)
        {
            T element = elements[i];
            if (element != null)
            {
                result.add(element);
            }
        }

        return result;
    }

    public static final <T> List<T> toMutableListOf(T... elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        List<T> result;
        if (elements.length == 0)
            result = new ArrayList<>();
        else
            result = new ArrayList<>(Arrays.asList(elements));

        return result;
    }
}
