/*
 * Holds an immutable count of years, months and days, built by static factories or by parsing text
 * against a decoded pattern. Every factory goes through create, which returns the shared ZERO
 * instance for an all-zero triple, so isZero can test identity. Weeks are never stored: ofWeeks
 * and parse turn them into days with the overflow-checked multiplyExact and addExact.
 */
package com.welvavik.pressure.bp.billing;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Period {

    /** 常量，表示没有时间实体的时间段。 */
    public static final Period ZERO = new Period(0, 0, 0);
    /**
     * parse expects five groups from this pattern: a sign marker, then years, months, weeks and
     * days.
     */
    private static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("",
            ""), Pattern.CASE_INSENSITIVE);

    private final int years;
    private final int months;
    private final int days;

    private Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static int addExact(int x, int y) {
        int r = x + y;

        // Overflow occurred only if the result's sign differs from both operands; e.g.
        // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE, making both XORs negative.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }

        return r;
    }

    private static Period create(int years, int months, int days) {
        // The OR is zero only when all three fields are zero, which keeps ZERO the only
        // zero-length instance.
        if ((years | months | days) == 0) {
            return ZERO;
        }

        return new Period(years, months, days);
    }

    public static int multiplyExact(int x, int y) {
        long r = (long) x * (long) y;

        // The long product is exact, so narrowing changes it only outside int range, e.g.
        // ofWeeks(400000000) gives 2800000000 and throws.
        if ((int) r != r) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }

        return (int) r;
    }

    /**
     * 获取{@link Period}。
     *
     * @param years      年数要表示
     * @param months     要表示的月数
     * @param days       要表示的天数
     * @return 时间段，不为空
     */
    public static Period of(int years, int months, int days) {
        return create(years, months, days);
    }

    /**
     * 获取表示天数的{@link Period}。
     *
     * @param days       要表示的天数
     * @return 时间段，不为空
     */
    public static Period ofDays(int days) {
        return create(0, 0, days);
    }

    /**
     * 获得一个表示月数的{@link Period}。
     *
     * @param months        要表示的月数
     * @return 时间段，不为空
     */
    public static Period ofMonths(int months) {
        return create(0, months, 0);
    }

    /**
     * 获得一个表示周数的{@link Period}，周数按每周7天换算为天数。
     *
     * @param weeks 要表示的周数
     * @return 时间段，不为空
     * @throws ArithmeticException 如果转换导致int溢出
     */
    public static Period ofWeeks(int weeks) {
        return create(0, 0, multiplyExact(weeks, 7));
    }

    /**
     * 获得一个表示年数的{@link Period}。
     *
     * @param years        要表示的年数
     * @return 时间段，不为空
     */
    public static Period ofYears(int years) {
        return create(years, 0, 0);
    }

    /**
     * 从文本表示形式获得{@link Period}。
     *
     * @param text 文本表示，不为空
     * @return 时间段，不为空
     * @throws NumberFormatException 如果文本不能被解析
     */
    public static Period parse(CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // A sign group equal to the decoded marker negates every component.
            int negate = StringDecoder.decode("", "").equals(matcher.group(1)) ? -1 : 1;
            String yearMatch = matcher.group(2);
            String monthMatch = matcher.group(3);
            String weekMatch = matcher.group(4);
            String dayMatch = matcher.group(5);
            // A match with no component group present falls through to the final throw.
            if ((yearMatch != null || monthMatch != null || dayMatch != null || weekMatch != null)) {
                try {
                    int years = parseNumber(text, yearMatch, negate);
                    int months = parseNumber(text, monthMatch, negate);
                    int weeks = parseNumber(text, weekMatch, negate);
                    int days = parseNumber(text, dayMatch, negate);
                    // Weeks fold into days, e.g. 2 weeks and 3 days give 17; overflow here raises
                    // ArithmeticException, which the catch below does not convert.
                    days = addExact(days, multiplyExact(weeks, 7));
                    return create(years, months, days);
                } catch (NumberFormatException ex) {
                   throw new NumberFormatException(StringDecoder.decode("",
                           ""));
                }
            }
        }
        throw new NumberFormatException(StringDecoder.decode("", ""));
    }

    private static int parseNumber(CharSequence text, String str, int negate) {
        // 如果没有要解析的内容，请跳过错误处理步骤
        if (str == null) {
            return 0;
        }
        int val = Integer.parseInt(str);
        try {
            // Overflow when applying the sign, e.g. Integer.MIN_VALUE times -1, is reported as
            // NumberFormatException, the same type parseInt throws for an out-of-range number.
            return multiplyExact(val, negate);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringDecoder.decode("", ""));
        }
    }

    public int getDays() {
        return days;
    }

    public int getMonths() {
        return months;
    }

    public int getYears() {
        return years;
    }

    /**
     * 检查这个{@link Period}的年、月、天中是否有负数。
     *
     * @return 如果任一字段为负则为真
     */
    public boolean isNegative() {
        return years < 0 || months < 0 || days < 0;
    }

    /**
     * 检查这个{@link Period}是否为零长度。
     * <p>
     * 没有年、月或天的时间段为零长度。
     *
     * @return 如果这个时间段是零长度则为真
     */
    public boolean isZero() {
        // Identity suffices because the constructor is private and create maps every all-zero
        // triple to ZERO.
        return this == ZERO;
    }

}
