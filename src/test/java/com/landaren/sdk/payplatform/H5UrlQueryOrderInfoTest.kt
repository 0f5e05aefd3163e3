/*
 * Checks the JSON that Gson writes for H5UrlQueryOrderInfo and where the order takes its client
 * type from. Both tests set the global CallerInfo and LasionConfig, and reset restores them after
 * each test so no value leaks into the next.
 */
package com.landaren.sdk.payplatform

import com.google.gson.Gson
import com.landaren.sdk.payplatform.caller.CallerInfo
import com.landaren.sdk.payplatform.constant.CustomPayInfo
import com.landaren.sdk.payplatform.constant.H5UrlQueryOrderInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class H5UrlQueryOrderInfoTest {

    private fun order() = H5UrlQueryOrderInfo("o1", "Gems", 600, "g1", "a1", "r1")

    @After
    fun reset() {
        LasionConfig.customPayInfo = null
        CallerInfo.gameClientType = 0
    }

    @Test
    fun writesKeysAndDefaults() {
        CallerInfo.gameClientType = 2
        // Besides the six given values, the JSON holds fixed defaults, and client_type is the
        // string form of CallerInfo.gameClientType, so 2 gives "2".
        assertEquals(
            """{"order_no":"o1","goods_title":"Gems","amount":600,"goods_id":"g1","account":"a1","uid":"r1",""" +
                """"goods_num":1,"price_tier":"","country":"CHN","currency":"CNY","region":"","client_type":"2"}""",
            Gson().toJson(order()),
        )
    }

    @Test
    fun clientTypeComesFromCustomPayInfoUnlessEmpty() {
        CallerInfo.gameClientType = 3
        LasionConfig.customPayInfo = CustomPayInfo("pc")
        assertEquals("pc", order().clientType)
        // An empty clientType counts as unset, so the order falls back to gameClientType 3 and
        // gives "3".
        LasionConfig.customPayInfo = CustomPayInfo("")
        assertEquals("3", order().clientType)
    }
}
