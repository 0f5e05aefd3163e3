/*
 * Process-wide client type set by the game; orders fall back to it.
 */
package com.landaren.sdk.payplatform.caller

/**
 * 调用方（游戏）信息
 *
 * @property gameClientType 游戏设置的客户端类型
 */
object CallerInfo {
    var gameClientType: Int = 0
}
