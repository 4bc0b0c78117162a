package com.callenia.baselibrary.bean;

/** The home tab's complete-your-profile task, shown by CompleteInfoTasksView. */
public class IndexTabCompleteInfoRepo {
}
