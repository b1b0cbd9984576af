/*
 * Static helpers for checking whether any broadcast receiver matches an intent, for float distance
 * and interpolation, and for reading JVM system properties as bounded numbers. Property reads go
 * through getSystemProperty, which yields null when a property is unset or unreadable.
 * getSystemPropertyLong keeps the default for null, parses any other text by hand, and throws on
 * bad text or an out-of-range value. The mask overloads only adjust the bounds before delegating
 * to it.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.log.DebugLog;
import app.system.SystemProps;
import app.text.StringBuilderHelper;

import java.util.List;

import v4.Comparisons;

public class AppUtils {
    /**
     * True only when the package manager reports at least one receiver for the intent, queried
     * with no flags; a null list counts as none.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        List<ResolveInfo> receiverList = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receiverList != null && receiverList.size() > 0;
    }

    /**
     * Math.hypot avoids overflow in the squared terms; (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * The default is returned only when the property is absent; any present value must parse as a
     * decimal long within minValue..maxValue inclusive, or IllegalStateException is thrown instead
     * of falling back.
     */
    public static final long getSystemPropertyLong(String key, long defaultValue, long minValue, long maxValue) {
        String prop = getSystemProperty(key);
        if (prop != null) {
            DebugLog.setLevel(10);
            int length = prop.length();
            Long sysProp;
            parsed:
            {
                invalid:
                {
                    if (length != 0) {
                        boolean negative = false;
                        char sign = prop.charAt(0);
                        int i = Comparisons.compare(sign, '0');
                        long limit = -Long.MAX_VALUE;
                        int digitIndex = 1;
                        // A first character comparing below '0' is taken as a sign. On its own it
                        // is invalid, '-' widens the limit to Long.MIN_VALUE, '+' keeps it, and
                        // anything else is rejected. Digits then start at index 1.
                        if (i < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (sign == '-') {
                                limit = Long.MIN_VALUE;
                                negative = true;
                            } else if (sign != '+') {
                                break invalid;
                            }
                        } else {
                            digitIndex = 0;
                        }
                        // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
                        long result = 0L;
                        long multiplyLimit = -256204778801521550L;
                        while (true) {
                            // After the last character the negative accumulator is kept for '-'
                            // and negated otherwise: "-42" builds 0, -4, -42 and yields -42, while
                            // "42" yields 42.
                            if (digitIndex >= length) {
                                if (negative) {
                                    sysProp = result;
                                    break parsed;
                                }
                                sysProp = -result;
                                break parsed;
                            }
                            int digit = Character.digit(prop.charAt(digitIndex), 10);
                            if (digit < 0) {
                                break;
                            }
                            // The first time the accumulator drops below the starting multiply
                            // limit, that limit is replaced by limit / 10. From then on, being
                            // below it means one more multiplication by ten would pass limit, so
                            // parsing stops and the text is rejected.
                            if (result < multiplyLimit) {
                                if (multiplyLimit != -256204778801521550L) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if (result < multiplyLimit) {
                                    break;
                                }
                            }
                            long product = result * 10;
                            // The product must stay at or above limit + digit so that subtracting
                            // the digit cannot go past limit.
                            long lowerBound = limit + digit;
                            if (product < lowerBound) {
                                break;
                            }
                            result = product - digit;
                            digitIndex++;
                        }
                    }
                }
                sysProp = null;
            }
            if (sysProp == null) {
                throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + prop + "'");
            }
            defaultValue = sysProp.longValue();
            if (minValue > defaultValue || maxValue < defaultValue) {
                StringBuilder bb = new StringBuilder();
                bb.append("System property '");
                bb.append(key);
                bb.append("' should be in range ");
                bb.append(minValue);
                StringBuilderHelper.appendRange(bb, "..", maxValue,", but is '");
                bb.append(defaultValue);
                bb.append('\'');
                throw new IllegalStateException(bb.toString());
            }
        }
        return defaultValue;
    }

    /**
     * Unset and access-denied properties both come back as null, so callers treat them alike as
     * absent.
     */
    public static final String getSystemProperty(String key) {
        // Reading the field makes sure SystemProps is initialized first.
        int value = SystemProps.value;
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Bit 4 of mask forces the minimum to 1 and bit 8 forces the maximum to Long.MAX_VALUE; mask
     * 12 accepts 1..Long.MAX_VALUE whatever bounds were passed.
     */
    public static long getSystemPropertyLong(String key, long defaultValue,long minValue, long maxValue, int mask, Object ig) {
        return getSystemPropertyLong(key, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }

    public static int getSystemPropertyInt(String key, int defaultValue, int minValue, int maxValue, int mask, Object ig) {
        return (int) getSystemPropertyLong(key, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }


    /**
     * Fraction 0 gives start and 1 gives stop; start 10, stop 20, fraction 0.25 gives 20·0.25 +
     * 10·0.75 = 12.5, and fractions outside 0..1 extrapolate.
     */
    public static float lerp(float start, float stop, float fraction) {
        return (stop * fraction) + (start * (1f - fraction));
    }
}
