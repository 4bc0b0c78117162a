package com.callenia.baselibrary.event;

/** The user's family was dissolved or left. */
public class FamilyDissEvent {
}
