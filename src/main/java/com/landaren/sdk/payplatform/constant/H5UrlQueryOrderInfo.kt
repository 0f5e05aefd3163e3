package com.landaren.sdk.payplatform.constant

import com.google.gson.annotations.SerializedName
import com.landaren.sdk.payplatform.LasionConfig
import com.landaren.sdk.payplatform.caller.CallerInfo

/**
 * H5 页面查询订单的参数信息
 *
 * @property orderId 游戏订单号 order_no
 * @property productName 商品名称 goods_title
 * @property productAmount 商品价格 amount
 * @property productId 商品ID goods_id
 * @property accountId 账号 account
 * @property roleId 游戏内角色id uid
 * @property productCount 商品数量 goods_num
 * @property priceTier 计费点 price_tier
 * @property country 国家 country
 * @property currency 货币名称 currency
 * @property region 区服 region
 * @property clientType 客户端类型 client_type
 */
data class H5UrlQueryOrderInfo(
    @SerializedName("order_no")
    val orderId: String,
    @SerializedName("goods_title")
    val productName: String,
    @SerializedName("amount")
    val productAmount: Int,
    @SerializedName("goods_id")
    val productId: String,
    @SerializedName("account")
    val accountId: String,
    @SerializedName("uid")
    val roleId: String,
    @SerializedName("goods_num")
    val productCount: Int = 1,
    @SerializedName("price_tier")
    val priceTier: String = "",
    @SerializedName("country")
    val country: String = "CHN",
    @SerializedName("currency")
    val currency: String = "CNY",
    @SerializedName("region")
    val region: String = "",
    @SerializedName("client_type")
    val clientType: String = (LasionConfig.customPayInfo?.clientType.takeIf { !it.isNullOrEmpty() }
        ?: CallerInfo.gameClientType).toString(),
)
