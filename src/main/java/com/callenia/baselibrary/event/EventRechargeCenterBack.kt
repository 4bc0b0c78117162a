package com.callenia.baselibrary.event

import com.callenia.baselibrary.bean.NewcomerGiftPackGoodsRes

/** The recharge page closed; the gift pack it offers, if any. */
class EventRechargeCenterBack(val fromRecharge: Boolean, val newcomerGiftPackGoodsRes: NewcomerGiftPackGoodsRes?)
