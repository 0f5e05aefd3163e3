/*
 * Drives LasionLog under Robolectric, with the stub provider answering each switch value, then
 * reads back the levels it wrote to ShadowLog. init registers the provider unless told not to,
 * then calls LasionLog.init. logAll clears the log, calls every method and gives one letter per
 * entry. Each test compares that string with the levels it expects.
 */
package com.landaren.sdk.payplatform.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.shadows.ShadowLog
import stubs.ControlProvider

/** LasionLog's switches only turn on and it lives on across tests: the cases run from fewest switches to most. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LasionLogTest {

    private fun init(comboLog: String?, served: Boolean = true) {
        if (served) {
            ContentProviderController.of(ControlProvider(comboLog)).create("com.combosdk.framework.control")
        }
        LasionLog.init(RuntimeEnvironment.getApplication())
    }

    /** Calls every log method once and gives the levels written, one letter each. */
    private fun logAll(): String {
        val tr = RuntimeException("boom")
        ShadowLog.clear()
        LasionLog.v("m"); LasionLog.v("m", tr)
        LasionLog.d("m"); LasionLog.d("m", tr)
        LasionLog.i("m"); LasionLog.i("m", tr)
        LasionLog.w("m"); LasionLog.w("m", tr); LasionLog.w(tr)
        LasionLog.e("m"); LasionLog.e("m", tr)
        LasionLog.wtf("m"); LasionLog.wtf("m", tr)
        // Android's priorities run from VERBOSE 2 to ASSERT 7, so type - 2 indexes the letters:
        // INFO 4 gives 'I', and wtf's ASSERT 7 gives 'A'.
        return ShadowLog.getLogs().joinToString("") { "VDIWEA"[it.type - 2].toString() }
    }

    private fun logged(msg: String) = ShadowLog.getLogs().any { it.msg == msg }

    @Test
    fun a_withNoProviderTheDefaultsStay() {
        init(null, served = false)
        assertTrue(logged("init log"))
        // With defaults only, info and above are written: two I, three W, two E and two A, while
        // verbose and debug drop out.
        assertEquals("IIWWWEEAA", logAll())
        ShadowLog.getLogs().forEach { assertTrue(it.tag, it.tag.matches(Regex("LasionPay \\S+\\.\\S+\\(L:-?\\d+\\)"))) }
    }

    @Test
    fun b_anEmptyAnswerKeepsTheDefaults() {
        init(null)
        assertFalse(logged("client log control info: "))
        assertEquals("IIWWWEEAA", logAll())
    }

    @Test
    fun c_aLetterTurnsItsLevelOn() {
        init("d")
        assertTrue(logged("client log control info: d"))
        assertEquals("DDIIWWWEEAA", logAll())
    }

    @Test
    fun d_allTurnsEveryLevelOn() {
        init("all")
        assertEquals("VVDDIIWWWEEAA", logAll())
    }

    @Test
    fun e_upSendsVerboseAndDebugThroughInfo() {
        init("up")
        assertEquals("IIIIIIWWWEEAA", logAll())
    }
}
