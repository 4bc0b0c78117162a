/*
 * Holds a single message count, msgNum, as a read-only Long.
 */
package zyxd.fish.live.event

class UpdateMsgNum(val msgNum: Long)
