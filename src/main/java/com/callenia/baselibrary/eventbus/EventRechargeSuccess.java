package com.callenia.baselibrary.eventbus;

/** A recharge went through. */
public class EventRechargeSuccess {
}
