package com.landaren.sdk.payplatform.constant

/**
 * 游戏自定义的支付信息
 *
 * @property clientType 客户端类型 client_type
 */
data class CustomPayInfo(
    val clientType: String?,
)
