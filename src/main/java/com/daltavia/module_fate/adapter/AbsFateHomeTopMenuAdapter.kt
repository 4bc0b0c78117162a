package com.daltavia.module_fate.adapter

/** The top-menu adapters of this package extend the pins module's base adapter. */
typealias AbsFateHomeTopMenuAdapter<VB, T> = com.daltavia.module_fate.pins.adapter.AbsFateHomeTopMenuAdapter<VB, T>
