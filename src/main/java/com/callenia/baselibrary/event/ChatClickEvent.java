package com.callenia.baselibrary.event;

/** The chat tab was tapped again while shown. */
public class ChatClickEvent {
}
