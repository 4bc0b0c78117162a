// Stand-in for anko's TextView.textColor property, which no registry serves.
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
