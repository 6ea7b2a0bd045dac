/*
 * Static helpers that parse strings to numbers, round doubles, split a double into integer and
 * fractional parts through its text form, and format with fixed decimals.
 */
package com.sylanor.utils;

import android.text.TextUtils;

import com.cg.baseproject.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    //字符串转成Double，主要用在解析中
    public static double toDouble(String str) {
        double d = 0.00;
        try {
            // Null or unparsable text is swallowed and gives 0.0.
            d = Double.parseDouble(str);
        } catch (Exception e) {

        }
        return d;
    }

    /**
     * 默认输出三位精度
     * */
    public static double format(double s) {
        return format(s, 3);
    }

    public static double format(double number, int decimalCount) {
        BigDecimal bg = new BigDecimal(number);
        // HALF_UP applies to the exact binary value: format(0.125, 2) gives 0.13.
        return bg.setScale(decimalCount, RoundingMode.HALF_UP).doubleValue();
    }

    public static int getIntegerOfDouble(double number) {
        return getIntegerOfDouble(number + "");
    }

    public static int getIntegerOfDouble(String number) {
        // The integer part is the text before the dot: 3.7 gives 3, -3.7 gives -3.
        String[] ints = number.split("\\.");
        return Integer.parseInt(ints[0]);
    }

    public static double getDecimalOfDouble(double number) {
        return getDecimalOfDouble(number + "");
    }

    public static double getDecimalOfDouble(String number) {
        String[] nums = number.split("\\.");
        if(nums.length > 1){
            // The fraction is rebuilt from the digits after the dot: 3.25 gives 0.25; with no dot
            // the result is 0.
            return Double.parseDouble("0." + nums[1]);
        }else{
            return 0;
        }
    }

    /**
     * 字符串转型成数字
     * */
    public static int toInt(String str){
        if(TextUtils.isEmpty(str)){
            return 0;
        }
        return Integer.parseInt(str);
    }

    public static String keepDecimals(int decimalCount, Double number) {
        // keepDecimals(2, 3.14159) builds %.2f and gives 3.14.
        String format = "%." + decimalCount + "f";
        return StringUtils.nullToBar(String.format(format, number));
    }
}
