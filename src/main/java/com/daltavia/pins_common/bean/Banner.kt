package com.daltavia.pins_common.bean

/** A banner of the goddess list. */
class Banner
