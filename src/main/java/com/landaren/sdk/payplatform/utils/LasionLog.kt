/*
 * LasionLog is a single shared logger that forwards messages to android.util.Log under the tag
 * "LasionPay", with a caller suffix added to the tag. Each public method first checks its level
 * flag; before init runs, only info, warning, error and wtf output is enabled. init reads one
 * control string from a content provider and passes it to setDebugLog. setDebugLog can only turn
 * flags on, so calling init again only widens logging. In "up" mode, verbose and debug messages
 * are written at info level instead.
 */
package com.landaren.sdk.payplatform.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.util.Log

/**
 * Logger
 *
 */
object LasionLog {

    private const val PROVIDER_URI = "content://com.combosdk.framework.control/info/1"
    private const val PROVIDER_COL = "combo_log"

    private var allowV = false
    private var allowD = false
    private var allowI = true
    private var allowW = true
    private var allowE = true
    private var allowWtf = true
    private var tag = "LasionPay"
    private var isLogUp = false

    /**
     * 初始化日志系统
     *
     * @param context
     */
    fun init(context: Context) {
        i("init log")
        // 通过 ContentProvider 读取日志开关
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(Uri.parse(PROVIDER_URI), null, null, null, null)
        } catch (e: Exception) {
            w("init client log Exception: $e")
        }
        // A failed query, a missing provider or an empty result leaves every flag at its default.
        if (cursor == null || cursor.count <= 0) {
            cursor?.close()
            return
        }
        // Only the first row is read.
        val value: String = if (cursor.moveToNext()) {
            val index = cursor.getColumnIndex(PROVIDER_COL)
            cursor.getString(index)
        } else {
            ""
        }
        cursor.close()
        i("client log control info: $value")
        // An empty value changes nothing, so the defaults set in the fields still apply.
        if (!TextUtils.isEmpty(value)) {
            setDebugLog(value)
        }
    }

    private fun setDebugLog(value: String): Boolean {
        // Matching is by substring, so each letter turns on its level wherever it appears: "wd"
        // enables warning and debug, and "all" enables the five main levels. allowWtf is never
        // changed here.
        if (value.contains("all")) {
            allowV = true
            allowD = true
            allowI = true
            allowW = true
            allowE = true
        } else {
            if (value.contains("v")) {
                allowV = true
            }
            if (value.contains("d")) {
                allowD = true
            }
            if (value.contains("i")) {
                allowI = true
            }
            if (value.contains("w")) {
                allowW = true
            }
            if (value.contains("e")) {
                allowE = true
            }
        }
        // "up" is checked separately, so "all,up" enables every level and also switches on
        // info-level output.
        if (value.contains("up")) {
            isLogUp = true
        }
        // init does not use this return value.
        return allowV
    }

    private fun generateTag(): String {
        var newTag = tag
        try {
            // Index 4 skips the stack-trace call, generateTag and the public log method, reaching
            // the code that called LasionLog. It relies on that exact call depth.
            val caller = Thread.currentThread().stackTrace[4]
            val callerClazzName = caller.className
            // If the class name has no dot, lastIndexOf returns -1 and the full name is kept.
            val className = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1)
            newTag = "$newTag ${String.format(
                "%s.%s(L:%d)",
                className,
                caller.methodName,
                caller.lineNumber
            )}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newTag
    }

    /**
     * debug
     */
    fun d(content: String?) {
        if (allowD) {
            val t = generateTag()
            // In "up" mode the message is written at info level in place of debug.
            if (isLogUp) {
                // The single-argument overloads throw NullPointerException on null content, while
                // the Throwable overloads pass null through.
                Log.i(t, content!!)
            } else {
                Log.d(t, content!!)
            }
        }
    }

    /**
     * debug
     */
    fun d(content: String?, tr: Throwable?) {
        if (allowD) {
            val t = generateTag()
            if (isLogUp) {
                Log.i(t, content, tr)
            } else {
                Log.d(t, content, tr)
            }
        }
    }

    /**
     * error
     */
    fun e(content: String?) {
        if (allowE) {
            val t = generateTag()
            Log.e(t, content!!)
        }
    }

    /**
     * error
     */
    fun e(content: String?, tr: Throwable?) {
        if (allowE) {
            val t = generateTag()
            Log.e(t, content, tr)
        }
    }

    /**
     * info
     */
    fun i(content: String?) {
        if (allowI) {
            val t = generateTag()
            Log.i(t, content!!)
        }
    }

    /**
     * info
     */
    fun i(content: String?, tr: Throwable?) {
        if (allowI) {
            val t = generateTag()
            Log.i(t, content, tr)
        }
    }

    /**
     * verbose
     *
     * @param content 日志内容
     *
     */
    fun v(content: String?) {
        if (allowV) {
            val t = generateTag()
            if (isLogUp) {
                Log.i(t, content!!)
            } else {
                Log.v(t, content!!)
            }
        }
    }

    /**
     * verbose
     */
    fun v(content: String?, tr: Throwable?) {
        if (allowV) {
            val t = generateTag()
            if (isLogUp) {
                Log.i(t, content, tr)
            } else {
                Log.v(t, content, tr)
            }
        }
    }

    /**
     * warning
     */
    fun w(content: String?) {
        if (allowW) {
            val t = generateTag()
            Log.w(t, content!!)
        }
    }

    /**
     * warning log
     */
    fun w(content: String?, tr: Throwable?) {
        if (allowW) {
            val t = generateTag()
            Log.w(t, content, tr)
        }
    }

    /**
     * warning log
     */
    fun w(tr: Throwable?) {
        if (allowW) {
            val t = generateTag()
            Log.w(t, tr)
        }
    }

    /**
     * log wtf
     */
    fun wtf(content: String?) {
        // No control value disables wtf, so these calls always log.
        if (allowWtf) {
            val t = generateTag()
            Log.wtf(t, content)
        }
    }

    /**
     * log wtf
     */
    fun wtf(content: String?, tr: Throwable?) {
        if (allowWtf) {
            val t = generateTag()
            Log.wtf(t, content, tr)
        }
    }

}
