/*
 * Provides Kotlin extension helpers for launching activities, logging, toasts, date offsets and
 * money strings. The money helpers round to two decimals half-up and fall back to "0.00" when the
 * input cannot be parsed. moneyToString strips the yen sign and spaces that toMoney adds, so
 * moneyToDouble can read those values back.
 */
package com.sylanor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import com.blankj.utilcode.util.TimeUtils
import com.cg.baseproject.utils.android.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * 跳页面
 */
inline fun <reified T> Context?.startAct(block: Intent.() -> Unit = {}) =
    this?.let {
        // A null receiver makes let skip everything and return null, so no intent is built.
        val intent = Intent(this, T::class.java)
        intent.block()
        startActivity(intent)
    }

/**
 * 跳页面 带返回数据
 */
inline fun <reified T> Activity?.startActForResult(reqCode: Int, block: Intent.() -> Unit = {}) =
    this?.let {
        // reqCode comes back in onActivityResult so the caller can tell which launch returned.
        val intent = Intent(this, T::class.java)
        intent.block()
        startActivityForResult(intent, reqCode)
    }

/**
 * 自用
 */
fun <T : Any> T.log(desc: String = this::class.java.simpleName, tag: String = "--->") =
    Log.e(tag, "$desc = $this")

fun toast(string: String) = ToastUtils.showToast(string)

/**
 * 根据传入天数增加或减少今天的日期
 * @return yyyy-MM-dd 格式的日期字符串
 */
fun getDateStringAddNumber(num: Int): String {
    val cal = Calendar.getInstance()
    //如果需要算之前的日期就写-i 得到的就是之前的时间 之后的话写+i
    cal.add(Calendar.DAY_OF_MONTH, num)
    // For example, num = -1 gives yesterday, and Calendar handles month and year rollover.
    return TimeUtils.date2String(cal.time, "yyyy-MM-dd")
}

fun String.toMoney(): String {
    var price = "0.00"
    try {
        // For example, "2.345" becomes "2.35", while "abc" throws, which is caught and leaves
        // "0.00".
        price = BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toString()
    } catch (ignored: Exception) {
    }

    // The result is a leading space, the yen sign, a space and the price.
    return " ${Html.fromHtml("&yen")} $price"
}

fun String.toMoneyNoSymbol(): String {
    var price = "0.00"
    try {
        price = BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toString()
    } catch (ignored: Exception) {
    }
    return price
}

fun String.moneyToString(): String =
    this.replace(Html.fromHtml("&yen").toString(), "")
        .trim()

/**
 * Unlike toMoney, this throws NumberFormatException when the remaining text is not numeric.
 */
fun String.moneyToDouble(): Double =
    moneyToString().toDouble()

/* 保留两位小数 */
fun Double.to2Double(): Double =
    this.toString().toMoneyNoSymbol().toDouble()

fun Float.toPartsString(): String {
    // For example, 2.5f gives "2.5" and 3.0f gives "3".
    val value = if (this > toInt()) toString() else toInt().toString()
    return value
}
