package com.xd.run.wxapi

import app.wx.callback.WxBaseActivity

/**
 * <pre>
 *     @Description: 微信授权回调类
 * </pre>
 */
class WXEntryActivity : WxBaseActivity()
