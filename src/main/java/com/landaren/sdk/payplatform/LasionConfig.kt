/*
 * Process-wide custom pay info, read when orders are built; null until set.
 */
package com.landaren.sdk.payplatform

import com.landaren.sdk.payplatform.constant.CustomPayInfo

/**
 * SDK 配置
 *
 * @property customPayInfo 游戏设置的自定义支付信息
 */
object LasionConfig {
    var customPayInfo: CustomPayInfo? = null
}
