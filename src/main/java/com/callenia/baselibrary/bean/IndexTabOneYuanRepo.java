package com.callenia.baselibrary.bean;

/** The home tab's one-yuan task, shown by HomeOneYuanTasksView. */
public class IndexTabOneYuanRepo {
}
